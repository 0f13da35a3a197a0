// Stands in for Compose UI's ComposeView and ComponentActivity.setContent.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The view that holds a composition, composes again on the main looper when state changes,
 * prints its node tree and lets a caller click, type and drag as a user would.
 */
public final class ComposeView extends View implements RectOwner {
    public final Event composer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean posted;
    private final RectManager rectManager = new RectManager();

    public ComposeView(Context context, Function2 content) {
        super(context);
        LocalMap locals = new LocalMap(AndroidLocals.context.provides(context),
                AndroidLocals.configuration.provides(context.getResources().getConfiguration()),
                AndroidLocals.resources.provides(context.getResources()));
        Theme root = new Theme();
        root.owner = this;
        composer = new Event(root, locals, SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        composer.scheduler = this::schedule;
        composer.compose(content);
    }

    public static ComposeView setContent(Activity activity, Function2 content) {
        // Compose composes once the view is attached, so the window's decor exists by then.
        activity.getWindow().getDecorView();
        ComposeView view = new ComposeView(activity, content);
        activity.setContentView(view);
        return view;
    }

    @Override
    public RectManager getRectManager() {
        return rectManager;
    }

    private void schedule() {
        if (!posted) {
            posted = true;
            handler.post(() -> {
                // Invalidations that the apply notifications bring are composed in this frame.
                Snapshot.Companion.sendApplyNotifications();
                posted = false;
                composer.recompose();
            });
        }
    }

    /** The tree as text: texts, buttons and fields, one a line, indented by nesting. */
    public String printTree() {
        StringBuilder out = new StringBuilder();
        composer.root.print(out, "");
        return out.toString();
    }

    public Theme findByText(String text) {
        return composer.root.find(text);
    }

    /** Clicks the node showing the text, or the clickable node around it. */
    public void click(String text) {
        Theme node = findByText(text);
        if (node == null || node.actionable(false) == null) throw new IllegalArgumentException("nothing to click: " + text);
        node.actionable(false).onClick.invoke();
    }

    /** Clicks the n-th (from 0, in tree order) node showing the text, where several show it. */
    public void clickNth(String text, int n) {
        java.util.ArrayList<Theme> found = new java.util.ArrayList<>();
        composer.root.findAll(text, found);
        if (n >= found.size() || found.get(n).actionable(false) == null) throw new IllegalArgumentException("nothing to click: " + text + " #" + n);
        found.get(n).actionable(false).onClick.invoke();
    }

    /** Types into the field that shows the text (its value or its label) as if the user had. */
    public void type(String text, String value) {
        Theme node = findByText(text);
        if (node == null || node.actionable(true) == null) throw new IllegalArgumentException("no field: " + text);
        node.actionable(true).onValueChange.invoke(value);
    }

    /** Drags the reorderable item around the text onto the place of the one around the other text, as a user would. */
    public void drag(String text, String onto) {
        draggable(text).onDrag.invoke(draggable(onto).dragKey);
    }

    /** The first reorderable item (in tree order) around a node that shows the text. */
    private Theme draggable(String text) {
        java.util.ArrayList<Theme> found = new java.util.ArrayList<>();
        composer.root.findAll(text, found);
        for (Theme node : found) {
            for (Theme t = node; t != null; t = t.parent) if (t.onDrag != null) return t;
        }
        throw new IllegalArgumentException("nothing to drag: " + text);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        composer.dispose();
    }
}
