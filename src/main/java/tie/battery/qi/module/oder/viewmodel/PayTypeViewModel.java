/*
 * Starts payment requests for two kinds of order and reports each outcome as a BooleanMsg. A
 * caller posts an order entity with setQueryEntity or setChangeCardOrderQueryEntity. The matching
 * switchMap field then calls a loader that moves to an RxJava io thread, sends the entity with the
 * user token through Retrofit, and posts success or failure into a fresh MutableLiveData. The two
 * flows share no state and differ only in the endpoint they call.
 */
package tie.battery.qi.module.oder.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import tie.battery.qi.bean.PayChangeCardOrderEntity;
import tie.battery.qi.bean.PayOrderEntity;
import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.bean.base.CommonRequestResult;
import tie.battery.qi.core.http.RetrofitManager;
import tie.battery.qi.core.http.api.CommonApi;
import tie.battery.qi.core.http.core.CommonResultConverter;
import tie.battery.qi.util.LocalDataUtils;

public class PayTypeViewModel extends ViewModel {
    /**
     * Trigger for the regular order payment. Nothing is sent until payInfoResult has an active
     * observer.
     */
    private MutableLiveData<PayOrderEntity> queryEntity = new MutableLiveData();
    /**
     * Every posted entity builds a new request stream. Once a newer entity arrives, replies for
     * the older one are no longer forwarded.
     */
    private LiveData<BooleanMsg> payInfoResult =
            Transformations.switchMap(queryEntity, new Function<PayOrderEntity, LiveData<BooleanMsg>>() {
                @Override
                public LiveData<BooleanMsg> apply(PayOrderEntity input) {
                    return getPayInfo(input);
                }
            });

    /**
     * A separate trigger for change-card orders, so the two kinds of payment are observed
     * independently.
     */
    private MutableLiveData<PayChangeCardOrderEntity> changeCardOrderQueryEntity = new MutableLiveData();
    private LiveData<BooleanMsg> payChangeCardOrderInfoResult =
            Transformations.switchMap(changeCardOrderQueryEntity, new Function<PayChangeCardOrderEntity, LiveData<BooleanMsg>>() {
                @Override
                public LiveData<BooleanMsg> apply(PayChangeCardOrderEntity input) {
                    return getChangeCardOrderPayInfo(input);
                }
            });

    private LiveData<BooleanMsg> getPayInfo(PayOrderEntity entity) {
        // Unlike the list loaders, no loading state is posted, so observers see nothing until the
        // reply is handled.
        MutableLiveData<BooleanMsg> tempResult = new MutableLiveData<>();
        // subscribeOn(io) runs onNext, and with it the enqueue, on an io scheduler thread. The
        // method returns the still-empty holder immediately.
        Observable.just(entity)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PayOrderEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PayOrderEntity entity) {
                        // The request body is the entity as passed in, with the token from
                        // LocalDataUtils sent alongside it.
                        RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class).payInfo(LocalDataUtils.getUserToken(), entity).enqueue(new retrofit2.Callback<CommonRequestResult>() {
                            @Override
                            public void onResponse(retrofit2.Call<CommonRequestResult> call, retrofit2.Response<CommonRequestResult> response) {
                                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                                    @Override
                                    public void onError(Exception e, String code, String mess) {
                                        // Conversion errors are reported as a failure carrying the
                                        // server code and message.
                                        tempResult.postValue(new BooleanMsg(false, code, mess));
                                    }

                                    @Override
                                    public void onContent(String jsonData, String code, String mess) {
                                        // On code "00000" the raw JSON payload goes into the
                                        // message slot of BooleanMsg, so observers read the pay
                                        // data from there. Other codes keep the server message.
                                        if ("00000".equals(code)) {
                                            tempResult.postValue(new BooleanMsg(true, code, jsonData));
                                        } else {
                                            tempResult.postValue(new BooleanMsg(false, code, mess));
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFailure(retrofit2.Call<CommonRequestResult> call, Throwable t) {
                                // A transport failure has no server code, so a fixed code and the
                                // text "error" are posted instead. The Throwable itself is not
                                // passed on.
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

    private LiveData<BooleanMsg> getChangeCardOrderPayInfo(PayChangeCardOrderEntity entity) {
        MutableLiveData<BooleanMsg> tempResult = new MutableLiveData<>();
        Observable.just(entity)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PayChangeCardOrderEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PayChangeCardOrderEntity entity) {
                        // Same flow as getPayInfo but with the change-card endpoint. The
                        // BooleanMsg layout of the result is identical.
                        RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class).batteryTimeChangeCardPay(LocalDataUtils.getUserToken(), entity).enqueue(new retrofit2.Callback<CommonRequestResult>() {
                            @Override
                            public void onResponse(retrofit2.Call<CommonRequestResult> call, retrofit2.Response<CommonRequestResult> response) {
                                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                                    @Override
                                    public void onError(Exception e, String code, String mess) {
                                        tempResult.postValue(new BooleanMsg(false, code, mess));
                                    }

                                    @Override
                                    public void onContent(String jsonData, String code, String mess) {
                                        if ("00000".equals(code)) {
                                            tempResult.postValue(new BooleanMsg(true, code, jsonData));
                                        } else {
                                            tempResult.postValue(new BooleanMsg(false, code, mess));
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFailure(retrofit2.Call<CommonRequestResult> call, Throwable t) {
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
     * postValue allows calls from any thread. Posting the same entity twice sends the payment
     * request twice.
     */
    public void setQueryEntity(PayOrderEntity entity) {
        queryEntity.postValue(entity);
    }

    public LiveData<BooleanMsg> getPayInfoResult() {
        return payInfoResult;
    }

    /**
     * Triggers the change-card payment. If getChangeCardOrderPayInfoResult is not observed, no
     * request is made.
     */
    public void setChangeCardOrderQueryEntity(PayChangeCardOrderEntity changeCardOrderQueryEntity) {
        this.changeCardOrderQueryEntity.postValue(changeCardOrderQueryEntity);
    }

    public LiveData<BooleanMsg> getChangeCardOrderPayInfoResult() {
        return payChangeCardOrderInfoResult;
    }
}
