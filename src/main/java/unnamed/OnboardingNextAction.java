package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Onboarding's next button: on the last page (j) it calls onFinish (k), else it moves the pager (m) from page n to the next, in scope l. */
public final class OnboardingNextAction implements Function0 {
    public boolean j;
    public Function0 k;
    public CoroutineScope l;
    public PagerState m;
    public int n;

    @Override
    public Object invoke() {
        if (j) {
            k.invoke();
        } else {
            BuildersKt.launch(l, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
                m.animateScrollToPage(n + 1);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
