// Stands in for Material3's ExposedDropdownMenuDefaults: the trailing icon, an arrow up while expanded, down otherwise.
package unnamed;

public final class Switch {
    public void render(Boolean expanded, ValueSource modifier, Event composer, int changed, int defaults) {
        Boxes.layout(null, modifier.then(new TextElement(expanded ? "\u25B2" : "\u25BC")), composer, null);
    }
}
