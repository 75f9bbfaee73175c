/*
 * Runs three separate server queries for a discount screen: a paged discount list, a result for an
 * amount and a number, and a list of discounts matching an amount and a number. Each query has its
 * own trigger MutableLiveData and a switchMap built in the constructor. Posting a trigger value
 * creates a fresh result LiveData from the matching private loader, which builds the request on an
 * io thread and posts the outcome. The two list loaders report Lcee states, while getCount reports
 * a BooleanMsg. The amount-based queries share the carNum field, which their setters write just
 * before posting the amount.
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
import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.bean.base.CommonRequestResult;
import tie.battery.qi.bean.base.Lcee;
import tie.battery.qi.core.http.RetrofitManager;
import tie.battery.qi.core.http.api.CommonApi;
import tie.battery.qi.core.http.core.CommonResultConverter;
import tie.battery.qi.util.Utils;

public class DiscountCarViewModel extends ViewModel {
    /**
     * Page trigger for getDiscountList; each posted value sends one request for that page.
     */
    private MutableLiveData<Integer> queryEntity = new MutableLiveData<>();
    private LiveData<Lcee<List<DiscountListBean.PageResultBean.DataListBean>>> resultLV;

    /**
     * Amount trigger for getCount; the number sent with it comes from carNum, not from this
     * LiveData.
     */
    private MutableLiveData<Double> queryMoney = new MutableLiveData<>();
    private LiveData<BooleanMsg> resultCountLV;
    /**
     * Shared by getCount and getMatchDiscountList and read when each request is built on the io
     * thread. A request therefore uses the number from whichever setter ran last before it was
     * built, which may be the other query's setter.
     */
    private String carNum;
    /**
     * Amount trigger for getMatchDiscountList, paired with carNum in the same way as queryMoney.
     */
    private MutableLiveData<Double> queryMatch = new MutableLiveData<>();
    private LiveData<Lcee<List<DiscountListBean.PageResultBean.DataListBean>>> resultMatchLV;


    public DiscountCarViewModel(){
        // Each switchMap listens to its trigger only while its result LiveData is observed, and
        // drops the previous request's LiveData once a new value arrives.
        resultLV= Transformations.switchMap(queryEntity, new Function<Integer, LiveData<Lcee<List<DiscountListBean.PageResultBean.DataListBean>>>>() {
            @Override
            public LiveData<Lcee<List<DiscountListBean.PageResultBean.DataListBean>>> apply(Integer input) {
                return getDiscountList(input);
            }
        });
        // This result uses BooleanMsg instead of Lcee, so it has no loading state.
        resultCountLV= Transformations.switchMap(queryMoney, new Function<Double, LiveData<BooleanMsg>>() {
            @Override
            public LiveData<BooleanMsg> apply(Double input) {
                return getCount(input);
            }
        });

        // Same pattern as the list above, but for the matching query.
        resultMatchLV= Transformations.switchMap(queryMatch, new Function<Double, LiveData<Lcee<List<DiscountListBean.PageResultBean.DataListBean>>>>() {
            @Override
            public LiveData<Lcee<List<DiscountListBean.PageResultBean.DataListBean>>> apply(Double input) {
                return getMatchDiscountList(input);
            }
        });
    }

    /**
     * Produces loading, then one of content, empty or error for one page; the page value is passed
     * to getDiscountList unchanged.
     */
    private LiveData<Lcee<List<DiscountListBean.PageResultBean.DataListBean>>> getDiscountList(final int page) {
        final MutableLiveData<Lcee<List<DiscountListBean.PageResultBean.DataListBean>>> tempResult = new MutableLiveData<>();
        // Posted before the request so an observer can show progress while it runs.
        tempResult.postValue(Lcee.<List<DiscountListBean.PageResultBean.DataListBean>>loading());
        // The page is re-emitted as the onNext value, and the request is built on an io thread.
        Observable.just(page).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer page) {
                        // The page parameter of onNext shadows the method's page; both hold the
                        // same value.
                        RetrofitManager.getInstance().commonRetrofit()
                                .create(CommonApi.class)
                                .getDiscountList(Utils.getRequestCommonParam(),page)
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
                                        // Parsed before the code check, so every reply that
                                        // reaches onContent is parsed.
                                        DiscountListBean data = JSON.parseObject(jsonData, DiscountListBean.class);
                                        if("00000".equals(code)){
                                            List<DiscountListBean.PageResultBean.DataListBean> list = new ArrayList<>();

                                            // A null or zero-size list becomes empty. A non-empty
                                            // one is copied into a new ArrayList, e.g. a page of
                                            // ten discounts gives content holding ten items.
                                            if(data.getPageResult().getDataList()!=null&&data.getPageResult().getDataList().size()>0){
                                                list.addAll(data.getPageResult().getDataList());
                                                tempResult.postValue(Lcee.<List<DiscountListBean.PageResultBean.DataListBean>>content(list));
                                            }else{
                                                tempResult.postValue(Lcee.<List<DiscountListBean.PageResultBean.DataListBean>>empty());
                                            }
                                        }else{
                                            // Codes other than "00000" also become empty rather
                                            // than error, so the observer cannot tell a rejected
                                            // request from an empty page.
                                            tempResult.postValue(Lcee.<List<DiscountListBean.PageResultBean.DataListBean>>empty());
                                        }
                                    }
                                });
                        }

                        @Override
                        public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                            // Transport failures pass only the Throwable, with no server code or
                            // message.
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

    public LiveData<Lcee<List<DiscountListBean.PageResultBean.DataListBean>>> getResultLV() {
        return resultLV;
    }

    /**
     * postValue may be called from any thread. Several calls before the main thread runs leave
     * only the last page, so only one request is sent.
     */
    public void setQueryPage(Integer input) {
        queryEntity.postValue(input);
    }

    /**
     * Returns an empty BooleanMsg LiveData at once; the result is posted into it later from the
     * network callback.
     */
    private LiveData<BooleanMsg> getCount(final Double n){
        final MutableLiveData<BooleanMsg> tempResult = new MutableLiveData<>();
        Observable.just(n).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Double>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Double num) {
                        // num is the amount from setQueryMoney, and carNum is read here, when the
                        // request is built.
                        RetrofitManager.getInstance().commonRetrofit()
                                .create(CommonApi.class)
                                .getCarDiscountCount(Utils.getRequestCommonParam(),carNum,num)
                                .enqueue(new Callback<CommonRequestResult>() {
                                    @Override
                                    public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                                        CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                                            @Override
                                            public void onError(Exception error,String code,String mess) {
                                                tempResult.postValue(new BooleanMsg(false,code,mess));
                                            }
                                            @Override
                                            public void onContent(String jsonData,String code,String mess) {
                                                // On "00000" the reply JSON is carried in the
                                                // message slot of BooleanMsg, so the observer parses
                                                // the data from there. Any other code passes the
                                                // server message instead.
                                                if("00000".equals(code)){
                                                    tempResult.postValue(new BooleanMsg(true,code,jsonData));
                                                }else{
                                                    tempResult.postValue(new BooleanMsg(false,code,mess));
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                                        // A transport failure has no server code, so a fixed code
                                        // and text are posted.
                                        tempResult.postValue(new BooleanMsg(false,"1234","error"));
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
     * Writes carNum before posting, so the request this post starts sees this number.
     */
    public void setQueryMoney(double input,String no) {
        carNum=no;
        queryMoney.postValue(input);
    }

    public LiveData<BooleanMsg> getCountLV() {
        return resultCountLV;
    }

    /**
     * Writes the same shared carNum as setQueryMoney. Calling both with different numbers in quick
     * succession can make the earlier request send the later number.
     */
    public void setQueryMatch(double input,String no) {
        carNum=no;
        queryMatch.postValue(input);
    }

    /**
     * Observe this for the match results; it yields loading first, then one final state.
     */
    public LiveData<Lcee<List<DiscountListBean.PageResultBean.DataListBean>>> getMatchResultLV() {
        return resultMatchLV;
    }
    /**
     * Follows the same steps as getDiscountList, but sends the amount and carNum to
     * getCarMatchDiscountList; n is boxed to Double for the Observable.
     */
    private LiveData<Lcee<List<DiscountListBean.PageResultBean.DataListBean>>> getMatchDiscountList(final double n){

        final MutableLiveData<Lcee<List<DiscountListBean.PageResultBean.DataListBean>>> tempResult = new MutableLiveData<>();
        // Posted first so the observer sees loading before the match request returns.
        tempResult.postValue(Lcee.<List<DiscountListBean.PageResultBean.DataListBean>>loading());
        Observable.just(n).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Double>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Double num) {
                        RetrofitManager.getInstance().commonRetrofit()
                                .create(CommonApi.class)
                                .getCarMatchDiscountList(Utils.getRequestCommonParam(),carNum,num)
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
                                                // Parsed before the code check, as in
                                                // getDiscountList.
                                                DiscountListBean data = JSON.parseObject(jsonData, DiscountListBean.class);
                                                if("00000".equals(code)){
                                                    List<DiscountListBean.PageResultBean.DataListBean> list = new ArrayList<>();

                                                    // A missing or zero-size list becomes empty.
                                                    // Otherwise its items are copied, e.g. two matches
                                                    // give content with two items.
                                                    if(data.getPageResult().getDataList()!=null&&data.getPageResult().getDataList().size()>0){
                                                        list.addAll(data.getPageResult().getDataList());
                                                        tempResult.postValue(Lcee.<List<DiscountListBean.PageResultBean.DataListBean>>content(list));
                                                    }else{
                                                        tempResult.postValue(Lcee.<List<DiscountListBean.PageResultBean.DataListBean>>empty());
                                                    }
                                                }else{
                                                    // Non-success codes map to empty, not error, as in
                                                    // the other list loader.
                                                    tempResult.postValue(Lcee.<List<DiscountListBean.PageResultBean.DataListBean>>empty());
                                                }

                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                                        // Transport failures carry only the Throwable.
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
