// Stands in for Compose foundation's context menu (its representation): the items, shown while the menu's state is open.
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareMenu {
    /** Non-null while open: where the menu was asked for. */
    public final MutableState state;
    public final List<String> labels;
    public final List<Function0> actions;

    public ShareMenu(MutableState state, List<String> labels, List<Function0> actions) {
        this.state = state;
        this.labels = labels;
        this.actions = actions;
    }

    /** While open, a button an item; a click dismisses the menu and runs the item. */
    public void show(Function0 onDismiss, Event composer, int changed) {
        boolean open = state.getValue() != null;
        composer.startReplaceGroup(open ? 1 : 0);
        if (open) {
            for (int i = 0; i < labels.size(); i++) {
                Function0 action = actions.get(i);
                Buttons.OutlinedButton(labels.get(i), () -> {
                    onDismiss.invoke();
                    action.invoke();
                    return Unit.INSTANCE;
                }, ThemeTokens.DEFAULT, true, composer, 0, 0);
            }
        }
        composer.end(false);
    }
}
