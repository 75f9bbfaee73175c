/*
 * Loads order details and cancels two kinds of orders, each through a pair made of a trigger and a
 * result LiveData. A set method posts an id or a request entity to a MutableLiveData.
 * Transformations.switchMap then calls the matching private method, which returns a new
 * MutableLiveData<BooleanMsg> that a Retrofit callback fills later. Each request starts on an
 * RxJava io thread, goes through CommonApi, and has its reply routed by CommonResultConverter into
 * a BooleanMsg whose flag is true only for code "00000", with the reply JSON as its message. The
 * three pairs share no fields, so they can be used in any order.
 */
package tie.battery.qi.module.oder.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tie.battery.qi.bean.PayChangeCardOrderEntity;
import tie.battery.qi.bean.PayOrderEntity;
import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.bean.base.CommonRequestResult;
import tie.battery.qi.core.http.RetrofitManager;
import tie.battery.qi.core.http.api.CommonApi;
import tie.battery.qi.core.http.core.CommonResultConverter;
import tie.battery.qi.util.LocalDataUtils;
import tie.battery.qi.util.Utils;

/**
 *  类名：OrderDetailsViewModel
 *  功能描述：订单详情
 */

public class OrderDetailsViewModel extends ViewModel {

    /**
     * Order-id trigger; each posted id runs getOderInfo once detailsResult has an active observer.
     */
    private MutableLiveData<Long> queryId = new MutableLiveData<>();

    /**
     * Follows only the LiveData for the latest id, so a reply for an id that has since been
     * replaced is no longer passed on.
     */
    private LiveData<BooleanMsg> detailsResult = Transformations.switchMap(queryId, new Function<Long, LiveData<BooleanMsg>>() {
        @Override
        public LiveData<BooleanMsg> apply(Long input) {
            return getOderInfo(input);
        }
    });


    /**
     * Cancellation trigger for orderCancelResult; it holds the whole PayOrderEntity that is sent
     * as the request body.
     */
    private MutableLiveData<PayOrderEntity> queryEntity = new MutableLiveData<>();

    private LiveData<BooleanMsg> orderCancelResult = Transformations.switchMap(queryEntity, new Function<PayOrderEntity, LiveData<BooleanMsg>>() {
        @Override
        public LiveData<BooleanMsg> apply(PayOrderEntity input) {
            return orderCancel(input);
        }
    });

    /**
     * Trigger for cancelling a change-card order; it feeds changeCardOrderCancelResult.
     */
    private MutableLiveData<PayChangeCardOrderEntity> changeCardQueryEntity = new MutableLiveData<>();

    private LiveData<BooleanMsg> changeCardOrderCancelResult = Transformations.switchMap(changeCardQueryEntity, new Function<PayChangeCardOrderEntity, LiveData<BooleanMsg>>() {
        @Override
        public LiveData<BooleanMsg> apply(PayChangeCardOrderEntity input) {
            return changeCardOrderCancel(input);
        }
    });

    /**
     * Fetches the details for the given id using the common request parameters. No loading value
     * is posted, so the returned LiveData stays empty until the reply arrives.
     */
    private LiveData<BooleanMsg> getOderInfo(final long id) {
        final MutableLiveData<BooleanMsg> tempResult = new MutableLiveData<>();

        // subscribeOn(Schedulers.io()) moves the request setup in onNext off the calling thread;
        // the call itself is enqueued, so it also runs asynchronously.
        Observable.just(id)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long id) {
                        RetrofitManager.getInstance().commonRetrofit()
                                .create(CommonApi.class)
                                .getOrderDetails(Utils.getRequestCommonParam(), id)
                                .enqueue(new Callback<CommonRequestResult>() {
                                    @Override
                                    public void onResponse(@NonNull Call<CommonRequestResult> call, @NonNull Response<CommonRequestResult> response) {
                                        CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                                            @Override
                                            public void onError(Exception e, String code, String mess) {
                                                // Converter errors keep the server code and message;
                                                // the exception is not passed on.
                                                tempResult.postValue(new BooleanMsg(false, code, mess));
                                            }

                                            @Override
                                            public void onContent(String jsonData, String code, String mess) {
                                                if ("00000".equals(code)) {
                                                    // Success hands the raw JSON text on as the message.
                                                    tempResult.postValue(new BooleanMsg(true, code, jsonData));
                                                } else {
                                                    tempResult.postValue(new BooleanMsg(false, code, mess));
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailure(@NonNull Call<CommonRequestResult> call, @NonNull Throwable t) {
                                        // Transport failures post a fixed code and message instead
                                        // of the Throwable, the same pair used by every request in
                                        // this class.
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
     * postValue defers the trigger to the main thread; if several ids are posted before it runs,
     * only the last one is fetched.
     */
    public void setQueryId(long id) {
        queryId.postValue(id);
    }

    /**
     * Observe this for the details; no request runs while it has no active observer.
     */
    public LiveData<BooleanMsg> getDetailsResult() {
        return detailsResult;
    }

    /**
     * Sends the cancellation with the user token instead of the common parameters; the entity
     * passes through the Observable unchanged and becomes the request body.
     */
    private LiveData<BooleanMsg> orderCancel(final PayOrderEntity input) {
        final MutableLiveData<BooleanMsg> tempResult = new MutableLiveData<>();

        Observable.just(input)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PayOrderEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PayOrderEntity entity) {
                        // The Retrofit call is built and enqueued on the io thread, and the reply
                        // is delivered to the callback below.
                        RetrofitManager.getInstance().commonRetrofit()
                                .create(CommonApi.class)
                                .orderCancel(LocalDataUtils.getUserToken(), entity)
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
                                                // Only code "00000" sets the flag to true; any other
                                                // code carries the server's message.
                                                if ("00000".equals(code)) {
                                                    tempResult.postValue(new BooleanMsg(true, code, jsonData));
                                                } else {
                                                    tempResult.postValue(new BooleanMsg(false, code, mess));
                                                }
                                            }
                                        });

                                    }

                                    @Override
                                    public void onFailure(@NonNull Call<CommonRequestResult> call, @NonNull Throwable t) {
                                        // The Throwable is dropped here, so observers only see the
                                        // fixed code and message.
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
     * Same flow as orderCancel but for change-card orders, sent to batteryTimeChangeCardCancel
     * with the user token.
     */
    private LiveData<BooleanMsg> changeCardOrderCancel(final PayChangeCardOrderEntity input) {
        final MutableLiveData<BooleanMsg> tempResult = new MutableLiveData<>();

        Observable.just(input)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PayChangeCardOrderEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PayChangeCardOrderEntity entity) {
                        RetrofitManager.getInstance().commonRetrofit()
                                .create(CommonApi.class)
                                .batteryTimeChangeCardCancel(LocalDataUtils.getUserToken(), entity)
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
                                                // The success rule is the same as for the other
                                                // requests: only "00000" gives true, with the JSON
                                                // as the message.
                                                if ("00000".equals(code)) {
                                                    tempResult.postValue(new BooleanMsg(true, code, jsonData));
                                                } else {
                                                    tempResult.postValue(new BooleanMsg(false, code, mess));
                                                }
                                            }
                                        });

                                    }

                                    @Override
                                    public void onFailure(@NonNull Call<CommonRequestResult> call, @NonNull Throwable t) {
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
     * Posting the entity starts a cancellation; posting the same entity again sends another
     * request, because every posted value reaches switchMap.
     */
    public void setQueryEntity(PayOrderEntity queryEntity) {
        this.queryEntity.postValue(queryEntity);
    }

    /**
     * Observe this to get the cancellation outcome; the request does not start until the LiveData
     * is observed.
     */
    public LiveData<BooleanMsg> getOrderCancelResult() {
        return orderCancelResult;
    }

    /**
     * Triggers the change-card cancellation; its result arrives on
     * getChangeCardOrderOrderCancelResult.
     */
    public void setChangeCardQueryEntity(PayChangeCardOrderEntity queryEntity) {
        this.changeCardQueryEntity.postValue(queryEntity);
    }

    public LiveData<BooleanMsg> getChangeCardOrderOrderCancelResult() {
        return changeCardOrderCancelResult;
    }
}
