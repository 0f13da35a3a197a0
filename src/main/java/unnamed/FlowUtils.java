package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** The app screen's file class: the owner that the sort-mode function reference names. Also the text field content's animated modifier. */
public final class FlowUtils {

    /** Cancels the scope once its block is done (the signal carries no message). */
    public static void cancelScope(CoroutineScope scope, Object signal) {
        CoroutineScopeKt.cancel(scope, null);
    }

    public static Continuation<Object> intercepted(Continuation<Object> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** The modifier that the text field's content ends with, and its animation spec, kept as data. */
    public static ValueSource animate(ValueSource modifier, AnimationSpec spec) {
        return modifier.then(new ModifierData("animate", spec));
    }

    /** kotlinx's coroutineScope: runs the block in a child scope and waits for its children. */
    public static Object runScoped(Object block, Object continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) block, (Continuation) continuation);
    }
}
