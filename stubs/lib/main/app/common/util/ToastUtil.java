package lib.main.app.common.util;

/**
 * Stand-in for the maker's purchase state: unpaid, so ads and notifications stay on. Only a
 * test's own call may set adFree.
 */
public class ToastUtil {
    public static boolean adFree = false;

    public static boolean isAdFree() {
        return adFree;
    }
}
