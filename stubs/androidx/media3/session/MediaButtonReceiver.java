// Stands in for Media3's MediaButtonReceiver: hands a media-button intent on to the app's service that takes it.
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
        List<ResolveInfo> services = context.getPackageManager()
                .queryIntentServices(new Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(context.getPackageName()), 0);
        if (services.size() == 1) {
            intent.setComponent(new ComponentName(context.getPackageName(), services.get(0).serviceInfo.name));
            context.startForegroundService(intent);
        }
    }
}
