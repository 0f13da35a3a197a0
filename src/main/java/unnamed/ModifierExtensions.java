/*
 * With a null callback the modifier is returned unchanged. Otherwise a LazyModifier holding
 * handler and callback is appended, with its fields fenced before chaining. defaultSaver is built
 * once from a tag-16 SaverFactory.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class ModifierExtensions {
    public static final Saver defaultSaver = Padding.create(new SaverFactory((byte) 16));

    public static final ValueSource thenIfNotNull(ValueSource modifier, MutableInteractionSource handler, Callback callback) {
        if (callback == null) {
            return modifier;
        } else {
            LazyModifier lazyModifier = new LazyModifier();
            lazyModifier.handler = handler;
            lazyModifier.callback = callback;
            VarHandle.storeStoreFence();
            return modifier.then(lazyModifier);
        }
    }
}
