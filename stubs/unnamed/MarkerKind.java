// Stands in for the enum that a Marker annotation carries; no constant of it is named in the code.
package unnamed;

public enum MarkerKind {
}
