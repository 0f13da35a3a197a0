/*
 * Lazily creates and then updates a single CachedEntry held in a MutableState. On the first call
 * it builds a TransitionAnimation from values produced by valueFactory and a cleared start vector.
 * It stores that animation in the holder and adds it to the transition's animation list. Every
 * call, including the first, then refreshes both factories and updates the entry with the
 * transition's current segment, the target and the velocity.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class LazyValueCache {
    public VectorConverter store;
    public AnimTransition scope;
    public MutableState valueHolder;

    public final CachedEntry getOrCreate(Request specFactory, Object targetValue, AnimVector velocity, Request valueFactory) {
        VectorConverter spring = this.store;
        AnimTransition transition = this.scope;
        MutableState holder = this.valueHolder;
        CachedEntry entry = (CachedEntry) holder.getValue();
        // A null holder value means nothing exists yet, so creation and registration happen only
        // once per holder.
        if (entry == null) {
            // valueFactory is applied to the current value twice, giving separate objects for the
            // initial value and for the vector conversion.
            Object initial = valueFactory.apply(transition.current());
            Object target = valueFactory.apply(transition.current());
            AnimVector startVector = (AnimVector) spring.convertToVector.invoke(target);
            startVector.clear();
            TransitionAnimation entryState = new TransitionAnimation(transition, initial, startVector, spring);
            entry = new CachedEntry();
            entry.owner = this;
            entry.state = entryState;
            entry.specFactory = specFactory;
            entry.valueFactory = valueFactory;
            // The fence makes the entry's fields visible before it is published through the
            // holder.
            VarHandle.storeStoreFence();
            holder.setValue(entry);
            transition.animations.add(entryState);
        }
        // The factories are overwritten on every call, so the latest ones passed in replace those
        // captured at creation.
        entry.valueFactory = valueFactory;
        entry.specFactory = specFactory;
        entry.update(transition.segment(), targetValue, velocity);
        return entry;
    }
}
