// StationPlaybackUtils.kt's names for library pieces that the stand-ins already hold.
package unnamed

import androidx.compose.runtime.snapshots.Snapshot

typealias AnimSpec = AnimationSpec
typealias ChainNode = NodeBase

fun Event.changedBoolean(value: Boolean): Boolean = changed(value)

fun Event.changedInt(value: Int): Boolean = changed(value)

fun AnimVector.reset() = clear()

/** The node itself, as a modifier node reads in the chain. */
val NodeBase.node: NodeBase get() = this

val Theme.nodes: NodeChain get() = NodeChain(modifierNodes.firstOrNull())

@Suppress("UNCHECKED_CAST")
fun Snapshot.readObserver(): Function1<Any, Unit>? = RuntimeHelpers.readObserverOf(this) as Function1<Any, Unit>?

/** Height of [line], top to bottom. */
fun android.text.Layout.lineHeight(line: Int): Float = (getLineBottom(line) - getLineTop(line)).toFloat()

/** The semantics the node's modifiers set, null when they set none. */
fun Theme.collapsedSemantics(): SemanticsConfig? {
    if (text == null && onClick == null && onValueChange == null) return null
    val config = SemanticsConfig()
    if (text != null) config.values["Text"] = text
    if (onClick != null) config.values["OnClick"] = onClick
    if (onValueChange != null) config.values["SetText"] = onValueChange
    return config
}

typealias OffsetMath = PackedOffset

typealias ReadableValue = ValueHolder

/** kotlinx's dispatchers. */
object DispatcherRegistry {
    val IO = kotlinx.coroutines.Dispatchers.IO
    val defaultDispatcher = kotlinx.coroutines.Dispatchers.Default
}

/** kotlinx's builders in the compiled-call form ($default mask: default context and start). */
object Coroutines {
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, block: Any, defaults: Int) =
        CoroutineUtils.launch(scope, context, block, defaults)

    fun async(scope: kotlinx.coroutines.CoroutineScope, block: Any, defaults: Int) = CoroutineUtils.async(scope, block, defaults)

    @Suppress("UNCHECKED_CAST")
    suspend fun withContext(context: kotlin.coroutines.CoroutineContext, block: Any): Any? =
        kotlinx.coroutines.withContext(context, block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
}

typealias ByteReader = ParsableByteArray

/** Compose runtime's Composer.Empty. */
object ComposerConstants {
    @JvmField
    val EMPTY = Composables.EMPTY
}

/** Media3's logging with the value appended to the message. */
object LogHelpers {
    fun warn(value: Any?, message: String, tag: String) {
        android.util.Log.w(tag, message + value)
    }
}

/** Media3's atom header fields. */
object AtomUtils {
    /** A full atom's version: the top byte of its version-and-flags int. */
    fun parseFullAtomVersion(fullAtomInt: Int) = fullAtomInt ushr 24 and 0xFF
}
