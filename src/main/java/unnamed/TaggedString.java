/*
 * Wraps one immutable string; loading the class first initializes MediaUtils, then sets KEY_NAME
 * to "0".
 */
package unnamed;

public final class TaggedString {

  public static final String KEY_NAME;

  public final String value;

  static {
    // Ensures MediaUtils is initialized first.
    String device = MediaUtils.DEVICE;
    KEY_NAME = Integer.toString(0, Character.MAX_RADIX);
  }

  public TaggedString(String value) {
    this.value = value;
  }
}
