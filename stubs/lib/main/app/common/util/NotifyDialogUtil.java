package lib.main.app.common.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;

/**
 * Stand-in for the maker's dialog: says that notifications are off, and its button opens the
 * app's notification settings.
 */
public class NotifyDialogUtil {
    public static void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("Notifications are off")
                .setPositiveButton("Turn on", (dialog, which) -> activity.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName())))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
