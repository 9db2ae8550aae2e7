package lib.ui.view.touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the maker's touch feedback: dims the given view while it is pressed and does not
 * consume the touch, so its click still fires.
 */
public class ViewTouchListener implements View.OnTouchListener {
    private final View view;

    public ViewTouchListener(View view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            view.setAlpha(0.6f);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            view.setAlpha(1f);
        }
        return false;
    }
}
