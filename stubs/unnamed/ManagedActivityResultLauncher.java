// Stands in for AndroidX Activity's ManagedActivityResultLauncher: starts the contract's intent for a result, which the activity hands back through dispatch.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;
import kotlin.jvm.functions.Function1;

public final class ManagedActivityResultLauncher extends LabelState {
    private static final SparseArray<ManagedActivityResultLauncher> launchers = new SparseArray<>();
    private static int nextRequestCode = 1;

    public final int requestCode = nextRequestCode++;
    public Activity activity;
    public ResultContract contract;
    public Function1 callback;

    /** launch(input). */
    public void a(Object input) {
        launchers.put(requestCode, this);
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }

    /** The activity's onActivityResult: the launcher that asked gets the parsed result; false when none asked. */
    public static boolean dispatch(int requestCode, int resultCode, Intent data) {
        ManagedActivityResultLauncher launcher = launchers.get(requestCode);
        if (launcher == null) return false;
        launchers.remove(requestCode);
        launcher.callback.invoke(launcher.contract.parseResult(resultCode, data));
        return true;
    }
}
