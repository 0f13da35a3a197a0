// Stands in for Material3's TextFieldColors; there is no drawing, so it holds nothing.
package unnamed;

public final class FieldColorSet {
}
