/*
 * Shows a list of coupon items in a RecyclerView, inflating one item_discount_list row per item
 * and passing the item to DiscountHolder for binding. setData replaces the list, setMoreData
 * appends a further page to it, and clear empties it; each of these redraws every row with
 * notifyDataSetChanged.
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
import tie.battery.qi.bean.DiscountListBean;

public class DiscountAdapter extends RecyclerView.Adapter {

    /**
     * The adapter owns this list and the callers' lists are copied into it. The item objects
     * themselves are shared, so flags the holder sets on them during binding stay visible through
     * getItem.
     */
    private final ArrayList<DiscountListBean.PageResultBean.DataListBean> bean = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discount_list, parent, false);
        return new DiscountHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((DiscountHolder)holder).bindData(bean.get(position));
    }

    @Override
    public int getItemCount() {
        return bean.size();
    }

    public void setData(List<DiscountListBean.PageResultBean.DataListBean> data) {
        bean.clear();
        bean.addAll(data);
        notifyDataSetChanged();
    }
    public void clear(){
        bean.clear();
        notifyDataSetChanged();
    }

    /**
     * Valid positions run from 0 to getItemCount() - 1; any other position throws from
     * ArrayList.get.
     */
    public DiscountListBean.PageResultBean.DataListBean getItem(int position){
        return bean.get(position);
    }

    /**
     * Appends without clearing, so a second page of 10 after a first page of 10 gives 20 rows.
     */
    public void setMoreData(List<DiscountListBean.PageResultBean.DataListBean> moreData) {
        bean.addAll(moreData);
        notifyDataSetChanged();
    }
}
