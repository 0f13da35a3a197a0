package omnibeat.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.Unit;
import unnamed.ComposeView;
import unnamed.Event;
import unnamed.StationPlaybackUtils;
import unnamed.ManagedActivityResultLauncher;

/** The launcher activity: its content is the app's root composable. */
public final class MainActivity extends Activity {

    public ComposeView view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = ComposeView.setContent(this, (composer, changed) -> {
            StationPlaybackUtils.showLocaleSelector((Integer) changed, (Event) composer);
            return Unit.INSTANCE;
        });
    }

    /** A launcher's result (file pickers, exports) goes back to the launcher that asked for it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!ManagedActivityResultLauncher.dispatch(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data);
    }
}
