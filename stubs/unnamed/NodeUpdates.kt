// Stands in for Compose's Updater.set and ComposeUiNode's deactivated-node check, under the names ShareDialogContent (setNodeValue, commitNode) and the player panel (set, syncKeyHash) call them by.
@file:JvmName("StationPlaybackUtils")
@file:JvmMultifileClass

package unnamed

fun setNodeValue(setter: Function2<*, *, *>, composer: Event, value: Any?) = Updater.set(setter, composer, value)

/** Compose's check that a node being updated hasn't been deactivated; the stand-in's nodes are attached while in the tree. */
fun commitNode(composer: Event) {
    composer.apply({ node, _ -> check((node as Theme).isAttached) { "apply on a deactivated node" } }, null)
}

/** Updater.set and the node commit, under the names the player panel calls them by. */
fun set(setter: NodeUpdater, composer: Event, value: Any?) = Updater.set(setter, composer, value)

fun syncKeyHash(composer: Event) = commitNode(composer)
