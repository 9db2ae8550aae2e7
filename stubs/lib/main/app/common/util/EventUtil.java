package lib.main.app.common.util;

import android.util.Log;

/**
 * Stand-in for the maker's analytics events: logs the event.
 */
public class EventUtil {
    public static void onEvent(String event) {
        Log.i("EventUtil", event);
    }
}
