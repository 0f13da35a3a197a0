// Stands in for Material3's TextFieldColors; nothing is drawn, so a set only names itself.
package unnamed;

public final class TextFieldColors {
    public final String name;

    public TextFieldColors(String name) {
        this.name = name;
    }
}
