// Stands in for Compose UI's LayoutNode. Also its coordinator, layout state, child list and measurables as the node helpers read them.
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The slots that the composition sets, children, and the modifier's elements and nodes kept as
 * data. No measuring, no drawing.
 */
public final class Theme {
    public static final NodeFactory FACTORY = Theme::new;
    public static final NodeFactory NODE_FACTORY = Theme::new;
    /** The same factory, as the results list names it. */
    public static final NodeFactory nodeFactory = NODE_FACTORY;
    /** The factory again, as the dropdown menu names it. */
    public static final ProvidableKey LOCAL_CONTEXT = Theme::new;

    private static int lastId;

    public Theme parent;
    /** The node's id, which rect requests are kept by. */
    public final int id = ++lastId;
    /** The id under the name the semantics lookup uses. */
    public final int nodeId = id;
    /** The node after the modifier's nodes, and the chain's ends. */
    public final Ancestor tail = new Ancestor();
    public final ModifierChain nodeChain = new ModifierChain(tail);
    /** The node's place in the owner's rect store; -4 while it has none (the stand-in places none). */
    public int index = -4;
    /** The host; set on the root node. */
    public Object owner;
    public final ArrayList<Theme> children = new ArrayList<>();
    public Object measurePolicy;
    public LocalMap locals;
    public int keyHash;
    public ValueSource modifier = ThemeTokens.DEFAULT;
    public final ArrayList<NodeBase> modifierNodes = new ArrayList<>();
    private ArrayList<ValueSource> elements = new ArrayList<>();
    private boolean attached;
    /** What semantics elements of the modifier set: the text shown, and the user's actions. */
    public String text;
    public Function0 onClick;
    public Function1 onValueChange;
    /** A reorderable item's key, and its drag onto the place of the item with the key given. */
    public Object dragKey;
    public Function1 onDrag;
    /** Set when a layout modifier asks for measuring again. */
    public boolean needsMeasure;

    {
        tail.layoutNode = this;
    }

    public Theme parentTheme() {
        return parent;
    }

    public boolean isAttached() {
        return attached;
    }

    void insert(int index, Theme child) {
        child.parent = this;
        children.add(index, child);
        if (attached) child.setAttached(true);
    }

    void remove(Theme child) {
        children.remove(child);
        child.parent = null;
        if (child.attached) child.setAttached(false);
    }

    void setAttached(boolean value) {
        attached = value;
        tail.attached = value;
        for (NodeBase n : modifierNodes) attach(n, value);
        for (Theme c : children) c.setAttached(value);
    }

    private void attach(NodeBase n, boolean value) {
        n.attached = value;
        n.layoutNode = this;
        if (value) n.onAttach(); else n.onDetach();
    }

    /** Keeps the nodes of elements that stay in place (updated when unequal), makes the others. */
    public void setModifier(ValueSource value) {
        modifier = value;
        ArrayList<ValueSource> old = elements;
        ArrayList<NodeBase> oldNodes = new ArrayList<>(modifierNodes);
        elements = ModifierChain.elements(value, new ArrayList<>());
        modifierNodes.clear();
        text = null;
        onClick = null;
        onValueChange = null;
        dragKey = null;
        onDrag = null;
        int n = 0;
        NodeBase last = null;
        for (int i = 0; i < elements.size(); i++) {
            ValueSource e = elements.get(i);
            if (e instanceof SemanticsElement) ((SemanticsElement) e).applySemantics(this);
            if (!(e instanceof ModifierElementBase)) continue;
            NodeBase node = null;
            if (i < old.size() && old.get(i).getClass() == e.getClass() && n < oldNodes.size()) {
                node = oldNodes.get(n);
                if (!old.get(i).equals(e)) ((ModifierElementBase) e).update(node);
                oldNodes.set(n, null);
            }
            n++;
            if (node == null) {
                node = ((ModifierElementBase) e).create();
                if (attached) attach(node, true);
            }
            if (last != null) last.child = node;
            last = node;
            modifierNodes.add(node);
        }
        // Links the chain both ways, the tail last, and gives each node the kinds of those from it inwards.
        NodeBase next = tail;
        int kinds = 0;
        for (int i = modifierNodes.size() - 1; i >= 0; i--) {
            NodeBase node = modifierNodes.get(i);
            node.sibling = next;
            next.parent = node;
            kinds |= node.kindSet;
            node.aggregateChildKindSet = kinds;
            next = node;
        }
        next.parent = null;
        nodeChain.head = next;
        for (NodeBase gone : oldNodes) {
            if (gone != null && gone.attached) attach(gone, false);
        }
        // Each node's aggregate holds its own kinds and those of the nodes below it.
        int below = 0;
        for (int i = modifierNodes.size() - 1; i >= 0; i--) {
            NodeBase node = modifierNodes.get(i);
            node.aggregateChildKindSet = below |= node.kindSet;
        }
    }

    /** This node or the first node below it that shows the text. */
    public Theme find(String value) {
        if (value.equals(text)) return this;
        for (Theme c : children) {
            Theme found = c.find(value);
            if (found != null) return found;
        }
        return null;
    }

    /** This node and those below it that show the text, in tree order. */
    public void findAll(String value, java.util.List<Theme> out) {
        if (value.equals(text)) out.add(this);
        for (Theme c : children) c.findAll(value, out);
    }

    /** The nearest node from here up that the user can click (or type into, for a field). */
    public Theme actionable(boolean field) {
        for (Theme t = this; t != null; t = t.parent) {
            if (field ? t.onValueChange != null : t.onClick != null) return t;
        }
        return null;
    }

    /** One line per node that shows or does something, indented by nesting. */
    public void print(StringBuilder out, String indent) {
        String inner = indent;
        if (text != null || onClick != null || onValueChange != null) {
            out.append(indent).append(onValueChange != null ? "field" : onClick != null ? "button" : "text");
            if (text != null) out.append(" \"").append(text).append('"');
            out.append('\n');
            inner = indent + "  ";
        }
        for (Theme c : children) c.print(out, inner);
    }

    /** The node's coordinator, under its parent's. */
    private final Coordinator coordinator = new Coordinator();
    public final NodeLayoutState layoutState = new NodeLayoutState();

    public Coordinator coordinator() {
        coordinator.parent = parent == null ? null : parent.coordinator();
        return coordinator;
    }

    public Theme parent() {
        return parent;
    }

    public ChildList children() {
        return new ChildList(children);
    }

    /** The node as its parent measures it; the stand-in has no separate lookahead pass. */
    public Theme measurable() {
        return this;
    }

    public Theme lookaheadMeasurable() {
        return this;
    }

    public void invalidateMeasurements() {
        needsMeasure = true;
    }
}
