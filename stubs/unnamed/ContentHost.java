// Stands in for Compose foundation's LazyColumn: the content adds the items to this scope, and every item is composed (no viewport).
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentHost {
    /** The items' composable contents, in order. */
    public final ArrayList<Function2> items = new ArrayList<>();

    public static void apply(ValueSource modifier, Request content, Event composer, int changed) {
        composer.startRestartGroup(-1265);
        ContentHost scope = new ContentHost();
        content.invoke(scope);
        Boxes.layout(null, modifier, composer, (c, f) -> {
            for (int i = 0; i < scope.items.size(); i++) {
                ((Event) c).startReplaceGroup(i);
                scope.items.get(i).invoke(c, 0);
                ((Event) c).end(false);
            }
            return Unit.INSTANCE;
        });
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            ComposeLambda restart = new ComposeLambda((byte) 5);
            restart.capturedFirst = content;
            restart.capturedSecond = modifier;
            restartScope.updateBlock = restart;
        }
    }
}
