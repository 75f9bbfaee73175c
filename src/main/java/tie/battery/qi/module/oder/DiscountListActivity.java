/*
 * Shows the user's discount coupons in a swipe-refresh list; when started with the intent extra
 * "from" set to 1, it instead lists the coupons matched to a given money amount and battery number
 * and returns the tapped coupon to the caller. The activity drives a DiscountViewModel through
 * setQueryPage, setQueryMatch and setQueryCode, and the results come back on three LiveData
 * streams observed in initData. pageIndex is shared by the refresh, load-more and observer code
 * and decides whether a paged result replaces the list or is appended to it. Coupons can also be
 * claimed with a code typed into a dialog or scanned with the camera, after which the first page
 * is reloaded.
 */
package tie.battery.qi.module.oder;

import android.Manifest;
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

import pub.devrel.easypermissions.EasyPermissions;

import tie.battery.qi.R;
import tie.battery.qi.bean.DiscountListBean;
import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.bean.base.Lcee;
import tie.battery.qi.core.common.common_base.BaseActivity;
import tie.battery.qi.core.common.common_base.BaseScanActivity;
import tie.battery.qi.databinding.ActivityDiscountListBinding;
import tie.battery.qi.dialog.GetDiscountDialog;
import tie.battery.qi.dialog.PermissionsCodeCameraDialog;
import tie.battery.qi.module.oder.adapter.DiscountAdapter;
import tie.battery.qi.module.oder.viewmodel.DiscountViewModel;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.util.StatusBarUtil;
import tie.battery.qi.util.UUtils;

public class DiscountListActivity extends BaseActivity {

    private ActivityDiscountListBinding binding;
    private DiscountViewModel viewModel;
    private DiscountAdapter adapter;

    /**
     * One-based page counter: page 1 replaces the adapter contents, while any higher page is
     * appended to them.
     */
    private int pageIndex = 1;
    /**
     * Defaults to -1 when the caller sends no "from" extra, which puts the screen in paging mode.
     */
    private int isFrom = 0;//1：按金额自动匹配可用优惠券    其他：分页加载优惠券列表
    /**
     * Read from the intent only in match mode; in paging mode this keeps 0 and batteryNum keeps
     * "".
     */
    private double queryMoney=0;
    private String batteryNum="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏透明
        StatusBarUtil.transparencyBar(this);
        //设置状态栏亮色
        StatusBarUtil.StatusBarLightMode(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_discount_list);
        isFrom = getIntent().getIntExtra("from", -1);
        if(isFrom==1) {
            queryMoney= getIntent().getDoubleExtra("money", 0);
            // getStringExtra returns null when the caller omits "number", and that null is passed
            // on to setQueryMatch unchanged.
            batteryNum= getIntent().getStringExtra("number");
        }
        // initData must run first because it creates viewModel, and initView already calls
        // setQueryMatch or setQueryPage on it.
        initData();
        initView();
    }

    private void initView() {
        binding.layoutBack.tvTitle.setText("优惠券");
        binding.layoutBack.tvTitle.setTextColor(getResources().getColor(R.color.black));
        //后退
        binding.layoutBack.llBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        //刷新控件
        if(isFrom==1){//自动匹配刷新，不加载
            // Match mode makes a single request with no paging, and it shows the "no use" button
            // so the caller can leave without choosing a coupon.
            binding.myRecyclerView.getRecyclerView().setAutoLoadMore(false);
            binding.tvNoUseDiscount.setVisibility(View.VISIBLE);
            binding.tvGetDiscount.setVisibility(View.GONE);
            viewModel.setQueryMatch(queryMoney,batteryNum);

        }else{
            binding.myRecyclerView.getRecyclerView().setAutoLoadMore(true);
            binding.tvNoUseDiscount.setVisibility(View.GONE);
            binding.tvGetDiscount.setVisibility(View.VISIBLE);
            viewModel.setQueryPage(pageIndex);
        }

        adapter=new DiscountAdapter();

        binding.myRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));

        // Item点击监听。
        binding.myRecyclerView.getRecyclerView().setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {

                // Taps only do something in match mode: the coupon's id (sent as a string), amount
                // and type go back to the caller with result code 1.
                if(isFrom==1) {
                    Intent intent = new Intent();
                    intent.putExtra("discount_id", ""+ adapter.getItem(position).getId());
                    intent.putExtra("discount_money", adapter.getItem(position).getDiscountAmount());
                    intent.putExtra("discount_type", adapter.getItem(position).getCouponType());
                    setResult(1, intent);
                    finish();
                }
            }
        });

        //刷新
        binding.myRecyclerView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(isFrom != 1) {
                    // Resetting to page 1 makes the observer route the reply to updateList, so the
                    // list is replaced rather than extended.
                    pageIndex=1;
                    viewModel.setQueryPage(pageIndex);
                }else{
                    viewModel.setQueryMatch(queryMoney,batteryNum);
                }
            }
        });
        binding.myRecyclerView.getRecyclerView().setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter is raised before the request so the observer sees a value above 1
                // and appends. If the request fails, updateMoreList lowers it again: page 2
                // failing returns it to 1, and the next scroll asks for page 2 again.
                pageIndex++;
                viewModel.setQueryPage(pageIndex);
            }
        });

        //adapter的绑定，
        binding.myRecyclerView.getRecyclerView().setAdapter(adapter);

        // Shows the spinner for the request already started above; the update methods turn it off.
        binding.myRecyclerView.setRefreshing(true);


        binding.tvNoUseDiscount.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Result code 0 with an empty id and zero money tells the caller that no coupon
                // was chosen.
                Intent intent = new Intent();
                intent.putExtra("discount_id", "");
                intent.putExtra("discount_money", 0);
                setResult(0, intent);
                finish();
            }
        });

        binding.tvGetDiscount.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showDiscountDialog();
            }
        });
    }

    private void showDiscountDialog() {
        GetDiscountDialog getDiscountDialog = new GetDiscountDialog(this);
        getDiscountDialog.setViewListener(new GetDiscountDialog.ViewListener() {
            @Override
            public void okClick(View view) {

                int i = view.getId();
                // The scan button opens the scanner with request 301 if the camera permission is
                // granted. Otherwise an explanation dialog requests the permission, and
                // onRequestPermissionsResult then opens the scanner. The claim dialog is dismissed
                // in both cases.
                if (i == R.id.rl_discount_scan) {
                    String[] perms = {Manifest.permission.CAMERA};

                    if (EasyPermissions.hasPermissions(DiscountListActivity.this, perms)) {
                        Intent intent = new Intent(DiscountListActivity.this, BaseScanActivity.class);
                        startActivityForResult(intent, 301);

                    } else {
                        new PermissionsCodeCameraDialog(DiscountListActivity.this, new PermissionsCodeCameraDialog.ViewListener() {
                            @Override
                            public void okClick() {
                                EasyPermissions.requestPermissions(DiscountListActivity.this, "请开启相机权限", PERMISSIONS_CODE_CAMERA, perms);

                            }
                        }).show();
                    }
                    getDiscountDialog.dismiss();

                } else if (i == R.id.tv_ok) {
                    //获取
                    String code= getDiscountDialog.getCode();
                    // The progress indicator stays up until the getResultGetDiscountLV observer
                    // dismisses it.
                    showProgress();
                    viewModel.setQueryCode(code);

                }
            }
        });
        getDiscountDialog.show();
    }

    private void initData() {
        viewModel = ViewModelProviders.of(this).get(DiscountViewModel.class);
        viewModel.getResultLV().observe(this, new Observer<Lcee<List<DiscountListBean.PageResultBean.DataListBean>>>() {
            @Override
            public void onChanged(Lcee<List<DiscountListBean.PageResultBean.DataListBean>> listLcee) {
                // The page counter at delivery time decides the path: after a refresh it is 1 and
                // the list is replaced, and after a load-more it is higher and rows are appended.
                if(pageIndex==1) {
                    updateList(listLcee);
                }else{
                    updateMoreList(listLcee);
                }
            }
        });

        // Match results are never paged, so they always replace the list.
        viewModel.getMatchResultLV().observe(this, new Observer<Lcee<List<DiscountListBean.PageResultBean.DataListBean>>>() {
            @Override
            public void onChanged(Lcee<List<DiscountListBean.PageResultBean.DataListBean>> listLcee) {
                updateList(listLcee);
            }
        });

        viewModel.getResultGetDiscountLV().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg booleanMsg) {
                dismissProgress();
                // A successful claim reloads page 1 so the new coupon shows up. A failure only
                // shows the message it carries and leaves the list unchanged.
                if(booleanMsg.isSuccess()){
                    pageIndex=1;
                    viewModel.setQueryPage(pageIndex);

                }else{
                    UUtils.showToastShort(booleanMsg.message);
                }
            }
        });

    }

    /**
     * Handles first-page and match results. Content sets the data and calls loadMoreFinish with
     * (false, true). Error and Empty clear the adapter, show the matching state view and call
     * loadMoreFinish with (true, false).
     */
    private void updateList(Lcee<List<DiscountListBean.PageResultBean.DataListBean>> listLcee){
        switch (listLcee.status) {
            case Content:
                binding.myRecyclerView.setRefreshing(false);
                binding.myRecyclerView.showContent();
                binding.myRecyclerView.getRecyclerView().loadMoreFinish(false, true);
                    adapter.setData(listLcee.data);

                break;
            case Error:
                binding.myRecyclerView.setRefreshing(false);
                binding.myRecyclerView.showError(listLcee.errorMsg);
                adapter.clear();
                binding.myRecyclerView.getRecyclerView().loadMoreFinish(true,false);
                break;
            case Empty:
                binding.myRecyclerView.setRefreshing(false);
                binding.myRecyclerView.showEmpty();
                adapter.clear();
                binding.myRecyclerView.getRecyclerView().loadMoreFinish(true,false);
                break;
        }
    }

    /**
     * Handles later pages. Existing rows are never cleared here; Content appends, and Empty only
     * ends the load-more.
     */
    private void updateMoreList(Lcee<List<DiscountListBean.PageResultBean.DataListBean>> listLcee){
        switch (listLcee.status) {
            case Content:
                binding.myRecyclerView.setRefreshing(false);
                binding.myRecyclerView.showContent();
                binding.myRecyclerView.getRecyclerView().loadMoreFinish(false, true);
                    adapter.setMoreData(listLcee.data);

                break;
            case Error:
                // Rolls back the increment made in onLoadMore so that a retry asks for the same
                // page.
                pageIndex--;
                binding.myRecyclerView.setRefreshing(false);
                binding.myRecyclerView.getRecyclerView().loadMoreFinish(true,false);
                // Shows the error on the load-more footer, code 100, while the rows already loaded
                // stay visible.
                binding.myRecyclerView.getRecyclerView().loadMoreError(100,listLcee.errorMsg);
                break;
            case Empty:
                binding.myRecyclerView.setRefreshing(false);
                binding.myRecyclerView.getRecyclerView().loadMoreFinish(true,false);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // In paging mode, each return to the foreground reloads page 1, for example after the
        // scanner closes. On first start this runs after the request already made in initView.
        if(isFrom != 1) {
            pageIndex=1;
            viewModel.setQueryPage(1);
        }
    }

    //权限
    private static final int PERMISSIONS_CODE_CAMERA = 0x203;                 // 相机权限

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returns early when the started activity sends back no Intent, because the code below
        // reads extras from data.
        if (data == null) return;

        if (requestCode == 301) {
            Bundle bundle = data.getExtras();
            // A scanned string is claimed through the same setQueryCode path as a code typed into
            // the dialog.
            if (bundle.getInt("result_type") == 1) {   // 扫码结果：type=1 为字符串结果
                String result = bundle.getString("result_string");
                if (result != null) {
                    showProgress();
                    viewModel.setQueryCode(result);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Runs after the system permission prompt and opens the scanner only if the camera
        // permission is now granted.
        if (requestCode == PERMISSIONS_CODE_CAMERA
                && EasyPermissions.hasPermissions(DiscountListActivity.this, Manifest.permission.CAMERA)) {
            Intent intent = new Intent(DiscountListActivity.this, BaseScanActivity.class);    // 打开扫码页面
            startActivityForResult(intent, 301);
        }
    }

    //授权的回调
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial only shows a toast, and the scan can be tried again from the dialog.
        UUtils.showToastShort("权限开启异常，可能会影响部分功能");
    }

}
