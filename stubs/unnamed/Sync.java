// Stands in for Compose foundation's process-text items: one item an app that takes ACTION_PROCESS_TEXT.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

public final class Sync {
    public static void update(ContentScope scope, Context context, boolean editable, String text, long range) {
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
            scope.labels.add(String.valueOf(info.loadLabel(context.getPackageManager())));
        }
    }
}
