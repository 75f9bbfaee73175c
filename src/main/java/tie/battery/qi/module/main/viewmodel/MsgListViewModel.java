/*
 * Loads one page of the message list. setQueryPage posts a page number, switchMap maps it to
 * getMsgList, and each request posts loading and then content, empty or error into a fresh
 * LiveData that msgListLV forwards. Unlike the battery and car lists in MainViewModel, an empty
 * page is reported as empty rather than as content with no items.
 */
package tie.battery.qi.module.main.viewmodel;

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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tie.battery.qi.bean.MsgListBean;
import tie.battery.qi.bean.base.CommonRequestResult;
import tie.battery.qi.bean.base.Lcee;
import tie.battery.qi.core.http.RetrofitManager;
import tie.battery.qi.core.http.api.CommonApi;
import tie.battery.qi.core.http.core.CommonResultConverter;
import tie.battery.qi.util.Utils;

public class MsgListViewModel extends ViewModel {

    /**
     * Page trigger; if several pages arrive before the main thread runs, only the latest one is
     * requested.
     */
    private MutableLiveData<Integer> queryPage = new MutableLiveData<>();
    private LiveData<Lcee<List<MsgListBean.PageResultBean.DataListBean>>> msgListLV =
            Transformations.switchMap(queryPage, new Function<Integer, LiveData<Lcee<List<MsgListBean.PageResultBean.DataListBean>>>>() {
                @Override
                public LiveData<Lcee<List<MsgListBean.PageResultBean.DataListBean>>> apply(Integer input) {
                    return getMsgList(input);
                }
            });

    /**
     * page goes to the API unchanged, with the common request parameters, and no range check
     * happens here.
     */
    private LiveData<Lcee<List<MsgListBean.PageResultBean.DataListBean>>> getMsgList(int page) {
        MutableLiveData<Lcee<List<MsgListBean.PageResultBean.DataListBean>>> tempResult = new MutableLiveData<>();
        // Loading is posted first, but postValue keeps only the latest pending value, so a quick
        // response may replace it before any observer sees it.
        tempResult.postValue(Lcee.loading());
        Observable.just(page).subscribeOn(Schedulers.io()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Integer page) {
                RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class)
                        .getMsgList(Utils.getRequestCommonParam(), page).enqueue(new Callback<CommonRequestResult>() {
                    @Override
                    public void onResponse(Call<CommonRequestResult> call, final Response<CommonRequestResult> response) {
                        CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                            @Override
                            public void onError(Exception error, String code, String msg) {
                                tempResult.postValue(Lcee.error(error, code, msg));
                            }

                            @Override
                            public void onContent(String data, String code, String msg) {
                                // Parsed with fastjson. getPageResult() must be non-null whenever
                                // the code is "00000", because it is dereferenced without a check.
                                MsgListBean json = JSON.parseObject(data, MsgListBean.class);
                                if ("00000".equals(code)) {
                                    List<MsgListBean.PageResultBean.DataListBean> curPageData = new ArrayList<>();
                                    // This lets observers tell "no messages" from a filled list.
                                    // For example, a page whose dataList is null or [] posts
                                    // Lcee.empty(), while one with three items posts Lcee.content
                                    // of those three.
                                    if (json.getPageResult().getDataList() != null && json.getPageResult().getDataList().size() > 0) {
                                        curPageData.addAll(json.getPageResult().getDataList());
                                        tempResult.postValue(Lcee.content(curPageData));
                                    } else {
                                        tempResult.postValue(Lcee.empty());
                                    }
                                } else {
                                    // Any code other than "00000" also becomes empty, so the state
                                    // alone does not separate it from an empty page; onError
                                    // handles only what the converter reports as an error.
                                    tempResult.postValue(Lcee.empty());
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                        // Transport failures, such as no network, pass the Throwable on as an
                        // error state.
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

    public void setQueryPage(int page) {
        queryPage.postValue(page);
    }

    public LiveData<Lcee<List<MsgListBean.PageResultBean.DataListBean>>> getMsgListLV() {
        return msgListLV;
    }
}
