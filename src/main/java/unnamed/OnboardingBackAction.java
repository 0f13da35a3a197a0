package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Onboarding's back button: kind 0 moves the pager (m) from page k to the page before, in scope l. */
public final class OnboardingBackAction implements Function0 {
    public final byte kind;
    public int k;
    public CoroutineScope l;
    public PagerState m;

    public OnboardingBackAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        BuildersKt.launch(l, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            m.animateScrollToPage(k - 1);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
