// Stands in for Compose's Saver: the function that makes a value saveable, kept as given.
package unnamed;

public final class Saver {
    public final SaverFactory save;

    public Saver(SaverFactory save) {
        this.save = save;
    }
}
