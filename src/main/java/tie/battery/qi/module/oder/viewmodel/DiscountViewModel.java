/*
 * Runs four discount requests against the server and exposes each result as LiveData, with each
 * request driven by its own MutableLiveData trigger. A page number fetches a discount list, an
 * amount fetches either a count or a matching list, and a code claims a discount. A caller posts
 * to a trigger through a set method and observes the paired result through a getter.
 * Transformations.switchMap calls the private request method for each new trigger value and
 * follows the fresh MutableLiveData that the request fills. Each request moves to an RxJava io
 * thread, enqueues a Retrofit call on CommonApi, and routes the reply through
 * CommonResultConverter into an Lcee state or a BooleanMsg. The two amount-based requests share
 * the batteryNum field, which their set methods write before posting the amount.
 */
package tie.battery.qi.module.oder.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;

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

import tie.battery.qi.bean.DiscountGetEntity;
import tie.battery.qi.bean.DiscountListBean;
import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.bean.base.CommonRequestResult;
import tie.battery.qi.bean.base.Lcee;
import tie.battery.qi.core.http.RetrofitManager;
import tie.battery.qi.core.http.api.CommonApi;
import tie.battery.qi.core.http.core.CommonResultConverter;
import tie.battery.qi.util.LocalDataUtils;
import tie.battery.qi.util.Utils;

public class DiscountViewModel extends ViewModel {

    /**
     * Battery number sent with the count and matching-list requests. Both setQueryMoney and
     * setQueryMatch write it, and it is read on the io thread when a request is built, so each
     * request uses whichever number was set last.
     */
    private String batteryNum;

    /**
     * Page-number trigger for resultLV; each value posted here starts a new getDiscountList call
     * once resultLV has an active observer.
     */
    private MutableLiveData<Integer> queryEntity = new MutableLiveData<>();

    /**
     * switchMap stops following the LiveData of the previous page and follows only the one
     * returned for the newest page, so a late reply for an older page is no longer passed to
     * observers.
     */
    private LiveData<Lcee<List<DiscountListBean.PageResultBean.DataListBean>>> resultLV = Transformations.switchMap(queryEntity, new Function<Integer, LiveData<Lcee<List<DiscountListBean.PageResultBean.DataListBean>>>>() {
        @Override
        public LiveData<Lcee<List<DiscountListBean.PageResultBean.DataListBean>>> apply(Integer input) {
            return getDiscountList(input);
        }
    });

    /**
     * Amount trigger for resultCountLV, set together with batteryNum by setQueryMoney.
     */
    private MutableLiveData<Double> queryMoney = new MutableLiveData<>();

    /**
     * No loading state is posted for this request, so observers see nothing until the reply or the
     * failure arrives.
     */
    private LiveData<BooleanMsg> resultCountLV = Transformations.switchMap(queryMoney, new Function<Double, LiveData<BooleanMsg>>() {
        @Override
        public LiveData<BooleanMsg> apply(Double input) {
            return getCount(input);
        }
    });

    /**
     * Amount trigger for resultMatchLV, set together with batteryNum by setQueryMatch.
     */
    private MutableLiveData<Double> queryMatch = new MutableLiveData<>();

    private LiveData<Lcee<List<DiscountListBean.PageResultBean.DataListBean>>> resultMatchLV = Transformations.switchMap(queryMatch, new Function<Double, LiveData<Lcee<List<DiscountListBean.PageResultBean.DataListBean>>>>() {
        @Override
        public LiveData<Lcee<List<DiscountListBean.PageResultBean.DataListBean>>> apply(Double input) {
            return getMatchDiscountList(input);
        }
    });

    /**
     * Discount-code trigger for resultGetDiscountLV; posting the same code twice sends two claim
     * requests, because every posted value reaches switchMap.
     */
    private MutableLiveData<String> queryCode = new MutableLiveData<>();

    private LiveData<BooleanMsg> resultGetDiscountLV = Transformations.switchMap(queryCode, new Function<String, LiveData<BooleanMsg>>() {
        @Override
        public LiveData<BooleanMsg> apply(String input) {
            return getDiscount(input);
        }
    });

    /**
     * Fetches one page of discounts and returns a new LiveData that first holds loading and later
     * holds content, empty or error.
     */
    private LiveData<Lcee<List<DiscountListBean.PageResultBean.DataListBean>>> getDiscountList(final int page) {
        final MutableLiveData<Lcee<List<DiscountListBean.PageResultBean.DataListBean>>> tempResult = new MutableLiveData<>();
        // Posted before the request starts, so an observer reached through switchMap sees a
        // loading state right away.
        tempResult.postValue(Lcee.loading());
        // Observable.just with subscribeOn(Schedulers.io()) runs onNext, and so the Retrofit setup
        // below, on an io thread instead of the caller's thread.
        Observable.just(page)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer page) {
                        // The request carries the common parameters from Utils plus the page.
                        // enqueue keeps the call asynchronous, and the callbacks use postValue,
                        // which may be called from any thread.
                        RetrofitManager.getInstance().commonRetrofit()
                                .create(CommonApi.class)
                                .getDiscountList(Utils.getRequestCommonParam(), page)
                                .enqueue(new Callback<CommonRequestResult>() {
                                    @Override
                                    public void onResponse(@NonNull Call<CommonRequestResult> call, @NonNull Response<CommonRequestResult> response) {
                                        // CommonResultConverter chooses between onError and
                                        // onContent. onContent also receives the server code, so
                                        // the success check is made inside it.
                                        CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                                            @Override
                                            public void onError(Exception e, String code, String mess) {
                                                // Converter errors keep the exception, code and
                                                // message in the error state.
                                                tempResult.postValue(Lcee.error(e, code, mess));
                                            }

                                            @Override
                                            public void onContent(String jsonData, String code, String mess) {
                                                // The body is parsed before the code is checked, so
                                                // it is parsed even when the code is not "00000".
                                                DiscountListBean bean = JSON.parseObject(jsonData, DiscountListBean.class);
                                                // Only code "00000" can produce content; any other
                                                // code posts empty, not error.
                                                if ("00000".equals(code)) {
                                                    // The items are copied into a new ArrayList, so the
                                                    // posted list is a separate list from the parsed
                                                    // bean's list.
                                                    List<DiscountListBean.PageResultBean.DataListBean> list = new ArrayList<>();
                                                    // A null or zero-length data list posts empty; for
                                                    // example, a reply whose dataList is [] ends in
                                                    // Lcee.empty() instead of content with no items.
                                                    if (bean.getPageResult().getDataList() != null && bean.getPageResult().getDataList().size() > 0) {
                                                        list.addAll(bean.getPageResult().getDataList());
                                                        tempResult.postValue(Lcee.content(list));
                                                    } else {
                                                        tempResult.postValue(Lcee.empty());
                                                    }
                                                }else {
                                                    tempResult.postValue(Lcee.empty());
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailure(@NonNull Call<CommonRequestResult> call, @NonNull Throwable t) {
                                        // Transport failures reach onFailure and carry only the
                                        // Throwable, with no server code or message.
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
     * Observe this to receive page results; no request runs until it has an active observer,
     * because switchMap only reacts to the trigger while observed.
     */
    public LiveData<Lcee<List<DiscountListBean.PageResultBean.DataListBean>>> getResultLV() {
        return resultLV;
    }

    /**
     * postValue hands the page to the main thread, so the request begins later, not during this
     * call; if several pages are posted before then, only the last one is fetched.
     */
    public void setQueryPage(Integer page) {
        queryEntity.postValue(page);
    }

    /**
     * Sends the amount and the current batteryNum to getCanDiscountCount and reports the outcome
     * as a BooleanMsg.
     */
    private LiveData<BooleanMsg> getCount(final Double no) {
        final MutableLiveData<BooleanMsg> tempResult = new MutableLiveData<>();
        Observable.just(no)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Double>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Double no) {
                        RetrofitManager.getInstance().commonRetrofit()
                                .create(CommonApi.class)
                                .getCanDiscountCount(Utils.getRequestCommonParam(), batteryNum, no)
                                .enqueue(new Callback<CommonRequestResult>() {
                                    @Override
                                    public void onResponse(@NonNull Call<CommonRequestResult> call, @NonNull Response<CommonRequestResult> response) {
                                        CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                                            @Override
                                            public void onError(Exception e, String code, String mess) {
                                                tempResult.postValue(new BooleanMsg(false, code, mess));
                                            }

                                            @Override
                                            public void onContent(String jsonData, String code, String mess) {
                                                if ("00000".equals(code)) {
                                                    // On success the JSON text itself is passed as the
                                                    // third BooleanMsg argument, so the observer reads
                                                    // the result from there.
                                                    tempResult.postValue(new BooleanMsg(true, code, jsonData));
                                                } else {
                                                    tempResult.postValue(new BooleanMsg(false, code, mess));
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailure(@NonNull Call<CommonRequestResult> call, @NonNull Throwable t) {
                                        // A transport failure posts a fixed code and message
                                        // instead of the Throwable, so its cause is not passed on.
                                        tempResult.postValue(new BooleanMsg(false, "1234", "error"));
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
     * batteryNum is set before the amount is posted, so the request built from this amount reads
     * this number unless setQueryMatch changes it first.
     */
    public void setQueryMoney(double money, String num) {
        this.batteryNum = num;
        queryMoney.postValue(money);
    }

    /**
     * Observe this for the count result; the request does not start until this LiveData is
     * observed.
     */
    public LiveData<BooleanMsg> getCountLV() {
        return resultCountLV;
    }

    /**
     * Same flow as getDiscountList, including the loading state and the empty-on-other-code rule,
     * but the query is the amount and batteryNum sent to getMatchDiscountList.
     */
    private LiveData<Lcee<List<DiscountListBean.PageResultBean.DataListBean>>> getMatchDiscountList(final double money) {
        final MutableLiveData<Lcee<List<DiscountListBean.PageResultBean.DataListBean>>> tempResult = new MutableLiveData<>();
        tempResult.postValue(Lcee.loading());
        Observable.just(money)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Double>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Double money) {
                        // batteryNum is read when onNext runs; setQueryMoney and setQueryMatch
                        // both write it.
                        RetrofitManager.getInstance().commonRetrofit()
                                .create(CommonApi.class)
                                .getMatchDiscountList(Utils.getRequestCommonParam(), batteryNum, money)
                                .enqueue(new Callback<CommonRequestResult>() {
                                    @Override
                                    public void onResponse(@NonNull Call<CommonRequestResult> call, @NonNull Response<CommonRequestResult> response) {
                                        CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                                            @Override
                                            public void onError(Exception e, String code, String mess) {
                                                tempResult.postValue(Lcee.error(e, code, mess));
                                            }

                                            @Override
                                            public void onContent(String jsonData, String code, String mess) {
                                                DiscountListBean bean = JSON.parseObject(jsonData, DiscountListBean.class);
                                                if ("00000".equals(code)) {
                                                    List<DiscountListBean.PageResultBean.DataListBean> list = new ArrayList<>();
                                                    // A null or zero-length matching list posts empty,
                                                    // not content.
                                                    if (bean.getPageResult().getDataList() != null && bean.getPageResult().getDataList().size() > 0) {
                                                        list.addAll(bean.getPageResult().getDataList());
                                                        tempResult.postValue(Lcee.content(list));
                                                    } else {
                                                        tempResult.postValue(Lcee.empty());
                                                    }
                                                }else {
                                                    tempResult.postValue(Lcee.empty());
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailure(@NonNull Call<CommonRequestResult> call, @NonNull Throwable t) {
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

    public LiveData<Lcee<List<DiscountListBean.PageResultBean.DataListBean>>> getMatchResultLV() {
        return resultMatchLV;
    }

    /**
     * Shares batteryNum with setQueryMoney, so calling both with different numbers leaves the
     * later number for any request not yet built.
     */
    public void setQueryMatch(double money, String num) {
        this.batteryNum = num;
        queryMatch.postValue(money);
    }

    /**
     * Claims a discount by code. Unlike the other requests, it sends the user token and a
     * DiscountGetEntity body instead of the common parameters.
     */
    private LiveData<BooleanMsg> getDiscount(final String code) {
        final MutableLiveData<BooleanMsg> tempResult = new MutableLiveData<>();

        Observable.just(code)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String no) {
                        // The code is wrapped in a BodyBean, which is then set as the body of the
                        // entity that Retrofit sends.
                        DiscountGetEntity.BodyBean bean = new DiscountGetEntity.BodyBean();
                        bean.setCode(no);

                        DiscountGetEntity entity = new DiscountGetEntity();
                        entity.setBody(bean);

                        RetrofitManager.getInstance().commonRetrofit()
                                .create(CommonApi.class)
                                .getDiscount(LocalDataUtils.getUserToken(), entity)
                                .enqueue(new Callback<CommonRequestResult>() {
                                    @Override
                                    public void onResponse(@NonNull Call<CommonRequestResult> call, @NonNull Response<CommonRequestResult> response) {
                                        CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                                            @Override
                                            public void onError(Exception e, String code, String mess) {
                                                tempResult.postValue(new BooleanMsg(false, code, mess));
                                            }

                                            @Override
                                            public void onContent(String jsonData, String code, String mess) {
                                                if ("00000".equals(code)) {
                                                    // On success the raw JSON is passed in the message
                                                    // slot, as in getCount.
                                                    tempResult.postValue(new BooleanMsg(true, code, jsonData));
                                                } else {
                                                    tempResult.postValue(new BooleanMsg(false, code, mess));
                                                }
                                            }
                                        });

                                    }

                                    @Override
                                    public void onFailure(@NonNull Call<CommonRequestResult> call, @NonNull Throwable t) {
                                        // Transport failures post the same fixed code and message
                                        // as getCount, without the Throwable.
                                        tempResult.postValue(new BooleanMsg(false, "1234", "error"));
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
     * Posting the code triggers the claim; its outcome arrives on getResultGetDiscountLV once that
     * LiveData is observed.
     */
    public void setQueryCode(String code) {
        queryCode.postValue(code);
    }

    public LiveData<BooleanMsg> getResultGetDiscountLV() {
        return resultGetDiscountLV;
    }
}
