// Stands in for Compose UI's IntRect.toAndroidRect.
package unnamed

import android.graphics.Rect

object IntRectConversions {
    fun toAndroidRect(bounds: IntRect): Rect = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
}
