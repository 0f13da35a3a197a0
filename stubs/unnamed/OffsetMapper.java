// Stands in for Compose's OffsetMapping: offsets between the text and its transformed (shown) form.
package unnamed;

public interface OffsetMapper {
    int toOriginal(int offset);

    int toTransformed(int offset);
}
