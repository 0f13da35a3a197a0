// Stands in for Compose foundation's Image and the close icon content of an icon button.
package unnamed;

import kotlin.Unit;

public final class Images {
    /** The close icon: an image node; it shows no text. */
    public static final ExecutionScope closeIcon = new ExecutionScope(-1357618446, (kotlin.jvm.functions.Function2) (composer, changed) -> {
        Image(null, ThemeTokens.DEFAULT, null, ContentScale.FIT, 1f, (Event) composer, 0, 0);
        return Unit.INSTANCE;
    }, false);

    /** Image(painter, modifier, contentDescription, contentScale, alpha): a node showing the description, if any. */
    public static void Image(Object painter, ValueSource modifier, String contentDescription, ContentScale contentScale, float alpha, Event composer, int changed, int defaults) {
        Boxes.layout(null, contentDescription == null ? modifier : modifier.then(new TextElement(contentDescription)), composer, null);
    }
}
