/*
 * Builds its children in code: a SwipeRefreshLayout wrapping a SwipeMenuRecyclerView, and a
 * centred TextView over them for messages. showContent and showState switch which of the two is
 * visible, so exactly one shows after either call. The refresh listener and the spinner go
 * straight to the SwipeRefreshLayout. The list's adapter and layout manager are not set here;
 * getRecyclerView gives access for that.
 */
package tie.battery.qi.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * A pull-to-refresh list with its empty and error states: a SwipeRefreshLayout around a
 * SwipeMenuRecyclerView, and a line of text shown instead of the list when it has nothing or
 * failed to load.
 */
public class MyRecyclerView extends FrameLayout {
    private final SwipeRefreshLayout refreshLayout;
    private final SwipeMenuRecyclerView recyclerView;
    private final TextView stateView;

    /**
     * All constructors end in the three-argument one, so the children are built however the view
     * is created.
     */
    public MyRecyclerView(Context context) {
        this(context, null);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new SwipeMenuRecyclerView(context);
        // The list is the refresh layout's only child, which SwipeRefreshLayout uses as the view
        // whose scrolling it watches.
        refreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added after the refresh layout, so it draws on top; it starts hidden.
        stateView = new TextView(context);
        stateView.setGravity(Gravity.CENTER);
        stateView.setVisibility(GONE);
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public SwipeMenuRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        refreshLayout.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        // Only shows or hides the spinner; the refresh listener is not called.
        refreshLayout.setRefreshing(refreshing);
    }

    public void showContent() {
        stateView.setVisibility(GONE);
        refreshLayout.setVisibility(VISIBLE);
    }

    public void showEmpty() {
        showState("暂无数据");
    }

    public void showError(String message) {
        // A null message falls back to the default failure text; an empty one is shown as empty.
        showState(message == null ? "加载失败" : message);
    }

    private void showState(String text) {
        stateView.setText(text);
        stateView.setVisibility(VISIBLE);
        // Hiding the whole refresh layout also turns off pull-to-refresh while a message shows, so
        // showContent must be called before the user can pull again.
        refreshLayout.setVisibility(View.GONE);
    }
}
