// Stands in for Material3's ExposedDropdownMenuBoxScope: menuAnchor(type) gives the anchor's modifier.
package unnamed;

public interface LookupSource {
    ValueSource lookup(String anchorType);
}
