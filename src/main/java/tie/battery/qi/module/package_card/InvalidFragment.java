/*
 * Shows the user's pay vouchers with status 2 in a list of 10 per page with pull-to-refresh and
 * load-more. It registers no selection or click callbacks. onViewCreated wires the adapter and
 * makes the first request. payVoucherList replaces or appends rows depending on pageNum, and
 * getData flags first-seen city codes and agent names through tags. Refresh resets pageNum and
 * tags together, and each successful page advances pageNum and extends tags.
 */
package tie.battery.qi.module.package_card;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

import tie.battery.qi.R;
import tie.battery.qi.bean.PayVoucherListBean;
import tie.battery.qi.bean.base.CommonRequestResult;
import tie.battery.qi.core.http.RetrofitManager;
import tie.battery.qi.core.http.api.CommonApi;
import tie.battery.qi.core.http.core.CommonResultConverter;
import tie.battery.qi.databinding.InvalidFragmentLayoutBinding;
import tie.battery.qi.util.UUtils;
import tie.battery.qi.util.Utils;

public class InvalidFragment extends Fragment {


    private InvalidFragmentLayoutBinding binding;
    private Adapter adapter;
    List<PayVoucherListBean.PageResultDTO.DataListDTO> payVoucherBeans = new ArrayList<>();

    /**
     * Next page to request. When it is 1, the next successful reply replaces the list.
     */
    int pageNum = 1;
    /**
     * City codes and agent names already tagged since the last refresh, kept across pages.
     */
    List<String> tags = new ArrayList<>();


    public InvalidFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = InvalidFragmentLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built with 2 as the first argument, where EffectiveFragment passes 1. No city list is
        // given here.
        adapter = new Adapter(2, false);
        adapter.setOnLoadMoreListener(() -> {
            payVoucherList();
        }, binding.myRecyclerView);
        // Resetting pageNum and tags makes the refetched page 1 replace the rows and recompute
        // tags. The spinner stops right away.
        binding.swLayout.setOnRefreshListener(() -> {
            pageNum = 1;
            tags.clear();
            binding.swLayout.setRefreshing(false);
            payVoucherList();
        });
        binding.myRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.myRecyclerView.setAdapter(adapter);
        payVoucherList();
    }

    private View getEmptyView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.recycler_default_empty, null);
    }

    private View getErrView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.recycler_default_error, null);
    }

    /**
     * Requests the page in pageNum with size 10. The reply is applied only if pageNum hasn't
     * changed since the request was sent.
     */
    void payVoucherList() {
        CommonApi commonApi = RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class);
        Map<String, Object> body = new HashMap<>();
        body.put("page", pageNum);
        body.put("pageSize", 10);
        // status 2 is the only difference from EffectiveFragment's paged query.
        body.put("status", 2);
        final int requestPage = pageNum;
        commonApi.payVoucherList(Utils.getRequestCommonParam(), body).enqueue(new Callback<CommonRequestResult>() {
            @Override
            public void onResponse(retrofit2.Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                // Skips the reply if the fragment has been detached, since the empty and error
                // views need an activity to inflate.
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
                        // Drops a reply for a page that a refresh has since replaced, e.g. page 3
                        // arriving after pageNum was reset to 1.
                        if (requestPage != pageNum) {
                            return;
                        }
                        Gson gson = new Gson();

                        // Any other code shows a toast and the error view, and leaves pageNum
                        // unchanged so the page can be retried.
                        if ("00000".equals(code)) {
                            PayVoucherListBean payVoucherListBean = gson.fromJson(content, PayVoucherListBean.class);
                            // Page 1 replaces the rows, or shows the empty view when there are
                            // none. Later pages append.
                            if (pageNum == 1) {
                                if (payVoucherListBean.getPageResult().getDataList().size() == 0) {
                                    adapter.setNewData(null);
                                    adapter.setEmptyView(getEmptyView());
                                } else {
                                    adapter.setNewData(getData(payVoucherListBean).getPageResult().getDataList());
                                }
                            } else {

                                adapter.addData(getData(payVoucherListBean).getPageResult().getDataList());
                            }

                            adapter.loadMoreComplete();
                            // Example: an empty first page has total 0, so 1 × 10 ≥ 0 ends
                            // load-more at once. With total 25, loading ends after page 3 (30 ≥
                            // 25).
                            if (pageNum * 10 >= payVoucherListBean.getPageResult().getTotal()) {
                                adapter.loadMoreEnd(true);
                            }
                            // Advances only after a successful page, so load-more requests the
                            // next page.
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
     * Works like EffectiveFragment.getData but without marking a selected row. The first row
     * carrying an unseen city code or agent name gets showTag, and that value is added to tags.
     * Both kinds share one list, so a value seen as either counts as seen.
     */
    private PayVoucherListBean getData(PayVoucherListBean payVoucherListBean) {
        for (PayVoucherListBean.PageResultDTO.DataListDTO dataListDTO : payVoucherListBean.getPageResult().getDataList()) {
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view references when the view is destroyed, while the fragment may outlive
        // it.
        binding = null;
    }
}
