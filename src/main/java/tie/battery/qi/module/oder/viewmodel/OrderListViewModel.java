/*
 * Exposes two paged lists to the UI as LiveData wrapped in Lcee states: orders and rental package
 * cards. A caller posts a page number with setQueryPage, and both switchMap fields watch that same
 * value. Each new value calls a loader that returns a fresh MutableLiveData, seeded with a loading
 * state and later filled from an asynchronous Retrofit callback. The loaders turn the server reply
 * into content, empty or error, and switchMap forwards only the LiveData built for the latest
 * value.
 */
package tie.battery.qi.module.oder.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import tie.battery.qi.bean.BatteryTimeChangeCardListData;
import tie.battery.qi.bean.OrderListBean;
import tie.battery.qi.bean.base.CommonRequestResult;
import tie.battery.qi.bean.base.Lcee;
import tie.battery.qi.core.http.RetrofitManager;
import tie.battery.qi.core.http.api.CommonApi;
import tie.battery.qi.core.http.core.CommonResultConverter;
import tie.battery.qi.util.Utils;

public class OrderListViewModel extends ViewModel {

    /**
     * Shared trigger for both lists. A loader runs only for a list whose LiveData has an active
     * observer, because switchMap subscribes to this source only while its own result is observed.
     */
    private MutableLiveData<Integer> queryPage = new MutableLiveData<Integer>();
    /**
     * Each new page value builds a new request LiveData and drops the previous one, so a late
     * reply for an older page is no longer forwarded.
     */
    private LiveData<Lcee<List<OrderListBean.PageResultBean.DataListBean>>> orderListLV =
            Transformations.switchMap(queryPage, new Function<Integer, LiveData<Lcee<List<OrderListBean.PageResultBean.DataListBean>>>>() {
                @Override
                public LiveData<Lcee<List<OrderListBean.PageResultBean.DataListBean>>> apply(Integer input) {
                    return getOrderList(input);
                }
            });

    /**
     * Reacts to the same page trigger but ignores its value: every change requests page 1 with 100
     * entries.
     */
    private LiveData<Lcee<List<BatteryTimeChangeCardListData.PageResultDTO.DataListDTO>>> lceLiveBatteryTimeChangeCardListData =
            Transformations.switchMap(queryPage, new Function<Integer, LiveData<Lcee<List<BatteryTimeChangeCardListData.PageResultDTO.DataListDTO>>>>() {
                @Override
                public LiveData<Lcee<List<BatteryTimeChangeCardListData.PageResultDTO.DataListDTO>>> apply(Integer input) {
                    return getBatteryTimeChangeCardList(1, 100);
                }
            });

    /**
     * 查询租电套餐卡列表
     *
     * @param page 第几页
     * @param size 每页几条
     * @return LiveData
     */
    public LiveData<Lcee<List<BatteryTimeChangeCardListData.PageResultDTO.DataListDTO>>> getBatteryTimeChangeCardList(int page, int size) {
        // A new holder for each call, so each request has its own result stream that switchMap can
        // swap out.
        MutableLiveData<Lcee<List<BatteryTimeChangeCardListData.PageResultDTO.DataListDTO>>> tempResult = new MutableLiveData();
        // postValue hands the value to the main thread, so it may be called from any thread. If
        // several posts land before the main thread runs, observers see only the last one.
        tempResult.postValue(Lcee.loading());
        RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class).batteryTimeChangeCardList(Utils.getRequestCommonParam(), page, size)
                .enqueue(new retrofit2.Callback<CommonRequestResult>() {
                    @Override
                    public void onResponse(retrofit2.Call<CommonRequestResult> call, retrofit2.Response<CommonRequestResult> response) {
                        // onError carries the exception together with the server code and message.
                        // onContent receives the raw JSON payload.
                        CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                            @Override
                            public void onError(Exception e, String code, String mess) {
                                tempResult.postValue(Lcee.error(e, code, mess));
                            }

                            @Override
                            public void onContent(String jsonData, String code, String mess) {
                                BatteryTimeChangeCardListData bean = JSON.parseObject(jsonData, BatteryTimeChangeCardListData.class);
                                // Only code "00000" counts as success. Any other code in a parsed
                                // reply is shown as empty, not as an error.
                                if ("00000".equals(code)) {
                                    // The posted content is a new ArrayList holding the parsed
                                    // entries, not the bean's own list object.
                                    List<BatteryTimeChangeCardListData.PageResultDTO.DataListDTO> dataList = new ArrayList<>();
                                    // A null or zero-length list maps to empty, so observers get
                                    // content only when there is at least one entry.
                                    if (bean.getPageResult().getDataList() != null && bean.getPageResult().getDataList().size() > 0) {
                                        dataList.addAll(bean.getPageResult().getDataList());
                                        tempResult.postValue(Lcee.content(dataList));
                                    } else {
                                        tempResult.postValue(Lcee.empty());
                                    }
                                } else {
                                    tempResult.postValue(Lcee.empty());
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(retrofit2.Call<CommonRequestResult> call, Throwable t) {
                        // A transport failure has no server code, so only the throwable is passed
                        // on.
                        tempResult.postValue(Lcee.error(t));
                    }
                });
        return tempResult;
    }

    /**
     * 获取订单列表
     *
     * @param page 第几页
     * @return LiveData
     */
    private LiveData<Lcee<List<OrderListBean.PageResultBean.DataListBean>>> getOrderList(int page) {
        // Same reply handling as the package-card loader, but the call is issued from an RxJava io
        // thread and the page size is fixed at 100.
        MutableLiveData<Lcee<List<OrderListBean.PageResultBean.DataListBean>>> tempResult = new MutableLiveData();
        tempResult.postValue(Lcee.loading());
        // subscribeOn(io) makes onNext run on an io scheduler thread. The enqueue inside is still
        // asynchronous, so this method returns at once with only the loading state posted.
        Observable.just(page)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Integer integer) {
                        // The page number arrives as the emitted Integer. For example,
                        // setQueryPage(2) leads to a request for page 2 with 100 entries.
                        RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class).getOrderList(Utils.getRequestCommonParam(), integer, 100)
                                .enqueue(new retrofit2.Callback<CommonRequestResult>() {
                                    @Override
                                    public void onResponse(retrofit2.Call<CommonRequestResult> call, retrofit2.Response<CommonRequestResult> response) {
                                        CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                                            @Override
                                            public void onError(Exception e, String code, String mess) {
                                                tempResult.postValue(Lcee.error(e, code, mess));
                                            }

                                            @Override
                                            public void onContent(String jsonData, String code, String mess) {
                                                OrderListBean bean = JSON.parseObject(jsonData, OrderListBean.class);
                                                if ("00000".equals(code)) {
                                                    List<OrderListBean.PageResultBean.DataListBean> dataList = new ArrayList<>();
                                                    if (bean.getPageResult().getDataList() != null && bean.getPageResult().getDataList().size() > 0) {
                                                        dataList.addAll(bean.getPageResult().getDataList());
                                                        tempResult.postValue(Lcee.content(dataList));
                                                    } else {
                                                        tempResult.postValue(Lcee.empty());
                                                    }
                                                } else {
                                                    tempResult.postValue(Lcee.empty());
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailure(retrofit2.Call<CommonRequestResult> call, Throwable t) {
                                        tempResult.postValue(Lcee.error(t));
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        return tempResult;
    }

    /**
     * postValue lets callers on any thread trigger a reload. Posting the same page again still
     * runs both loaders, because switchMap applies its function to every delivered value.
     */
    public void setQueryPage(int page) {
        queryPage.postValue(page);
    }

    /**
     * Observing this result is what makes it subscribe to the page trigger and start loading
     * orders.
     */
    public LiveData<Lcee<List<OrderListBean.PageResultBean.DataListBean>>> getOrderListLV() {
        return orderListLV;
    }

    public LiveData<Lcee<List<BatteryTimeChangeCardListData.PageResultDTO.DataListDTO>>> getLceLiveBatteryTimeChangeCardListData() {
        return lceLiveBatteryTimeChangeCardListData;
    }
}
