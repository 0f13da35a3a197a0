// Stands in for the store that ComposeUtilsKt.createViewStore builds: its action, owner, buffer and three flags.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ViewStore {
    public Function1 action;
    public StoreOwner owner;
    public STABUtilsKt buffer;
    public MutableState isVisible;
    public MutableState isEnabled;
    public MutableState isLoading;
}
