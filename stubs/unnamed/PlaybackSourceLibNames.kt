// Stands in for the library names of PlaybackSourceContinuation: Media3's item and result and Kotlin's helpers in case 3 (the library session's item lookup), and the Compose pieces of cases 0-2 (the anchored drag's settle, the text toolbar's action mode, a holder set while awaited) and case 4's task, which nothing in the app starts: plain holders of what those cases read and set.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel

/** The anchored drag's state: the confirm check (a), the anchors (b), the offset (j), the current (h) and settled (g) values. */
class j6(@JvmField val a: Function1<Any?, Any?>, @JvmField val j: DragOffset, private val anchors: DragAnchors) {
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
class e6(@JvmField val kind: Byte) {
    @JvmField var k: Any? = null
}

/** The library's drag block (kind 3) and case 4's work (kind 28). */
@Suppress("UNUSED_PARAMETER")
class AdjustedShadowState(first: Any?, second: Any?, completion: Continuation<*>?, kind: Byte)

class BackgroundTask

object x5 {
    /** Runs the drag block with its inputs. */
    @Suppress("UNCHECKED_CAST")
    fun f(inputs: Any?, block: Any?, frame: Continuation<Any?>): Any? = (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(inputs, frame)
}

object dz1 {
    @JvmField val k = Dispatchers.IO
}

object uh3 {
    @JvmField val a = Unit
}

/** The text toolbar: its anchor view (a), menu transform (b), closed callback (e), action mode (h), show (i) and hide (j) runnables. */
class kb(@JvmField val a: View, @JvmField val b: Function1<Any?, Any?>?, @JvmField val e: MenuClosed) {
    @JvmField var h: ActionMode? = null
    @JvmField var i: jb? = null
    @JvmField var j: Runnable? = null
}

fun interface MenuClosed {
    fun a()
}

/** The menu's items. */
class db3

/** The shown menu's closing channel (a). */
class ib {
    @JvmField var a: Channel<Any?>? = null
}

/** The menu's content (kind 0) and action-mode (kind 1) callbacks of a toolbar (k) for a menu (l). */
class fb(@JvmField val kind: Byte) {
    @JvmField var k: kb? = null
    @JvmField var l: db3? = null
}

/** The toolbar's callback: the request (a), its two callbacks (b, c) and the anchor view (d). */
class hb {
    @JvmField var a: ib? = null
    @JvmField var b: fb? = null
    @JvmField var c: fb? = null
    @JvmField var d: View? = null
}

/** Shows the menu from the view's thread. */
class jb(@JvmField val kind: Byte) : Runnable {
    @JvmField var k: kb? = null
    @JvmField var l: hb? = null
    @JvmField var m: ib? = null

    override fun run() {
        k!!.h = k!!.a.startActionMode(sn0().also { it.a = l }, 1)
    }
}

/** Hides the menu from the view's thread. */
class x(@JvmField val kind: Byte) : Runnable {
    @JvmField var k: kb? = null

    override fun run() {
        k!!.h?.finish()
    }
}

/** The action mode's callback: an empty floating menu; its end closes the request. */
class sn0 : ActionMode.Callback {
    @JvmField var a: hb? = null

    override fun onCreateActionMode(mode: ActionMode, menu: Menu) = true

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false

    override fun onDestroyActionMode(mode: ActionMode) {
        a!!.a!!.a!!.close()
    }
}

/** A holder (c) set while a value (tj) is awaited. */
class uj(@JvmField val c: MutableState)

class tj(@JvmField val b: Channel<Any?>)


val Station2.a: String get() = id

/** Media3's LibraryResult as case 3 makes it: an error (b), the item check (d), and a value (code, time, params, error, item, value type). */
object ob1 {
    fun b(code: Int): LibraryResult<Station2> = LibraryResult.ofError(code)

    fun d(item: Station2) = Preconditions.checkArgument(item.id.isNotEmpty())

    @Suppress("UNUSED_PARAMETER")
    operator fun invoke(code: Int, completionTime: Long, params: Any?, error: Any?, item: Station2, valueType: Int) = LibraryResult(code, item, Bundle.EMPTY)
}

/** Kotlin's collection and text helpers under their short names. */
object jt {
    fun e0(index: Int, list: List<*>) = list.getOrNull(index)
}

object y63 {
    fun P(text: String, delimiters: CharArray) = text.split(*delimiters)

    fun N(text: String, prefix: String) = text.removePrefix(prefix)
}

object f73 {
    fun C(text: String, prefix: String) = text.startsWith(prefix)
}
