package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The first-start prompt: the onboarding pages, with the theme-mode selector in their top bar. */
public final class PromptContent {
    public static void render(Function0 onFinish, ThemeMode selection, Function1 onSelectionChange, ValueSource modifier, Event composer, int changed) {
        OnboardingScreens.OnboardingNavigation(onFinish, selection, onSelectionChange, modifier, composer, changed);
    }
}
