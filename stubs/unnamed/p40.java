// Stands in for Compose foundation's Image (c) and the close icon content (field c) of an icon button.
package unnamed;

import kotlin.Unit;

public final class p40 {
    /** The close icon: an image node; it shows no text. */
    public static final ExecutionScope c = new ExecutionScope(-1357618446, (kotlin.jvm.functions.Function2) (composer, changed) -> {
        c(null, ThemeTokens.DEFAULT, null, ContentScale.c, 1f, (Event) composer, 0, 0);
        return Unit.INSTANCE;
    }, false);

    /** Image(painter, modifier, contentDescription, contentScale, alpha): a node showing the description, if any. */
    public static void c(Object painter, ValueSource modifier, String contentDescription, ContentScale contentScale, float alpha, Event composer, int changed, int defaults) {
        rl.layout(null, contentDescription == null ? modifier : modifier.then(new TextElement(contentDescription)), composer, null);
    }

    /** kotlinx's withContext(context, block). */
    public static Object P(kotlin.coroutines.CoroutineContext context, Object block, kotlin.coroutines.Continuation completion) {
        return kotlinx.coroutines.BuildersKt.withContext(context, (kotlin.jvm.functions.Function2) block, completion);
    }
}
