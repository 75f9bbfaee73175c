/*
 * Shows the coupons that match an amount and a number passed in by the caller, and returns the one
 * the user taps. onCreate reads the "money" and "number" extras. initData then gets the ViewModel
 * and observes its match results. initView last builds the list and starts the match query. Each
 * result from the ViewModel's LiveData goes to updateList, which switches the list widget between
 * content, empty and error states. Tapping a row puts that coupon's fields into a result Intent
 * with code 1 and closes the screen.
 */
package tie.battery.qi.module.oder;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;

import java.util.List;

import tie.battery.qi.R;
import tie.battery.qi.bean.DiscountListBean;
import tie.battery.qi.bean.base.Lcee;
import tie.battery.qi.core.common.common_base.BaseActivity;
import tie.battery.qi.databinding.ActivityChangCardDiscountBinding;
import tie.battery.qi.module.oder.adapter.DiscountAdapter;
import tie.battery.qi.module.oder.viewmodel.ChangCardDiscountViewModel;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.util.StatusBarUtil;

public class ChangCardDiscountActivity extends BaseActivity {
    private ActivityChangCardDiscountBinding binding;

    private ChangCardDiscountViewModel viewModel;

    private DiscountAdapter adapter;

    private int isFrom=0;
    private double queryMoney=0.00;
    private String carNum="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_chang_card_discount);
        // A missing "money" extra gives 0.0, and a missing "number" extra leaves carNum null.
        queryMoney=getIntent().getDoubleExtra("money",0.0);
        carNum=getIntent().getStringExtra("number");
        // initData must run before initView, because initView calls setQueryMatch on viewModel,
        // which only initData assigns.
        initData();
        initView();
    }

    private void initView() {

        binding.layoutBack.tvTitle.setText("优惠券");
        binding.layoutBack.tvTitle.setTextColor(getResources().getColor(R.color.black));
        binding.layoutBack.llBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        binding.myRecyclerView.getRecyclerView().setAutoLoadMore(true);
        // Starts the query; the answer arrives through the observer registered in initData, not as
        // a return value.
        viewModel.setQueryMatch(queryMoney,carNum);
        adapter=new DiscountAdapter();
        binding.myRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.myRecyclerView.getRecyclerView().setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {

                Intent intent=new Intent();
                // Each extra is read from the adapter's row at the tapped position, so the row
                // must still be present when the click is handled; the id is put with its own
                // type, unconverted.
                intent.putExtra("discount_id",adapter.getItem(position).getId());
                intent.putExtra("discount_name",adapter.getItem(position).getName());
                intent.putExtra("discount_money",adapter.getItem(position).getDiscountAmount());
                intent.putExtra("discount_type",adapter.getItem(position).getCouponType());
                setResult(1,intent);
                finish();
            }

          });

        binding.myRecyclerView.getRecyclerView().setAdapter(adapter);
        // Shows the refresh spinner until the first result comes in; every branch of updateList
        // turns it off again.
        binding.myRecyclerView.setRefreshing(true);

    }


    private void initData() {
        viewModel= ViewModelProviders.of(this).get(ChangCardDiscountViewModel.class);
        viewModel.getMatchResultLV().observe(this, new Observer<Lcee<List<DiscountListBean.PageResultBean.DataListBean>>>() {
            @Override
            public void onChanged(Lcee<List<DiscountListBean.PageResultBean.DataListBean>> listLcee) {
                updateList(listLcee);
            }
        });
    }
    private void updateList(Lcee<List<DiscountListBean.PageResultBean.DataListBean>> listLcee){
        // Content replaces the adapter's rows, while Empty and Error clear them, so a failed query
        // never leaves stale coupons on screen.
        switch (listLcee.status){
            case Content:
                binding.myRecyclerView.setRefreshing(false);
                binding.myRecyclerView.showContent();
                binding.myRecyclerView.getRecyclerView().loadMoreFinish(false,true);
                adapter.setData(listLcee.data);
                break;

            case Empty:
                binding.myRecyclerView.setRefreshing(false);
                binding.myRecyclerView.showEmpty();
                adapter.clear();
                binding.myRecyclerView.getRecyclerView().loadMoreFinish(true,false);
                break;
            case Error:
                binding.myRecyclerView.setRefreshing(false);
                binding.myRecyclerView.showError(listLcee.errorMsg);
                adapter.clear();
                binding.myRecyclerView.getRecyclerView().loadMoreFinish(true,false);
                break;

        }
    }
}
