// Stands in for Material3's TextFieldColors; nothing is drawn, so a set only names itself.
package unnamed;

public final class zb3 {
    public final String name;

    public zb3(String name) {
        this.name = name;
    }
}
