/*
 * Decides, for each gesture, on its down event alone whether the drawer takes part.
 * dispatchTouchEvent drops a down that lands on neither the handle nor a touchable view, so that
 * gesture goes to the views beneath the drawer. onInterceptTouchEvent lets a down off the handle
 * reach the children instead of starting the drawer's own drag. Both look the ids up through
 * isOver on every down.
 */
package tie.battery.qi.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SlidingDrawer;

/**
 * A SlidingDrawer whose handle is a view inside its content (setHandleId), and in which only the
 * views of setTouchableIds (and the handle) take touches; elsewhere the touch goes to what lies
 * under the drawer.
 */
public class MySlidingDrawer extends SlidingDrawer {
    /**
     * Zero is the default until setHandleId runs, and isOver answers false for it, so every down
     * then counts as off the handle.
     */
    private int handleId;
    private int[] touchableIds = new int[0];
    private final Rect rect = new Rect();

    public MySlidingDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySlidingDrawer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setHandleId(int handleId) {
        this.handleId = handleId;
    }

    public void setTouchableIds(int[] touchableIds) {
        this.touchableIds = touchableIds;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && !isOver(handleId, event)) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the down is checked; later events of an accepted gesture always pass on to the
        // drawer.
        if (event.getAction() == MotionEvent.ACTION_DOWN && !isOver(handleId, event)) {
            boolean touchable = false;
            for (int id : touchableIds) {
                touchable |= isOver(id, event);
            }
            if (!touchable) {
                return false;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    private boolean isOver(int id, MotionEvent event) {
        View view = id == 0 ? null : findViewById(id);
        if (view == null || !view.isShown()) {
            return false;
        }
        // rect is reused rather than allocated per touch. The view's visible rectangle is compared
        // with the raw touch coordinates, not the drawer-relative ones.
        view.getGlobalVisibleRect(rect);
        return rect.contains((int) event.getRawX(), (int) event.getRawY());
    }
}
