// Stands in for a Media3 manifest adaptation set: a group of tracks of one type with its descriptors.
package unnamed;

import java.util.List;

public final class Group {
    public final int type;
    public final long id;
    public final List items;
    public final List attributes;
    public final List label;
    public final List value;

    public Group(int type, long id, List items, List attributes, List label, List value) {
        this.type = type;
        this.id = id;
        this.items = items;
        this.attributes = attributes;
        this.label = label;
        this.value = value;
    }
}
