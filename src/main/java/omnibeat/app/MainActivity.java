package omnibeat.app;

import android.app.Activity;
import android.os.Bundle;

import kotlin.Unit;
import unnamed.ComposeView;
import unnamed.Event;
import unnamed.StationPlaybackUtils;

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
}
