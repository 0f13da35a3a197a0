// Stands in for Material3's rememberDrawerState and ModalNavigationDrawer: the drawer's content is shown while it is open.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NavigationDrawer {
    public static DrawerState rememberDrawerState(Event composer) {
        Object state = composer.rememberedValue();
        if (state == Composables.EMPTY) {
            state = new DrawerState(DrawerValue.Closed);
            composer.updateRememberedValue(state);
        }
        return (DrawerState) state;
    }

    public static void ModalNavigationDrawer(ComposableLambda drawerContent, ValueSource modifier, DrawerState drawer, boolean gesturesEnabled, long scrimColor,
            ComposableLambda content, Event composer, int changed) {
        Boxes.layout(null, modifier == null ? ThemeTokens.DEFAULT : modifier, composer, (c, f) -> {
            ((Function2) content).invoke(c, 0);
            Event e = (Event) c;
            // The drawer's slots sit in a group of their own, so opening it keeps the content's.
            if (drawer.c()) {
                e.startReplaceGroup(1);
                ((Function2) drawerContent).invoke(c, 0);
            } else {
                e.startReplaceGroup(2);
            }
            e.end(false);
            return kotlin.Unit.INSTANCE;
        });
    }
}
