/*
 * Shows order items in a RecyclerView, inflating one item_order_list row per item and binding it
 * through OrderListHolder. setData replaces the whole list and clear empties it, and both call
 * notifyDataSetChanged. There is no append, so each load passes in the full list.
 */
package tie.battery.qi.module.oder.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import tie.battery.qi.R;
import tie.battery.qi.bean.OrderListBean;

public class OrderListAdapter extends RecyclerView.Adapter {

    /**
     * Owned by the adapter and filled only by copying from setData, so a later change to the
     * caller's list doesn't change the rows.
     */
    private final ArrayList<OrderListBean.PageResultBean.DataListBean> bean = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_list, parent, false);
        return new OrderListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((OrderListHolder)holder).bindData(bean.get(position));
    }

    @Override
    public int getItemCount() {
        return bean.size();
    }

    public void setData(List<OrderListBean.PageResultBean.DataListBean> data) {
        bean.clear();
        bean.addAll(data);
        notifyDataSetChanged();
    }
    public void clear(){
        bean.clear();
        notifyDataSetChanged();
    }

    /**
     * Throws from ArrayList.get for a position outside 0 to getItemCount() - 1.
     */
    public OrderListBean.PageResultBean.DataListBean getItem(int position){
        return bean.get(position);
    }
}
