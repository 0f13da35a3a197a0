// Stands in for Compose UI's IntRect.toAndroidRect.
package unnamed

import android.graphics.Rect

object jh1 {
    fun J(bounds: j31): Rect = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
}
