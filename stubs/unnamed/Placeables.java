// Stands in for Kotlin's buildList (createListBuilder/build) under the name the import code uses, Compose foundation's Arrangement.Start (START) and Arrangement.End (INSTANCE) that rows take, and the context-menu gesture modifier (withCallback).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Placeables {
    public static final ke START = new ke(0f);
    public static final Placeables INSTANCE = new Placeables();

    public static ad1 newListBuilder() {
        return new ad1();
    }

    public static ad1 build(ad1 builder) {
        return builder;
    }

    /** The modifier that opens a context menu: the callback takes where the press was. */
    public static ValueSource withCallback(ValueSource modifier, Function1 onOpen) {
        return modifier.then(new ModifierData("contextMenuGestures", onOpen));
    }
}
