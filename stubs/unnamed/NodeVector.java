// Stands in for Compose's MutableVector: a growable array whose content and size callers read.
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class NodeVector {
    public Object[] content;
    public int size;

    /**
     * The vector starts empty, whatever content holds; Compose's MutableVector takes its size as a
     * second argument.
     */
    public NodeVector(Object[] content) {
        this.content = content;
    }

    public void add(Object value) {
        addAll(size, Collections.singletonList(value));
    }

    public void addAll(int index, List values) {
        if (size + values.size() > content.length) content = Arrays.copyOf(content, Math.max(size + values.size(), content.length * 2));
        System.arraycopy(content, index, content, index + values.size(), size - index);
        for (Object v : values) content[index++] = v;
        size += values.size();
    }

    public Object removeAt(int index) {
        Object value = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return value;
    }
}
