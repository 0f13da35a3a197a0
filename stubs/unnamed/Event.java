// Stands in for Compose's Composer (ComposerImpl).
package unnamed;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Groups kept by position, remembered slots, change checks, restart scopes composed again when
 * state they read changes, locals and layout nodes.
 */
public final class Event {
    /** A group: its key, its slots (remembered values and compared arguments), child groups. */
    static final class Group {
        final int key;
        Group parent;
        final ArrayList<Group> children = new ArrayList<>();
        final ArrayList<Object> slots = new ArrayList<>();
        Theme node;
        RestartScope scope;
        LocalMap locals;
        long hash;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }
    }

    /** True while the current group is new, so there is nothing stored to compare with. */
    public boolean inserting;
    public long compoundKeyHash;
    /** The context effects launch in; the host sets it. */
    public CoroutineContext applyContext;
    /** Called when a scope is invalidated; the host posts a recomposition. */
    public Runnable scheduler;
    public final Theme root;
    /** compoundKeyHash as the node setters read it. */
    public long compositionKey;
    /** Nodes emitted in the current group so far. */
    public int nodeCount;
    /** The stand-in never reuses groups of another key: reusing stays false and reuseGroup -1. */
    public boolean reusing;
    public int reuseGroup = -1;
    /** Where in the current group the composer is, and the removal of the group's rest. */
    public final SlotReader reader = new SlotReader(this);
    public final SlotWriter writer = new SlotWriter(op -> {
        if (op == Ops.REMOVE_ALL) removeRest();
        return null;
    });

    private final Group rootGroup = new Group(0, null);
    private Group group;
    private int childIndex;
    private int slotIndex;
    public final Applier applier;
    private RestartScope scope;
    private LocalMap locals;
    /** The current restart scope must run, or provided locals changed. */
    private boolean forced;
    private boolean providersChanged;
    /** The last slot operation was a read, so an update goes to that slot. */
    private boolean read;
    private final ArrayList<Object[]> frames = new ArrayList<>();
    /** Which restart scopes read each snapshot state object. */
    private final HashMap<Object, HashSet<RestartScope>> readers = new HashMap<>();
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final ArrayList<RememberObserver> forgotten = new ArrayList<>();
    private final ObserverHandle applyHandle;
    private final ObserverHandle writeHandle;

    public Event(Theme root, LocalMap locals, CoroutineContext applyContext) {
        this.root = root;
        this.applyContext = applyContext;
        rootGroup.node = root;
        applier = new Applier(root);
        root.setAttached(true);
        rootGroup.locals = locals;
        applyHandle = Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
            for (Object state : changed) {
                HashSet<RestartScope> scopes = readers.get(state);
                if (scopes != null) {
                    for (RestartScope s : new ArrayList<>(scopes)) s.invalidate();
                }
            }
            return Unit.INSTANCE;
        });
        // A write to the global snapshot is only seen by apply observers after the next apply
        // notification, which the scheduled recomposition sends.
        writeHandle = Snapshot.Companion.registerGlobalWriteObserver(state -> {
            schedule();
            return Unit.INSTANCE;
        });
    }

    /** Composes the content under the root node, in a restart group of its own. */
    public void compose(Function2 content) {
        Function2 rootBlock = (c, changed) -> {
            startRestartGroup(100);
            content.invoke(this, 0);
            endRestartGroup();
            return Unit.INSTANCE;
        };
        run(() -> {
            group = rootGroup;
            childIndex = 0;
            applier.current = root;
            locals = rootGroup.locals;
            inserting = rootGroup.children.isEmpty();
            rootBlock.invoke(this, 0);
            return null;
        });
        rootGroup.children.get(0).scope.updateBlock = rootBlock;
    }

    /** Runs again every invalidated restart scope, from the top down. */
    public void recompose() {
        run(() -> {
            recomposeInvalid(rootGroup);
            return null;
        });
    }

    /** Forgets everything composed and stops listening to state. */
    public void dispose() {
        for (Group g : rootGroup.children) forget(g);
        rootGroup.children.clear();
        applyHandle.dispose();
        writeHandle.dispose();
        dispatch();
    }

    private void run(Function0 body) {
        Snapshot.Companion.observe(state -> {
            if (scope != null && scope.reads.add(state)) readers.computeIfAbsent(state, k -> new HashSet<>()).add(scope);
            return Unit.INSTANCE;
        }, null, body);
        // State made while composing counts as initialized: a later write shows as a change.
        Snapshot.Companion.notifyObjectsInitialized();
        dispatch();
    }

    private void dispatch() {
        // Forgotten values first, then new ones, as Compose does after applying changes.
        ArrayList<RememberObserver> gone = new ArrayList<>(forgotten);
        ArrayList<RememberObserver> added = new ArrayList<>(remembered);
        forgotten.clear();
        remembered.clear();
        for (RememberObserver o : gone) o.onForgotten();
        for (RememberObserver o : added) o.onRemembered();
    }

    void schedule() {
        if (scheduler != null) scheduler.run();
    }

    private void recomposeInvalid(Group g) {
        if (g.scope != null && g.scope.invalid && g.scope.updateBlock != null) {
            push();
            Group parent = g.parent;
            group = parent;
            childIndex = parent.children.indexOf(g);
            slotIndex = parent.slots.size();
            inserting = false;
            locals = g.locals;
            compoundKeyHash = parent.hash;
            applier.current = parentNode(g);
            providersChanged = false;
            g.scope.updateBlock.invoke(this, 1);
            pop();
            return;
        }
        for (Group c : new ArrayList<>(g.children)) recomposeInvalid(c);
    }

    private void push() {
        frames.add(new Object[] {group, childIndex, slotIndex, inserting, applier.current, scope, locals, forced, providersChanged, compoundKeyHash, nodeCount});
    }

    private void pop() {
        Object[] f = frames.remove(frames.size() - 1);
        group = (Group) f[0];
        childIndex = (Integer) f[1];
        slotIndex = (Integer) f[2];
        inserting = (Boolean) f[3];
        applier.current = (Theme) f[4];
        scope = (RestartScope) f[5];
        locals = (LocalMap) f[6];
        forced = (Boolean) f[7];
        providersChanged = (Boolean) f[8];
        compoundKeyHash = (Long) f[9];
        compositionKey = compoundKeyHash;
        nodeCount = (Integer) f[10];
        read = false;
    }

    private void start(int key) {
        push();
        Group parent = group;
        Group found = null;
        if (!inserting) {
            // Reuse the next group with this key; the groups skipped over are gone.
            for (int i = childIndex; i < parent.children.size(); i++) {
                if (parent.children.get(i).key == key) {
                    found = parent.children.get(i);
                    while (i-- > childIndex) forget(parent.children.remove(childIndex));
                    break;
                }
            }
        }
        if (found == null) {
            found = new Group(key, parent);
            parent.children.add(childIndex, found);
            inserting = true;
        }
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
        found.hash = compoundKeyHash;
        found.locals = locals;
        group = found;
        childIndex = 0;
        slotIndex = 0;
        compositionKey = compoundKeyHash;
        nodeCount = 0;
        read = false;
        reader.sync();
    }

    /** Ends the current group, dropping the children and slots it no longer has. */
    public void end(boolean isNode) {
        Group g = group;
        while (g.children.size() > childIndex) forget(g.children.remove(childIndex));
        while (g.slots.size() > slotIndex) forgetValue(g.slots.remove(slotIndex));
        pop();
        childIndex++;
        nodeCount += countNodes(g);
        reader.sync();
    }

    public void startReplaceableGroup(int key) {
        start(key);
    }

    public void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    public void startNodeGroup() {
        startNode();
    }

    /** The stand-in has no screen: one pixel a dp. */
    public Density density() {
        return UnitDensity.INSTANCE;
    }

    /** Stores the value in the next slot. */
    public void updateValue(Object value) {
        rememberedValue();
        updateRememberedValue(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    /** The next child group leaves: its nodes leave their parent and its values are forgotten. */
    public void removeCurrentGroup() {
        if (childIndex < group.children.size()) forget(group.children.remove(childIndex));
        reader.sync();
    }

    /** The groups after the current position leave. */
    private void removeRest() {
        while (group.children.size() > childIndex) forget(group.children.remove(childIndex));
        reader.sync();
    }

    int childIndex() {
        return childIndex;
    }

    int childCount() {
        return group.children.size();
    }

    int depth() {
        return frames.size();
    }

    /** end, under the name most callers use. */
    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public void startReplaceGroup(int key) {
        start(key);
    }

    public void startRestartGroup(int key) {
        start(key);
        if (group.scope == null) group.scope = new RestartScope(this);
        scope = group.scope;
        forced = scope.invalid;
        scope.invalid = false;
    }

    /** Ends the restart group; its scope takes the block that composes it again. */
    public RestartScope endRestartGroup() {
        RestartScope s = group.scope;
        end(false);
        return s;
    }

    public void startDefaults() {
        start(-127);
    }

    public void endDefaults() {
        end(false);
    }

    public boolean defaultsInvalid() {
        return !isSkipping();
    }

    public boolean isSkipping() {
        return !inserting && !forced && !providersChanged;
    }

    /** Whether a composable body must run: its arguments changed, or it can't be skipped. */
    public boolean shouldExecute(int force, boolean parametersChanged) {
        return parametersChanged || !isSkipping();
    }

    /** Keeps the rest of the group as it was, composing again only invalidated scopes in it. */
    public void skipToGroupEnd() {
        Group g = group;
        for (int i = childIndex; i < g.children.size(); i++) recomposeInvalid(g.children.get(i));
        childIndex = g.children.size();
        slotIndex = g.slots.size();
        reader.sync();
    }

    /** The next slot of the group, or EMPTY when it has none yet. */
    public Object rememberedValue() {
        if (slotIndex == group.slots.size()) group.slots.add(Composables.EMPTY);
        read = true;
        return group.slots.get(slotIndex++);
    }

    /** Stores into the slot just read; without a read (while inserting) into a new slot. */
    public void updateRememberedValue(Object value) {
        if (!read) {
            group.slots.add(slotIndex++, Composables.EMPTY);
        }
        read = false;
        Object old = group.slots.set(slotIndex - 1, value);
        if (old != value) {
            forgetValue(old);
            if (value instanceof RememberObserver) remembered.add((RememberObserver) value);
        }
    }

    /** Compose's remember: the value that [factory] makes once, kept in this slot across compositions. */
    public Object remember(Function0 factory) {
        Object value = rememberedValue();
        if (value == Composables.EMPTY) {
            value = factory.invoke();
            updateRememberedValue(value);
        }
        return value;
    }

    /** Compares with the stored argument and stores the new one; true when it differs. */
    public boolean changed(Object value) {
        Object old = Argument.of(rememberedValue());
        read = false;
        if (old != Composables.EMPTY && Objects.equals(old, value)) return false;
        group.slots.set(slotIndex - 1, Argument.keep(value));
        return true;
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedInstance(Object value) {
        Object old = Argument.of(rememberedValue());
        read = false;
        if (old == value) return false;
        group.slots.set(slotIndex - 1, Argument.keep(value));
        return true;
    }

    /**
     * A compared argument that is also remembered elsewhere (a remembered scope passed on): kept
     * apart so that leaving its group doesn't forget what the remembering slot still holds.
     */
    static final class Argument {
        final Object value;

        private Argument(Object value) {
            this.value = value;
        }

        static Object keep(Object value) {
            return value instanceof RememberObserver ? new Argument(value) : value;
        }

        static Object of(Object slot) {
            return slot instanceof Argument ? ((Argument) slot).value : slot;
        }
    }

    public boolean changedRef(Object value) {
        return changedInstance(value);
    }

    public RestartScope currentScope() {
        return scope;
    }

    public LocalMap currentLocals() {
        return locals;
    }

    public Object consume(LocalKey key) {
        return locals.get(key);
    }

    /** Opens a group whose descendants see the given locals. */
    public void startProviders(LocalBinding[] values) {
        start(201);
        LocalMap provided = locals.plus(values);
        Object previous = rememberedValue();
        read = false;
        if (!inserting && !provided.equals(previous)) providersChanged = true;
        group.slots.set(slotIndex - 1, provided);
        locals = provided;
    }

    public void endProviders() {
        end(false);
    }

    /** startNode, under the name some callers use. */
    public void startReusableNode() {
        startNode();
    }

    /** Ends the node group, under the name some callers use. */
    public void endNode(boolean isNode) {
        end(isNode);
    }

    public void startNode() {
        start(125);
    }

    /** Makes the node of the current node group and puts it in its place under its parent. */
    public void createNode(Function0 factory) {
        Theme created = (Theme) factory.invoke();
        group.node = created;
        applier.insert(nodesBefore(group), created);
        applier.down(created);
    }

    /** startReusableNode, createNode and rememberedValue, as the dropdown menu names them. */
    public void beginGroup() {
        startReusableNode();
    }

    public void insertNode(Function0 factory) {
        createNode(factory);
    }

    public Object getCurrentValue() {
        return rememberedValue();
    }

    public void useNode() {
        applier.down(group.node);
    }

    /** Applies a setter to the current node. */
    public void apply(Function2 block, Object value) {
        block.invoke(applier.current, value);
    }

    private static Theme parentNode(Group g) {
        for (Group c = g.parent; ; c = c.parent) {
            if (c.node != null) return c.node;
        }
    }

    private static int nodesBefore(Group g) {
        int n = 0;
        for (Group c = g; c.parent != null; c = c.parent) {
            for (Group s : c.parent.children) {
                if (s == c) break;
                n += countNodes(s);
            }
            if (c.parent.node != null) break;
        }
        return n;
    }

    private static int countNodes(Group g) {
        if (g.node != null) return 1;
        int n = 0;
        for (Group c : g.children) n += countNodes(c);
        return n;
    }

    /** A group leaves: its top nodes leave their parent, its remembered values are forgotten. */
    private void forget(Group g) {
        forget(g, true);
    }

    private void forget(Group g, boolean removeNode) {
        if (removeNode && g.node != null) {
            g.node.parent.remove(g.node);
            removeNode = false;
        }
        if (g.scope != null) {
            g.scope.composer = null;
            for (Object state : g.scope.reads) readers.get(state).remove(g.scope);
        }
        for (Object v : g.slots) forgetValue(v);
        for (Group c : g.children) forget(c, removeNode);
    }

    private void forgetValue(Object value) {
        if (value instanceof RememberObserver) forgotten.add((RememberObserver) value);
    }
}
