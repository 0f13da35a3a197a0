// Stands in for AndroidX core's ViewParent lookup across disjoint view trees and the reorderable list's item body.
package unnamed

import android.view.View
import android.view.ViewParent

object UiHelpers {
    /** The view's parent, or the parent that a disjoint tree was attached under (its tag). */
    @JvmStatic
    fun getParentOrViewTreeDisjointParent(view: View): ViewParent? =
        view.parent ?: view.getTag(omnibeat.app.R.id.view_tree_disjoint_parent) as? ViewParent

    /** The item as a node with [modifier] that the host can drag onto another item's place, its content composed inside with the drag state. */
    @JvmStatic
    fun ReorderableCollectionItem(
        state: ReorderableListState,
        key: Any?,
        modifier: UiModifier,
        enabled: Boolean,
        dragging: Boolean,
        content: Function4<Any?, Any?, Any?, Any?, Any?>,
        composer: RuntimeComposer,
        changed: Int,
    ) {
        val drag = SemanticsElement { node -> node.dragKey = key; if (enabled) node.onDrag = { target: Any? -> state.drag(key, target) } }
        Boxes.layout(Boxes.boxMeasurePolicy(Alignments.CENTER, false), modifier.then(drag), composer) { c, _ ->
            content.invoke(state, dragging, c, (changed shr 9) and 0x70)
        }
    }
}
