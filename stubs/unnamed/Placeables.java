// Stands in for Kotlin's buildList (createListBuilder/build) under the name the import code uses.
package unnamed;

public final class Placeables {
    public static ad1 newListBuilder() {
        return new ad1();
    }

    public static ad1 build(ad1 builder) {
        return builder;
    }
}
