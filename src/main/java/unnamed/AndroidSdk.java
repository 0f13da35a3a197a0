package unnamed;

import java.lang.reflect.Field;

/**
 * Holds the Android SDK level when it can be read and is positive, else {@code null}.
 */
public abstract class AndroidSdk {

  public static final Integer SDK_INT;

  static {
    Integer sdkInt = null;
    try {
      // Reflection lets this class load where the Android Build class does not exist.
      Field sdkIntField = Class.forName("android.os.Build$VERSION").getField("SDK_INT");
      Object object = sdkIntField.get(null);
      sdkInt = (object instanceof Integer) ? (Integer) object : null;
    } catch (Throwable t) {
      // The SDK level could not be read; it stays null.
    }
    // Levels below 1 are treated the same as a level that could not be read.
    SDK_INT =  sdkInt == null || sdkInt < 1 ? null : sdkInt;
  }
}
