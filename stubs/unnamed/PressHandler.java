// Stands in for the press handler that CoroutineLambda's kind 0 makes, whose body is nowhere in the app's code: the members it sets.
package unnamed;

public final class PressHandler {
    public BooleanCallback callback;
    public MutableState pressed;
    public MutableState session;
    public CoroutineScopeRef scope;
}
