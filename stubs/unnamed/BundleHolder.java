// Stands in for a Media3 parcelable that carries one Bundle.
package unnamed;

import android.os.Bundle;

public final class BundleHolder {
    public Bundle bundle;
}
