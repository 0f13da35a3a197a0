// Stands in for Compose UI's LayoutNode child list: the children in a vector.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class ChildList extends AbstractList<Theme> {
    public final NodeVector vector;

    public ChildList(List<Theme> children) {
        vector = new NodeVector(new Object[children.size()]);
        vector.addAll(0, children);
    }

    @Override
    public Theme get(int index) {
        return (Theme) vector.content[index];
    }

    @Override
    public int size() {
        return vector.size;
    }
}
