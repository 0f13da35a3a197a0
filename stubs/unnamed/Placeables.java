// Stands in for Kotlin's buildList (createListBuilder/build) under the name the import code uses, and for Compose foundation's Arrangement.End (INSTANCE) that a row takes.
package unnamed;

public final class Placeables {
    public static final Placeables INSTANCE = new Placeables();

    public static ad1 newListBuilder() {
        return new ad1();
    }

    public static ad1 build(ad1 builder) {
        return builder;
    }
}
