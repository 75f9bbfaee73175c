// Stand-in for com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView (yanzhenjie
// SwipeRecyclerView 1.x, on android.support's RecyclerView; not served on Maven Central). This is a
// stand-in written for this build, not the library: a plain RecyclerView (no swipe menus) that
// reports a tap on a row to its SwipeItemClickListener and keeps the load-more state it is told.
// Only the members that the app calls are here. Older generation only.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class SwipeMenuRecyclerView extends RecyclerView {

    private SwipeItemClickListener swipeItemClickListener;
    private boolean autoLoadMore = true;
    private boolean dataEmpty;
    private boolean hasMore;
    private LoadMoreListener loadMoreListener;
    private String loadMoreError;

    public interface LoadMoreListener {
        void onLoadMore();
    }

    public SwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(final View view) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = getChildAdapterPosition(v);
                        if (swipeItemClickListener != null && position != NO_POSITION) {
                            swipeItemClickListener.onItemClick(v, position);
                        }
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    public void setSwipeItemClickListener(SwipeItemClickListener listener) {
        this.swipeItemClickListener = listener;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    /**
     * The page asked for has come: whether the list is empty, and whether more pages follow.
     */
    public void loadMoreFinish(boolean dataEmpty, boolean hasMore) {
        this.dataEmpty = dataEmpty;
        this.hasMore = hasMore;
    }

    /**
     * The listener is only kept: nothing here ever calls onLoadMore, whereas the library calls it
     * when the list is scrolled to its end and more is expected.
     */
    public void setLoadMoreListener(LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /**
     * The page asked for failed: the error code and the message to show at the list's end.
     */
    public void loadMoreError(int errorCode, String message) {
        // Nothing is drawn and the error code is ignored, whereas the library shows the message in
        // its load-more footer.
        this.loadMoreError = message;
    }
}
