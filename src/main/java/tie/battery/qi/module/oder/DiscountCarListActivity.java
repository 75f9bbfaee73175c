/*
 * Lists coupons in one of two modes, chosen by the "from" extra. With 1, it queries coupons that
 * match a money amount and number. A tap returns the coupon with code 1, and the no-coupon button
 * returns an empty choice with code 0. With any other value, it pages through coupons with
 * pull-to-refresh and load-more, and reloads page 1 on every onResume. Page results and match
 * results come from two separate LiveData in the ViewModel. The page observer uses the shared
 * pageIndex to decide whether a result replaces the list or is appended to it.
 */
package tie.battery.qi.module.oder;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

import tie.battery.qi.R;
import tie.battery.qi.bean.DiscountListBean;
import tie.battery.qi.bean.base.Lcee;
import tie.battery.qi.core.common.common_base.BaseActivity;
import tie.battery.qi.databinding.ActivityDiscountListBinding;
import tie.battery.qi.module.oder.adapter.DiscountAdapter;
import tie.battery.qi.module.oder.viewmodel.DiscountCarViewModel;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.util.StatusBarUtil;

public class DiscountCarListActivity extends BaseActivity {
    private ActivityDiscountListBinding binding;

    private DiscountCarViewModel viewModel;

    private DiscountAdapter adapter;
    /**
     * 1 means the next page result replaces the list; any higher value means it is appended.
     */
    private int pageIndex = 1;
    private int isFrom=0;
    private double queryMoney=0.00;
    private String carNum="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_discount_list);
        // -1 when the extra is missing, so any value other than 1 selects browse mode.
        isFrom=getIntent().getIntExtra("from",-1);
        // In browse mode queryMoney stays 0.00 and carNum stays "", since only pick mode reads
        // them.
        if (isFrom==1){
            queryMoney=getIntent().getDoubleExtra("money",0.0);
            carNum=getIntent().getStringExtra("number");
        }
        // initData must come first, because initView uses viewModel to start the first query.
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
        if (isFrom == 1) {
            binding.myRecyclerView.getRecyclerView().setAutoLoadMore(false);
            binding.tvNoUseDiscount.setVisibility(View.VISIBLE);
            binding.tvGetDiscount.setVisibility(View.GONE);
            viewModel.setQueryMatch(queryMoney,carNum);
        } else {
            binding.myRecyclerView.getRecyclerView().setAutoLoadMore(true);
            binding.tvNoUseDiscount.setVisibility(View.GONE);
            binding.tvGetDiscount.setVisibility(View.VISIBLE);
            viewModel.setQueryPage(pageIndex);
        }

        adapter=new DiscountAdapter();
        binding.myRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.myRecyclerView.getRecyclerView().setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {

                // In browse mode a tap does nothing. In pick mode the id is turned into a String
                // by appending "", and, unlike the other coupon screen, no name extra is sent.
                if (isFrom == 1) {
                    Intent intent=new Intent();
                    intent.putExtra("discount_id",adapter.getItem(position).getId()+"");
                    intent.putExtra("discount_money",adapter.getItem(position).getDiscountAmount());
                    intent.putExtra("discount_type",adapter.getItem(position).getCouponType());
                    setResult(1,intent);
                    finish();
                }
            }

          });
        binding.myRecyclerView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Browse mode sets pageIndex back to 1 before querying, so the observer replaces
                // the list instead of appending to it; pick mode simply reruns the match query.
                if (isFrom!=1) {
                    pageIndex = 1;
                    viewModel.setQueryPage(pageIndex);
                }else {
                    viewModel.setQueryMatch(queryMoney,carNum);
                }
            }

        });

        binding.myRecyclerView.getRecyclerView().setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // pageIndex goes up before the query, so the observer sees a value above 1 and
                // appends; if a page fails, the index is lowered again so the next load-more asks
                // for that page once more.
                pageIndex++;
                viewModel.setQueryPage(pageIndex);
            }

        });
        binding.myRecyclerView.getRecyclerView().setAdapter(adapter);
        binding.myRecyclerView.setRefreshing(true);

        binding.tvNoUseDiscount.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent=new Intent();
                // The empty choice sends an empty id and an int 0 amount with result code 0, and
                // puts no type extra.
                intent.putExtra("discount_id","");
                intent.putExtra("discount_money",0);
                setResult(0,intent);
                finish();
            }
        });
    }


    private void initData() {
        viewModel= ViewModelProviders.of(this).get(DiscountCarViewModel.class);
        viewModel.getResultLV().observe(this, new Observer<Lcee<List<DiscountListBean.PageResultBean.DataListBean>>>() {
            @Override
            public void onChanged(Lcee<List<DiscountListBean.PageResultBean.DataListBean>> listLcee) {
                // Example: after two load-mores pageIndex is 3, so the result is appended; after a
                // refresh it is 1 again and the result replaces the list.
                if (pageIndex == 1){
                    updateList(listLcee);
                }else {
                    updateMoreList(listLcee);
                }
            }
        });

        // Match results never depend on pageIndex, since pick mode has only one page of results.
        viewModel.getMatchResultLV().observe(this, new Observer<Lcee<List<DiscountListBean.PageResultBean.DataListBean>>>() {
            @Override
            public void onChanged(Lcee<List<DiscountListBean.PageResultBean.DataListBean>> listLcee) {
                updateList(listLcee);
            }
        });
    }
    /**
     * Handles a first page or match result: Content replaces the rows, while Empty and Error clear
     * them and stop load-more.
     */
    private void updateList(Lcee<List<DiscountListBean.PageResultBean.DataListBean>> listLcee){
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
    /**
     * A failed or empty later page leaves the rows already loaded on screen and stops
     * load-more; Error also lowers pageIndex and shows the message through loadMoreError with
     * code 100.
     */
    private void updateMoreList(Lcee<List<DiscountListBean.PageResultBean.DataListBean>> shareRecordModelLcee){
        switch (shareRecordModelLcee.status){
            case Content:
                binding.myRecyclerView.setRefreshing(false);
                binding.myRecyclerView.showContent();
                binding.myRecyclerView.getRecyclerView().loadMoreFinish(false,true);
                adapter.setMoreData(shareRecordModelLcee.data);
                break;

            case Empty:
                binding.myRecyclerView.setRefreshing(false);
                binding.myRecyclerView.getRecyclerView().loadMoreFinish(true,false);
                break;
            case Error:
                pageIndex--;
                binding.myRecyclerView.setRefreshing(false);
                binding.myRecyclerView.getRecyclerView().loadMoreFinish(true,false);
                binding.myRecyclerView.getRecyclerView().loadMoreError(100,shareRecordModelLcee.errorMsg);
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so in browse mode page 1 is requested here as
        // well as in initView. Coming back from another screen reloads from page 1 and drops any
        // pages appended before.
        if (isFrom!=1) {
            pageIndex = 1;
            viewModel.setQueryPage(1);
        }
    }
}
