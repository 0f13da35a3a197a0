// Stands in for Compose's LaunchedEffectImpl, DisposableEffectImpl and remembered coroutine scope.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Each starts when remembered and is stopped when it leaves the composition.
 */
public final class EffectHandler implements RememberObserver, CoroutineScopeRef {
    /** 0 launched effect, 1 disposable effect, 2 remembered coroutine scope. */
    public final byte kind;
    private final CoroutineContext context;
    private final Function2 task;
    private final Function1 effect;
    private Job job;
    private DisposableEffectResult result;

    public EffectHandler(CoroutineContext context, Function2 task) {
        this.kind = 0;
        this.context = context;
        this.task = task;
        this.effect = null;
    }

    public EffectHandler(Function1 effect) {
        this.kind = 1;
        this.context = null;
        this.task = null;
        this.effect = effect;
    }

    /** A scope whose job is a child of the composition's, cancelled when forgotten. */
    public EffectHandler(CoroutineContext parent) {
        this.kind = 2;
        this.context = parent.plus(JobKt.Job((Job) parent.get(Job.Key)));
        this.task = null;
        this.effect = null;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void onRemembered() {
        if (kind == 0) {
            job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
        } else if (kind == 1) {
            result = (DisposableEffectResult) effect.invoke(this);
        }
    }

    @Override
    public void onForgotten() {
        if (kind == 0) {
            job.cancel(null);
        } else if (kind == 1) {
            result.dispose();
        } else {
            JobKt.cancel(context, null);
        }
    }
}
