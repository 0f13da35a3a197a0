// Stands in for Compose UI's TextStyle as the text field's content names it (TextStyle is the stand-in).
package unnamed;

public interface StationHandle {
}
