/*
 * A click listener that drops any click coming within MIN_CLICK_DELAY_TIME milliseconds of the
 * last accepted one. Accepted clicks go on to onNoDoubleClick.
 */
package tie.battery.qi.util;

import android.view.View;

import java.util.Calendar;

public abstract class NoDoubleClickListener implements View.OnClickListener {

    public int MIN_CLICK_DELAY_TIME = 600;
    private long lastClickTime = 0;

    public NoDoubleClickListener() {

    }

    public NoDoubleClickListener(int mIN_CLICK_DELAY_TIME) {
        MIN_CLICK_DELAY_TIME = mIN_CLICK_DELAY_TIME;
    }

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // The gap is measured from the last accepted click, not the last tap. With 600 ms, taps at
        // 0, 500 and 700 fire at 0 and 700. Because the test is strict, a gap of exactly 600 is
        // dropped.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
