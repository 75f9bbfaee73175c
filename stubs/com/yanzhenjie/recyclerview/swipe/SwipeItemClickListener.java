// Stand-in for com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener (yanzhenjie
// SwipeRecyclerView 1.x, on android.support's RecyclerView; not served on Maven Central). This is a
// stand-in written for this build, not the library. Only the members that the app calls are here.
// Older generation only.
package com.yanzhenjie.recyclerview.swipe;

import android.view.View;

public interface SwipeItemClickListener {
    void onItemClick(View itemView, int position);
}
