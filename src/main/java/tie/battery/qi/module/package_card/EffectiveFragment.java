/*
 * Lists the user's pay vouchers with status 0 in a list with pull-to-refresh and load-more, and
 * reports the voucher the user picks to a FragmentListener. onViewCreated reads the arguments,
 * loads city.json into cityBeans for the adapter, wires the listeners and fetches the first page.
 * payVoucherList posts the query, and on success getData marks the preselected voucher and the
 * first-seen tags before the rows reach the adapter. pageNum and tags are shared by refresh,
 * load-more and onResume: a reset clears both, and each successful page advances pageNum. The buy
 * button sets bay, so coming back to this fragment reloads from page one.
 */
package tie.battery.qi.module.package_card;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Callback;
import retrofit2.Response;

import tie.battery.qi.R;
import tie.battery.qi.bean.CityBean;
import tie.battery.qi.bean.PayVoucherListBean;
import tie.battery.qi.bean.base.CommonRequestResult;
import tie.battery.qi.core.http.RetrofitManager;
import tie.battery.qi.core.http.api.CommonApi;
import tie.battery.qi.core.http.core.CommonResultConverter;
import tie.battery.qi.databinding.EffectiveFragmentLayoutBinding;
import tie.battery.qi.util.GetJsonDataUtil;
import tie.battery.qi.util.UUtils;
import tie.battery.qi.util.Utils;

public class EffectiveFragment extends Fragment {

    private EffectiveFragmentLayoutBinding binding;
    private Adapter adapter;
    List<PayVoucherListBean.PageResultDTO.DataListDTO> payVoucherBeans = new ArrayList<>();
    private List<CityBean> cityBeans = new ArrayList<>();
    /**
     * Next page to request. When it is 1, the next successful reply replaces the list instead of
     * appending to it.
     */
    int pageNum = 1;
    /**
     * Set by the buy button. onResume consumes it to reload the list once after returning from
     * BayPackageActivity.
     */
    boolean bay = false;
    /**
     * Page size of the last request. The paging check in payVoucherList uses it to detect the last
     * page.
     */
    int toole = 0;
    /**
     * City codes and agent names that already got a tag, collected over every page since the last
     * reset. getData appends to it.
     */
    List<String> tags = new ArrayList<>();
    FragmentListener fragmentListener;
    /**
     * When the arguments carry a batteryNum, a single request fetches up to 1000 vouchers for it
     * instead of paging by 10.
     */
    private String batteryNum;
    private boolean fromRent;
    /**
     * Id of the voucher to show preselected. It is 0 when the argument is missing.
     */
    private int selPayVoucherId;


    /**
     * The framework needs a no-argument constructor to recreate the fragment. This one leaves
     * fragmentListener unset.
     */
    public EffectiveFragment() {
    }

    public EffectiveFragment(FragmentListener fragmentListener) {
        this.fragmentListener = fragmentListener;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EffectiveFragmentLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        // Runs only after the buy flow. It repeats the pull-to-refresh reset, then clears bay so
        // later resumes don't reload.
        if (bay) {
            pageNum = 1;
            tags.clear();
            binding.swLayout.setRefreshing(false);
            payVoucherList();
            bay = false;
        }
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be supplied by whoever creates the fragment. A missing batteryNum selects
        // paged mode.
        Bundle bundle = getArguments();
        batteryNum = bundle.getString("batteryNum");
        fromRent = bundle.getBoolean("fromRent", false);
        selPayVoucherId = bundle.getInt("selPayVoucherId", 0);
        // The JSON array from city.json is parsed one element at a time into CityBean objects.
        String JsonData = GetJsonDataUtil.getJson(getContext(), "city.json");
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(JsonData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Gson gson = new Gson();
        CityBean city;
        for (int i = 0; i < jsonArray.length(); i++) {
            city = gson.fromJson(jsonArray.optJSONObject(i).toString(), CityBean.class);
            cityBeans.add(city);
        }
        binding.buy.setOnClickListener(v -> {
            bay = true;
            Intent intent = new Intent(getContext(), BayPackageActivity.class);
            intent.putExtra("mainFrom", false);
            getContext().startActivity(intent);
        });

        adapter = new Adapter(1, false);
        if (fromRent) {
            adapter.sel = true;
        }
        // Cities reach the adapter only when city.json yielded at least one entry.
        if (cityBeans.size() != 0) {
            adapter.setCityBeans(cityBeans);
        }
        // Load-more calls payVoucherList again, which requests whatever pageNum the last
        // successful reply left.
        adapter.setOnLoadMoreListener(() -> {
            payVoucherList();
        }, binding.myRecyclerView);
        // Resetting pageNum and tags makes the next reply replace the list and recompute tags from
        // scratch. The spinner stops right away, not when the data arrives.
        binding.swLayout.setOnRefreshListener(() -> {
            pageNum = 1;
            tags.clear();
            binding.swLayout.setRefreshing(false);
            payVoucherList();
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.myRecyclerView.setLayoutManager(layoutManager);
        binding.myRecyclerView.setAdapter(adapter);
        // Tapping a row's btn view hands that row's voucher to the listener.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.btn) {
                    fragmentListener.callBack((PayVoucherListBean.PageResultDTO.DataListDTO) adapter.getData().get(position));
                }
            }
        });
        // sel true reports the voucher at index child. false reports null, which clears the
        // choice.
        adapter.setOnClick(new OnClick() {
            @Override
            public void selOnClick(int child, boolean sel) {
                if (sel) {
                    fragmentListener.callBack((PayVoucherListBean.PageResultDTO.DataListDTO) adapter.getData().get(child));
                } else {
                    fragmentListener.callBack(null);
                }
            }
        });
        payVoucherList();
    }

    private View getEmptyView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.recycler_default_empty, null);
    }

    private View getErrView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.recycler_default_error, null);
    }

    /**
     * Builds the query body and enqueues it. The reply is used only if pageNum still equals the
     * page this request was sent for.
     */
    void payVoucherList() {
        CommonApi commonApi = RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class);
        Map<String, Object> body = new HashMap<>();
        // With a batteryNum the request is always page 1 with size 1000. When total ≤ 1000, the
        // check below therefore ends load-more after this single reply, e.g. 1 × 1000 ≥ 40.
        if (batteryNum != null) {
            body.put("page", 1);
            body.put("pageSize", 1000);
            body.put("status", 0);
            body.put("batteryNum", batteryNum);
            toole = 1000;
        } else {
            body.put("page", pageNum);
            body.put("pageSize", 10);
            body.put("status", 0);
            toole = 10;
        }
        // Captured so the reply can be matched against pageNum when it arrives.
        final int requestPage = pageNum;
        commonApi.payVoucherList(Utils.getRequestCommonParam(), body).enqueue(new Callback<CommonRequestResult>() {
            @Override
            public void onResponse(retrofit2.Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                // The fragment may be detached while the call runs. Without an activity, the empty
                // and error views can't be inflated.
                if (getActivity() == null) {
                    return;
                }
                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                    @Override
                    public void onError(Exception e, String code, String message) {
                        UUtils.showToastShort(message);
                        adapter.setEmptyView(getErrView());
                    }

                    @Override
                    public void onContent(String content, String code, String message) {
                        // Drops a stale reply, e.g. a page-3 load that finishes after a refresh
                        // has reset pageNum to 1.
                        if (requestPage != pageNum) {
                            return;
                        }
                        Gson gson = new Gson();

                        // Any other code shows its message as a toast together with the error
                        // view, and pageNum stays unchanged.
                        if ("00000".equals(code)) {
                            PayVoucherListBean payVoucherListBean = gson.fromJson(content, PayVoucherListBean.class);
                            List<PayVoucherListBean.PageResultDTO.DataListDTO> list = null;
                            // Page 1 replaces the list, or shows the empty view when there are no
                            // rows. Later pages append.
                            if (pageNum == 1) {
                                if (payVoucherListBean.getPageResult().getDataList().size() == 0) {
                                    adapter.setNewData(null);
                                    adapter.setEmptyView(getEmptyView());
                                } else {
                                    list = getData(payVoucherListBean).getPageResult().getDataList();
                                    adapter.setNewData(list);
                                }
                            } else {
                                list = getData(payVoucherListBean).getPageResult().getDataList();
                                adapter.addData(list);
                            }

                            adapter.loadMoreComplete();
                            // Example with 10 per page and total 23: after page 2, 20 < 23 so
                            // loading goes on; after page 3, 30 ≥ 23 and load-more ends.
                            if (pageNum * toole >= payVoucherListBean.getPageResult().getTotal()) {
                                adapter.loadMoreEnd(true);
                            }
                            // Advances only on success, so the next load-more re-requests a page
                            // that failed.
                            pageNum++;
                        } else {
                            UUtils.showToastShort(message);
                            adapter.setEmptyView(getErrView());
                        }
                    }
                });
            }

            @Override
            public void onFailure(retrofit2.Call<CommonRequestResult> call, Throwable t) {
                if (getActivity() == null) {
                    return;
                }
                UUtils.showToastShort(call.toString());
                adapter.setEmptyView(getErrView());
            }
        });
    }

    /**
     * Each page's rows are re-marked: only the row whose id equals selPayVoucherId gets sel true.
     * A row gets showTag when it is the first since the last reset to carry a given city code or
     * agent name. Both kinds of value share one tags list, so an agent name equal to an earlier
     * city code counts as already seen. Example with cityCodes A, A, B and no agent names: rows 1
     * and 3 get showTag.
     */
    private PayVoucherListBean getData(PayVoucherListBean payVoucherListBean) {
        for (PayVoucherListBean.PageResultDTO.DataListDTO dataListDTO : payVoucherListBean.getPageResult().getDataList()) {
            if (dataListDTO.getId() == selPayVoucherId) { //选中默认选中
                dataListDTO.setSel(true);
            } else {
                dataListDTO.setSel(false);
            }
            // one flag for both checks: a known city code also suppresses the agent name tag
            boolean isTag = false;
            if (dataListDTO.getCityCode() != null) {
                for (String tag : tags) {
                    if (tag.equals(dataListDTO.getCityCode())) {
                        isTag = true;
                        break;
                    }
                }
                if (!isTag) {
                    dataListDTO.setShowTag(true);
                    tags.add(dataListDTO.getCityCode());
                }
            }
            if (dataListDTO.getAgentName() != null) {
                for (String tag : tags) {
                    if (tag.equals(dataListDTO.getAgentName())) {
                        isTag = true;
                        break;
                    }
                }
                if (!isTag) {
                    dataListDTO.setShowTag(true);
                    tags.add(dataListDTO.getAgentName());
                }
            }

        }
        return payVoucherListBean;
    }


    private static final int PERMISSIONS_CODE_CAMERA = 515;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding holds view references, so it is cleared when the view is destroyed while the
        // fragment itself may live on.
        binding = null;
    }
}
