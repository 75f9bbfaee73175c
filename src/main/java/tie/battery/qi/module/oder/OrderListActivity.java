/*
 * Shows the user's orders in a pull-to-refresh list, with battery time change cards merged in.
 * onCreate binds the layout, then initData subscribes to the order LiveData, and only after that
 * does initView set up the list and request page 1. Each Content result for the orders starts
 * observing the card LiveData. Every card emission turns the cards into order beans, merges them
 * with that order page, sorts the list and hands it to the adapter. A pull to refresh or a return
 * to the screen resets the page to 1 and queries again.
 */
package tie.battery.qi.module.oder;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.icu.text.SimpleDateFormat;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import tie.battery.qi.R;
import tie.battery.qi.bean.BatteryTimeChangeCardListData;
import tie.battery.qi.bean.OrderListBean;
import tie.battery.qi.bean.base.Lcee;
import tie.battery.qi.core.common.common_base.BaseActivity;
import tie.battery.qi.databinding.ActivityOrderListBinding;
import tie.battery.qi.module.oder.adapter.OrderListAdapter;
import tie.battery.qi.module.oder.viewmodel.OrderListViewModel;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.util.StatusBarUtil;

public class OrderListActivity extends BaseActivity {
    private ActivityOrderListBinding binding;
    private OrderListViewModel viewModel;
    private OrderListAdapter adapter;
    /**
     * Page passed to the view model; every query in this class first sets it back to 1.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_list);
        // initData must run first, because initView calls viewModel.setQueryPage and viewModel is
        // still null until initData assigns it.
        initData();
        initView();
    }

    private void initView() {
        binding.layoutBack.tvTitle.setText("我的订单");
        binding.layoutBack.tvTitle.setTextColor(getResources().getColor(R.color.black));
        binding.layoutBack.llBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        adapter = new OrderListAdapter();
        binding.myRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The position indexes the adapter's current merged list, so a card row passes its card id
        // and device type 6 to the details screen.
        binding.myRecyclerView.getRecyclerView().setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent(OrderListActivity.this, OrderDetailsActivity.class);
                intent.putExtra("order_id", adapter.getItem(position).getId());
                intent.putExtra("device_type", adapter.getItem(position).getDeviceType());
                startActivity(intent);
            }
        });
        binding.myRecyclerView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The result comes back through the observer registered in initData, not from this
                // call.
                pageIndex = 1;
                viewModel.setQueryPage(pageIndex);
            }
        });

        binding.myRecyclerView.getRecyclerView().setAdapter(adapter);
        // Shows the spinner before the first query; updateHistory clears it on Content, Empty or
        // Error.
        binding.myRecyclerView.setRefreshing(true);
        viewModel.setQueryPage(pageIndex);
    }

    private void initData() {
        viewModel = ViewModelProviders.of(this).get(OrderListViewModel.class);
        // Bound to this activity's lifecycle, so results are delivered only while it is started
        // and the observer is dropped on destroy.
        viewModel.getOrderListLV().observe(this, new Observer<Lcee<List<OrderListBean.PageResultBean.DataListBean>>>() {
            @Override
            public void onChanged(Lcee<List<OrderListBean.PageResultBean.DataListBean>> listLcee) {
                updateHistory(listLcee);
            }
        });

    }

    private void updateHistory(Lcee<List<OrderListBean.PageResultBean.DataListBean>> listLcee) {
        // Statuses other than these three leave the screen unchanged.
        switch (listLcee.status) {
            case Content:
                binding.myRecyclerView.setRefreshing(false);
                binding.myRecyclerView.showContent();
                // Called again with (true, false) once the merged list has been set.
                binding.myRecyclerView.getRecyclerView().loadMoreFinish(false, true);
                // The orders stay off screen until the card LiveData emits at least once, so only
                // the refresh indicator is cleared here. Each Content result replaces the observer
                // registered for the previous one.
                viewModel.getLceLiveBatteryTimeChangeCardListData().removeObservers(this);
                viewModel.getLceLiveBatteryTimeChangeCardListData().observe(this, new Observer<Lcee<List<BatteryTimeChangeCardListData.PageResultDTO.DataListDTO>>>() {
                    @Override
                    public void onChanged(Lcee<List<BatteryTimeChangeCardListData.PageResultDTO.DataListDTO>> batteryTime) {
                        // Captures this order page, so each later card emission re-merges the
                        // cards with it.
                        loadBatteryTimeChangeCardListData(listLcee.data, batteryTime);
                    }
                });
                break;
            case Empty:
                binding.myRecyclerView.setRefreshing(false);
                binding.myRecyclerView.showEmpty();
                // Clears the rows of an earlier result so they do not remain behind the empty
                // view.
                adapter.clear();
                break;
            case Error:
                binding.myRecyclerView.setRefreshing(false);
                binding.myRecyclerView.showError(listLcee.errorMsg);
                adapter.clear();
                break;
        }
    }

    /**
     * Merges battery time change cards into the order list already received, so both kinds show in
     * one list. Runs each time the card LiveData emits, and again for every new order-list Content
     * result, whose observer replaces the earlier one.
     */
    private void loadBatteryTimeChangeCardListData(List<OrderListBean.PageResultBean.DataListBean> data, Lcee<List<BatteryTimeChangeCardListData.PageResultDTO.DataListDTO>> listLcee) {
        switch (listLcee.status) {
            case Content:
                List<OrderListBean.PageResultBean.DataListBean> beanList = new ArrayList<>();

                // Battery time change cards are shown as orders with device type 6
                for (BatteryTimeChangeCardListData.PageResultDTO.DataListDTO dataListDTO : listLcee.data) {
                    // Each card becomes a new order bean, and the card's id is used as the order
                    // id.
                    OrderListBean.PageResultBean.DataListBean dataListBean = new OrderListBean.PageResultBean.DataListBean();
                    dataListBean.setId(dataListDTO.getId());
                    dataListBean.setChangeCardNo(dataListDTO.getChangeCardNo());
                    dataListBean.setDeviceType(6);
                    dataListBean.setPayStatus(dataListDTO.getPayStatus());
                    // The card number fills both the card number and the order number.
                    dataListBean.setOrderNo(dataListDTO.getChangeCardNo());
                    dataListBean.setCreateAt(dataListDTO.getCreateAt());
                    dataListBean.setCouponLimitAmount(dataListDTO.getCouponDiscountAmount());
                    dataListBean.setPayStatus(dataListDTO.getPayStatus());
                    dataListBean.setPayMethod(dataListDTO.getPayMethod());
                    dataListBean.setPayDate(dataListDTO.getPayDate());
                    // The payable amount comes from the card's real amount.
                    dataListBean.setPayableAmount(dataListDTO.getRealAmount());
                    dataListBean.setTotalAmount(dataListDTO.getTotalAmount());
                    dataListBean.setCouponType(dataListDTO.getCouponType());

                    beanList.add(dataListBean);

                }
                // This appends to a copy, so the list held by the order Lcee itself is left as it
                // is and a card result delivered again does not add the cards a second time.
                data = new ArrayList<>(data);
                data.addAll(beanList);
                // Newest first
                Collections.sort(data, new Comparator<OrderListBean.PageResultBean.DataListBean>() {
                    @Override
                    public int compare(OrderListBean.PageResultBean.DataListBean o1, OrderListBean.PageResultBean.DataListBean o2) {
                        // Puts later creation times first. Equal times compare as equal. A time
                        // that cannot be parsed reads as 0 and sorts to the end.
                        return Long.compare(getTimeStem(o2.getCreateAt()), getTimeStem(o1.getCreateAt()));
                    }
                });

                // The adapter receives the sorted copy, with orders and cards mixed by time.
                adapter.setData(data);
                binding.myRecyclerView.getRecyclerView().loadMoreFinish(true, false);
                break;
            case Empty:
            case Error:
                // When the cards are empty or fail, only the orders are shown, in the order the
                // server returned them.
                adapter.setData(data);
                binding.myRecyclerView.getRecyclerView().loadMoreFinish(true, false);
                break;
        }
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string in the default time zone to milliseconds since the
     * epoch. For example, two times one minute apart give values 60000 apart. A new formatter is
     * built on each call.
     */
    public long getTimeStem(String time) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse(time);
        } catch (ParseException e) {
            // On failure the trace is printed and date stays null, so the method returns 0.
            e.printStackTrace();
        }
        return date == null ? 0 : date.getTime();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first showing queries page 1 here as
        // well as in initView. Each later return to the screen reloads from the first page.
        pageIndex = 1;
        viewModel.setQueryPage(pageIndex);
    }
}
