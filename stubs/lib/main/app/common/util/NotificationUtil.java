package lib.main.app.common.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

/**
 * Stand-in for the maker's push notification: posts a notification that points to the URL in
 * BFYConfig's "notifyUrl" param, stores that URL under the "notifyUrl" preference, and when
 * tapped opens the app's launcher with launch type 1.
 */
public class NotificationUtil {
    public static final String CHANNEL_ID = "notify";

    public static void send(Context context) {
        String url = BFYConfig.getOtherParamsForKey("notifyUrl", "");
        PreferenceUtil.put("notifyUrl", url);
        CharSequence title = context.getApplicationInfo().loadLabel(context.getPackageManager());
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(title).build());
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).putExtra("launchType", 1);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(1, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(url)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build());
    }
}
