// Stands in for Media3's MediaButtonReceiver: passes a media button press to the app's library service.
package androidx.media3.session;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

public class MediaButtonReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
            return;
        }
        Intent query = new Intent(MediaLibraryService.SERVICE_INTERFACE).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(query, 0);
        // With no service found this returns quietly; Media3 throws IllegalStateException instead.
        if (!services.isEmpty()) {
            intent.setComponent(new ComponentName(context, services.get(0).serviceInfo.name));
            context.startForegroundService(intent);
        }
    }
}
