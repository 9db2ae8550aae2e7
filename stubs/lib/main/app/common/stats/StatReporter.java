package lib.main.app.common.stats;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the maker's analytics reporter: logs the event.
 */
public class StatReporter {
    public static void report(Context context, String event) {
        Log.i("StatReporter", event);
    }
}
