// Stands in for Compose UI's Owner, as far as rect requests need it.
package unnamed;

public interface RectOwner {
    RectManager getRectManager();
}
