// Stands in for the library names of PlaybackSourceContinuation: Media3's result in case 3 (the library session's item lookup), and the Compose pieces of cases 0-2 (the anchored drag's settle, the text toolbar's action mode, a holder set while awaited) and case 4's task, which nothing in the app starts: plain holders of what those cases read and set.
package unnamed

import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.media3.session.LibraryResult
import com.google.common.base.Preconditions
import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlinx.coroutines.channels.Channel

/** The anchored drag's state: the confirm check (a), the anchors (b), the offset (j), the current (h) and settled (g) values. */
class AnchoredDragSettleState(@JvmField val a: Function1<Any?, Any?>, @JvmField val j: DragOffset, private val anchors: DragAnchors) {
    @JvmField val h = MutableState(null)
    @JvmField val g = MutableState(null)

    fun b() = anchors
}

class DragOffset(@JvmField var offset: Float) {
    fun g() = offset
}

/** The anchor closest to an offset (a), and an anchor's position (c). */
class DragAnchors(private val positions: Map<Any?, Float>) {
    fun a(offset: Float): Any? = positions.minByOrNull { abs(it.value - offset) }?.key

    fun c(anchor: Any?): Float = positions.getValue(anchor)
}

/** The drag's inputs (kind 1 of the library's lambda holder). */
class DragInputs(@JvmField val kind: Byte) {
    @JvmField var k: Any? = null
}

/** The library's drag block (kind 3) and case 4's work (kind 28). */
@Suppress("UNUSED_PARAMETER")
class AdjustedShadowState(first: Any?, second: Any?, completion: Continuation<*>?, kind: Byte)

class BackgroundTask

object DragBlockRunner {
    /** Runs the drag block with its inputs. */
    @Suppress("UNCHECKED_CAST")
    fun run(inputs: Any?, block: Any?, frame: Continuation<Any?>): Any? = (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(inputs, frame)
}

/** The text toolbar: its anchor view (a), menu transform (b), closed callback (e), action mode (h), show (i) and hide (j) runnables. */
class TextToolbar(@JvmField val a: View, @JvmField val b: Function1<Any?, Any?>?, @JvmField val e: MenuClosed) {
    @JvmField var h: ActionMode? = null
    @JvmField var i: MenuShower? = null
    @JvmField var j: Runnable? = null
}

fun interface MenuClosed {
    fun a()
}

/** The menu's items. */
class MenuItems

/** The shown menu's closing channel (a). */
class MenuClosingRequest {
    @JvmField var a: Channel<Any?>? = null
}

/** The menu's content (kind 0) and action-mode (kind 1) callbacks of a toolbar (k) for a menu (l). */
class ToolbarCallbacks(@JvmField val kind: Byte) {
    @JvmField var k: TextToolbar? = null
    @JvmField var l: MenuItems? = null
}

/** The toolbar's callback: the request (a), its two callbacks (b, c) and the anchor view (d). */
class ToolbarCallback {
    @JvmField var a: MenuClosingRequest? = null
    @JvmField var b: ToolbarCallbacks? = null
    @JvmField var c: ToolbarCallbacks? = null
    @JvmField var d: View? = null
}

/** Shows the menu from the view's thread. */
class MenuShower(@JvmField val kind: Byte) : Runnable {
    @JvmField var k: TextToolbar? = null
    @JvmField var l: ToolbarCallback? = null
    @JvmField var m: MenuClosingRequest? = null

    override fun run() {
        k!!.h = k!!.a.startActionMode(FloatingMenuCallback().also { it.a = l }, 1)
    }
}

/** Hides the menu from the view's thread. */
class MenuHider(@JvmField val kind: Byte) : Runnable {
    @JvmField var k: TextToolbar? = null

    override fun run() {
        k!!.h?.finish()
    }
}

/** The action mode's callback: an empty floating menu; its end closes the request. */
class FloatingMenuCallback : ActionMode.Callback {
    @JvmField var a: ToolbarCallback? = null

    override fun onCreateActionMode(mode: ActionMode, menu: Menu) = true

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false

    override fun onDestroyActionMode(mode: ActionMode) {
        a!!.a!!.a!!.close()
    }
}

/** A holder (c) set while a value (AwaitedValue) is awaited. */
class AwaitHolder(@JvmField val c: MutableState)

class AwaitedValue(@JvmField val b: Channel<Any?>)

/** Media3's LibraryResult as case 3 makes it: an error, the item check, and a value (code, time, params, error, item, value type). */
object LibraryResults {
    fun ofError(code: Int): LibraryResult<MediaItem> = LibraryResult.ofError(code)

    fun checkItem(item: MediaItem) = Preconditions.checkArgument(item.id.isNotEmpty())

    @Suppress("UNUSED_PARAMETER")
    operator fun invoke(code: Int, completionTime: Long, params: Any?, error: Any?, item: MediaItem, valueType: Int) = LibraryResult(code, item, Bundle.EMPTY)
}
