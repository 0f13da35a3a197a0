// Stands in for Compose UI's painterResource and Modifier.rotate, as the player panel calls them.
package unnamed;

public final class Drawables {
    public static IconPainter loadPainter(int resId, Event composer, int changed) {
        return new IconPainter(resId);
    }

    public static ValueSource rotate(ValueSource modifier, float degrees) {
        return modifier.then(new ModifierData("rotate", degrees));
    }
}
