// Stands in for AndroidX Activity's Compose pieces: rememberLauncherForActivityResult and BackHandler (on the window's back dispatcher).
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActivityComposables {
    public static ManagedActivityResultLauncher rememberLauncherForActivityResult(ResultContract contract, Function1 callback, Event composer) {
        Object slot = composer.rememberedValue();
        if (slot == Composables.EMPTY) {
            // No result registry is involved; AndroidX registers the launcher with the activity's
            // ActivityResultRegistry.
            slot = new ManagedActivityResultLauncher();
            composer.updateRememberedValue(slot);
        }
        ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) slot;
        launcher.activity = (Activity) composer.consume(AndroidLocals.context);
        launcher.contract = contract;
        launcher.callback = callback;
        return launcher;
    }

    /** Back goes to onBack while enabled; the callback leaves the window when disabled or when this leaves the composition. */
    public static void BackHandler(boolean enabled, Function0 onBack, Event composer, int changed) {
        // Uses the activity's platform dispatcher, not the OnBackPressedDispatcher owner that
        // AndroidX reads from the composition.
        OnBackInvokedDispatcher dispatcher = ((Activity) composer.consume(AndroidLocals.context)).getOnBackInvokedDispatcher();
        Object slot = composer.rememberedValue();
        if (slot == Composables.EMPTY) {
            slot = new Function0[1];
            composer.updateRememberedValue(slot);
        }
        Function0[] current = (Function0[]) slot;
        current[0] = onBack;
        Effects.disposableEffect(enabled, scope -> {
            OnBackInvokedCallback callback = () -> current[0].invoke();
            if (enabled) dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
            return (DisposableEffectResult) () -> {
                if (enabled) dispatcher.unregisterOnBackInvokedCallback(callback);
            };
        }, composer);
    }
}
