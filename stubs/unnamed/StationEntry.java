// Stands in for Compose UI's TextStyle as the text field's decoration lambda names it (TextStyle is the stand-in).
package unnamed;

public interface StationEntry extends StationHandle {
}
