// StationPlaybackUtils.kt's names for library pieces that the stand-ins already hold.
package unnamed

import androidx.compose.runtime.snapshots.Snapshot

typealias AnimSpec = AnimationSpec
typealias ChainNode = NodeBase
typealias ItemContent = Function4<Any?, Any?, Any?, Any?, Any?>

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
