// Stands in for the modifier that the text field's content adds before clipping its scroller (decorate), kept as data under that name.
package unnamed;

public final class TextFieldModifiers {
    public static ValueSource decorate(ValueSource modifier) {
        return modifier.then(new ModifierData("decorate"));
    }
}
