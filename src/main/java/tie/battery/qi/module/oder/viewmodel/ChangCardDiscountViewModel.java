/*
 * Loads a list of discounts matching an amount and a stored number, and reports it as Lcee states:
 * loading, content, empty or error. setQueryMatch stores the number in carNum and posts the
 * amount. The switchMap from the constructor then calls getMatchDiscountList, which posts loading,
 * sends the request from an io thread and posts one final state. carNum is shared state read when
 * the request is built, so it has to be written before the amount is posted, and setQueryMatch
 * does it in that order.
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tie.battery.qi.bean.DiscountListBean;
import tie.battery.qi.bean.base.CommonRequestResult;
import tie.battery.qi.bean.base.Lcee;
import tie.battery.qi.core.http.RetrofitManager;
import tie.battery.qi.core.http.api.CommonApi;
import tie.battery.qi.core.http.core.CommonResultConverter;
import tie.battery.qi.util.Utils;

public class ChangCardDiscountViewModel extends ViewModel {
    /**
     * Amount that triggers a match request; each posted value creates a new request, even if it
     * equals the last one.
     */
    private MutableLiveData<Double> queryMatch = new MutableLiveData<>();
    private LiveData<Lcee<List<DiscountListBean.PageResultBean.DataListBean>>> resultMatchLV;
    /**
     * Read on the io thread when the request is built, not when setQueryMatch is called. If
     * setQueryMatch runs again before that point, the earlier request sends the newer number.
     */
    private String carNum;


    public ChangCardDiscountViewModel(){
        // switchMap drops the LiveData of an older amount when a newer one arrives, so observers
        // only get states for the latest request. Nothing is requested until getMatchResultLV has
        // an active observer.
        resultMatchLV= Transformations.switchMap(queryMatch, new Function<Double, LiveData<Lcee<List<DiscountListBean.PageResultBean.DataListBean>>>>() {
            @Override
            public LiveData<Lcee<List<DiscountListBean.PageResultBean.DataListBean>>> apply(Double input) {
                return getMatchDiscountList(input);
            }
        });
    }
    /**
     * carNum is assigned before the amount is posted, so the request started by that post reads
     * this number.
     */
    public void setQueryMatch(double input,String no) {
        carNum=no;
        queryMatch.postValue(input);
    }

    public LiveData<Lcee<List<DiscountListBean.PageResultBean.DataListBean>>> getMatchResultLV() {
        return resultMatchLV;
    }
    private LiveData<Lcee<List<DiscountListBean.PageResultBean.DataListBean>>> getMatchDiscountList(final double n){

        // A new LiveData for each request; the observer sees loading first, then one of content,
        // empty or error.
        final MutableLiveData<Lcee<List<DiscountListBean.PageResultBean.DataListBean>>> tempResult = new MutableLiveData<>();
        tempResult.postValue(Lcee.<List<DiscountListBean.PageResultBean.DataListBean>>loading());
        // Runs the request setup on an io thread, with the amount passed through as the onNext
        // value.
        Observable.just(n).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Double>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Double num) {
                        RetrofitManager.getInstance().commonRetrofit()
                                .create(CommonApi.class)
                                .changeCardMatching(Utils.getRequestCommonParam(),carNum,num)
                                .enqueue(new Callback<CommonRequestResult>() {
                                    @Override
                                    public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                                        CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                                            @Override
                                            public void onError(Exception error,String code,String mess) {
                                                tempResult.postValue(Lcee.<List<DiscountListBean.PageResultBean.DataListBean>>error(error,code,mess));
                                            }
                                            @Override
                                            public void onContent(String jsonData,String code,String mess) {
                                                // The body is parsed before the code is checked, so
                                                // every reply that reaches onContent is parsed.
                                                DiscountListBean data = JSON.parseObject(jsonData, DiscountListBean.class);
                                                if("00000".equals(code)){
                                                    List<DiscountListBean.PageResultBean.DataListBean> list = new ArrayList<>();

                                                    // A null or zero-size list is treated as empty.
                                                    // Otherwise its items are copied into a new
                                                    // ArrayList, e.g. three returned discounts give
                                                    // content with three items.
                                                    if(data.getPageResult().getDataList()!=null&&data.getPageResult().getDataList().size()>0){
                                                        list.addAll(data.getPageResult().getDataList());
                                                        tempResult.postValue(Lcee.<List<DiscountListBean.PageResultBean.DataListBean>>content(list));
                                                    }else{
                                                        tempResult.postValue(Lcee.<List<DiscountListBean.PageResultBean.DataListBean>>empty());
                                                    }
                                                }else{
                                                    // A code other than "00000" is reported as empty,
                                                    // not as error, so the observer cannot tell it apart
                                                    // from a reply with no discounts.
                                                    tempResult.postValue(Lcee.<List<DiscountListBean.PageResultBean.DataListBean>>empty());
                                                }

                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                                        // Transport failures pass only the Throwable, while the
                                        // server-error branch also passes code and message.
                                        tempResult.postValue(Lcee.<List<DiscountListBean.PageResultBean.DataListBean>>error(t));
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

}
