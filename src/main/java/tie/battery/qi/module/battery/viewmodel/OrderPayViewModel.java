/*
 * Runs two order calls, creating an order and renewing a battery. Each uses a trigger
 * MutableLiveData and a switchMap that starts the request on an RxJava io thread and returns a
 * fresh LiveData filled from the Retrofit callback. Besides the success code "00000", a "114"
 * reply is parsed as a Down114Order. It opens OrderDetailsActivity with the paying order id and
 * device type, and failure is posted after that. The launch uses the context field, which only
 * getOrderResult(Context) sets, so the details screen can open only after that getter has been
 * called.
 */
package tie.battery.qi.module.battery.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tie.battery.qi.bean.BatteryOrderEntity;
import tie.battery.qi.bean.Down114Order;
import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.bean.base.CommonRequestResult;
import tie.battery.qi.core.http.RetrofitManager;
import tie.battery.qi.core.http.api.CommonApi;
import tie.battery.qi.core.http.core.CommonResultConverter;
import tie.battery.qi.module.oder.OrderDetailsActivity;
import tie.battery.qi.util.LocalDataUtils;

/**
 * Holds the order creation and battery renewal flows. Both send code "114" to an order details
 * screen, when a context has been stored, before reporting failure.
 */
public class OrderPayViewModel extends ViewModel {
    //创建订单
    private MutableLiveData<BatteryOrderEntity> queryEntity = new MutableLiveData<>();
    /**
     * Each posted entity runs getOrderResult again, and the previous request's LiveData is
     * detached, so only the newest order's outcome reaches observers.
     */
    private LiveData<BooleanMsg> orderResult = Transformations.switchMap(queryEntity, new Function<BatteryOrderEntity, LiveData<BooleanMsg>>() {
        @Override
        public LiveData<BooleanMsg> apply(BatteryOrderEntity input) {
            return getOrderResult(input);
        }
    });

    /**
     * Sends the entity to downOrder with the user token. The reply becomes BooleanMsg(true, code,
     * content) on "00000". Every other outcome gives false with the code and message, and that
     * includes a 114 reply after the details screen is launched.
     */
    private LiveData<BooleanMsg> getOrderResult(BatteryOrderEntity entity) {
        MutableLiveData<BooleanMsg> tempResult = new MutableLiveData<>();
        Observable.just(entity).subscribeOn(Schedulers.io()).subscribe(new Observer<BatteryOrderEntity>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BatteryOrderEntity orderEntity) {
                RetrofitManager.getInstance()
                        .commonRetrofit()
                        .create(CommonApi.class)
                        .downOrder(LocalDataUtils.getUserToken(), orderEntity)
                        .enqueue(new Callback<CommonRequestResult>() {
                            @Override
                            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                                    @Override
                                    public void onError(Exception e, String code, String msg) {
                                        tempResult.postValue(new BooleanMsg(false, code, msg));
                                    }

                                    @Override
                                    public void onContent(String content, String code, String msg) {
                                        if ("00000".equals(code)) {
                                            tempResult.postValue(new BooleanMsg(true, code, content));
                                        } else if (code.equals("114")) {//存在未完成订单状态需要缴费
                                            Down114Order order = JSON.parseObject(content, Down114Order.class);
                                            Intent intent = new Intent(context, OrderDetailsActivity.class);
                                            // The order id is stored as a Long under "order_id",
                                            // next to the device type, for the details screen to
                                            // read.
                                            intent.putExtra("order_id", Long.valueOf(order.getPayingOrderId()));
                                            intent.putExtra("device_type", order.getDeviceType());
                                            // FLAG_ACTIVITY_NEW_TASK is needed because the stored
                                            // context is the application context rather than an
                                            // activity. Android rejects starting an activity from
                                            // a non-activity context without this flag.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            context.startActivity(intent);
                                            tempResult.postValue(new BooleanMsg(false, code, msg));
                                        } else {
                                            tempResult.postValue(new BooleanMsg(false, code, msg));
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFailure(Call<CommonRequestResult> call, Throwable t) {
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
     * postValue lets this be called from any thread. Entities posted in quick succession coalesce,
     * and only the last one is sent.
     */
    public void setQueryEntity(BatteryOrderEntity entity) {
        queryEntity.postValue(entity);
    }

    /**
     * Stores the application context of the given context for the 114 branch of both flows and
     * returns the shared order LiveData. Each call replaces the stored context.
     */
    public LiveData<BooleanMsg> getOrderResult(Context context) {
        // The application context is kept rather than the passed one, so the ViewModel, which
        // outlives its screens, holds no activity.
        this.context = context.getApplicationContext();
        return orderResult;
    }

    //续租电池
    private MutableLiveData<BatteryOrderEntity> queryRenewEntity = new MutableLiveData<>();
    /**
     * Same switchMap pattern for renewal, read through getOrderRenewResult(), which does not set
     * the context.
     */
    private LiveData<BooleanMsg> orderRenewResult = Transformations.switchMap(queryRenewEntity, new Function<BatteryOrderEntity, LiveData<BooleanMsg>>() {
        @Override
        public LiveData<BooleanMsg> apply(BatteryOrderEntity input) {
            return getOrderRenewResult(input);
        }
    });
    /**
     * Shared by both 114 branches and read inside Retrofit callbacks. It stays null until
     * getOrderResult(Context) has run.
     */
    Context context;

    /**
     * Sends the entity to renewal with the user token and maps the reply the same way as the order
     * flow.
     */
    private LiveData<BooleanMsg> getOrderRenewResult(BatteryOrderEntity entity) {
        MutableLiveData<BooleanMsg> tempResult = new MutableLiveData<>();
        Observable.just(entity).subscribeOn(Schedulers.io()).subscribe(new Observer<BatteryOrderEntity>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BatteryOrderEntity orderEntity) {

                RetrofitManager.getInstance()
                        .commonRetrofit()
                        .create(CommonApi.class)
                        .renewal(LocalDataUtils.getUserToken(), orderEntity)
                        .enqueue(new Callback<CommonRequestResult>() {
                            @Override
                            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                                    @Override
                                    public void onError(Exception e, String code, String msg) {
                                        tempResult.postValue(new BooleanMsg(false, code, msg));
                                    }

                                    @Override
                                    public void onContent(String content, String code, String msg) {
                                        if ("00000".equals(code)) {
                                            tempResult.postValue(new BooleanMsg(true, code, content));
                                        } else if (code.equals("114")) {//存在未完成订单状态需要缴费
                                            Down114Order order = JSON.parseObject(content, Down114Order.class);
                                            // With no stored context the launch is skipped, and
                                            // false is posted in both cases.
                                            if (context != null) {
                                                Intent intent = new Intent(context, OrderDetailsActivity.class);
                                                intent.putExtra("order_id", Long.valueOf(order.getPayingOrderId()));
                                                intent.putExtra("device_type", order.getDeviceType());
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                context.startActivity(intent);
                                            }
                                            tempResult.postValue(new BooleanMsg(false, code, msg));
                                        } else {
                                            tempResult.postValue(new BooleanMsg(false, code, msg));
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFailure(Call<CommonRequestResult> call, Throwable t) {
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
     * Same coalescing as setQueryEntity; the entity is read later on an io thread when the renewal
     * request is built.
     */
    public void setQueryRenewEntity(BatteryOrderEntity entity) {
        queryRenewEntity.postValue(entity);
    }

    public LiveData<BooleanMsg> getOrderRenewResult() {
        return orderRenewResult;
    }
}
