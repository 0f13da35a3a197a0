package unnamed

// The restart blocks of StationPlaybackUtils.kt's composables: each composes its function again
// with the arguments it was called with, its changed flags marked as forced.

class ReorderableItemRestart(
    val scope: ItemScope, val state: ReorderableListState, val key: Any, val modifier: UiModifier, val enabled: Boolean,
    val animateItemModifier: UiModifier, val content: ItemContent, val changed: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ReorderableItem(scope, state, key, modifier, enabled, animateItemModifier, content, composer as RuntimeComposer,
            RestartScope.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Kind 2: SelectionHandle's. */
class SelectionHandleRestart(val kind: Byte) : Function2<Any?, Any?, Any?> {
    var isStartHandle = false
    lateinit var direction: HandleDirection
    lateinit var manager: TextFieldSelectionState
    var changed = 0

    override fun invoke(composer: Any?, force: Any?): Any? {
        SelectionHandle(isStartHandle, direction, manager, composer as RuntimeComposer, RestartScope.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Kind 5: UpdateAnimationValues'. */
class AnimationValuesRestart(val kind: Byte) : Function2<Any?, Any?, Any?> {
    lateinit var transition: AnimTransition
    lateinit var animation: TransitionAnimation
    var initialValue: Any? = null
    var targetValue: Any? = null
    lateinit var animationSpec: AnimSpec
    var changed = 0

    override fun invoke(composer: Any?, force: Any?): Any? {
        UpdateAnimationValues(transition, animation, initialValue, targetValue, animationSpec, composer as RuntimeComposer,
            RestartScope.updateChangedFlags(changed or 1))
        return Unit
    }
}
