/*
 * Runs four server calls for the battery exchange screens: cabinet lookup by number, scan to
 * exchange, exchange status and continue exchange. Each call uses a trigger MutableLiveData that
 * feeds a Transformations.switchMap result. A caller posts an input through a setter, and the
 * switchMap calls the matching private fetch method. That method starts the request on an RxJava
 * io thread and returns a fresh MutableLiveData, which the Retrofit callback later fills with a
 * BooleanMsg. Because switchMap only watches its trigger while the result has an active observer,
 * a request is sent only once the matching getter's LiveData is observed. The four flows share no
 * fields.
 */
package tie.battery.qi.module.battery.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tie.battery.qi.bean.CabinetEntity;
import tie.battery.qi.bean.ExchangeNoEntity;
import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.bean.base.CommonRequestResult;
import tie.battery.qi.core.http.RetrofitManager;
import tie.battery.qi.core.http.api.CommonApi;
import tie.battery.qi.core.http.core.CommonResultConverter;
import tie.battery.qi.util.LocalDataUtils;
import tie.battery.qi.util.Utils;

public class ExchangeBatteryViewModel extends ViewModel {
    //根据柜子编号获取柜子信息
    private MutableLiveData<String> queryNum = new MutableLiveData<>();
    /**
     * Each value posted to queryNum runs getInfo again, even a repeated number, since a new
     * MutableLiveData is returned every time. switchMap then detaches the previous request's
     * LiveData, so a late answer for an older number is dropped rather than shown.
     */
    private LiveData<BooleanMsg> cabinetInfoLV = Transformations.switchMap(queryNum, new Function<String, LiveData<BooleanMsg>>() {
        @Override
        public LiveData<BooleanMsg> apply(String input) {
            return getInfo(input);
        }
    });

    /**
     * Builds a request body holding only the cabinet number, sends it to scanRent with the stored
     * user token, and posts one BooleanMsg on tempResult. Success is code "00000", and then the
     * third field carries the response content instead of the message. Any other code, a converter
     * error or a transport failure gives false. num must be non-null, because Observable.just
     * rejects null items.
     */
    private LiveData<BooleanMsg> getInfo(String num) {
        MutableLiveData<BooleanMsg> tempResult = new MutableLiveData<>();
        // subscribeOn moves onNext, and with it the token read and body build, onto an io thread.
        // Every callback below uses postValue, so results can be published from whichever thread
        // Retrofit calls back on.
        Observable.just(num).subscribeOn(Schedulers.io()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String num) {
                CabinetEntity.BodyBean bodyBean = new CabinetEntity.BodyBean();
                bodyBean.setCabinetNumber(num);
                CabinetEntity cabinetEntity = new CabinetEntity();
                cabinetEntity.setBody(bodyBean);
                // enqueue returns at once, so getInfo hands back an empty tempResult that gets its
                // value later. The switchMap keeps observing it until a newer number arrives.
                RetrofitManager.getInstance()
                        .commonRetrofit()
                        .create(CommonApi.class)
                        .scanRent(LocalDataUtils.getUserToken(), cabinetEntity)
                        .enqueue(new Callback<CommonRequestResult>() {
                            @Override
                            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                                // The converter chooses between onError and onContent from the raw
                                // response. Each of those paths posts one value, so each request
                                // ends in one BooleanMsg.
                                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                                    @Override
                                    public void onError(Exception e, String code, String msg) {
                                        tempResult.postValue(new BooleanMsg(false, code, msg));
                                    }

                                    @Override
                                    public void onContent(String content, String code, String msg) {
                                        // Putting the literal first keeps a null code on the
                                        // failure branch instead of throwing.
                                        if ("00000".equals(code)) {
                                            tempResult.postValue(new BooleanMsg(true, code, content));
                                        } else {
                                            tempResult.postValue(new BooleanMsg(false, code, msg));
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                                // Every transport failure is reported with the same fixed code and
                                // message. Observers can tell such failures from server replies
                                // only by that code.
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
     * postValue lets this be called from any thread. Two calls made before the main thread runs
     * coalesce, and only the last number is looked up.
     */
    public void setQueryNum(String num) {
        queryNum.postValue(num);
    }

    /**
     * Returns the same instance on every call, so all observers share the latest lookup result.
     */
    public LiveData<BooleanMsg> getCabinetInfoLV() {
        return cabinetInfoLV;
    }

    //扫码换电
    private MutableLiveData<CabinetEntity> queryEntity = new MutableLiveData<>();
    /**
     * Same switchMap pattern as cabinetInfoLV, but keyed on a whole CabinetEntity supplied by the
     * caller.
     */
    private LiveData<BooleanMsg> scanExchangeLV = Transformations.switchMap(queryEntity, new Function<CabinetEntity, LiveData<BooleanMsg>>() {
        @Override
        public LiveData<BooleanMsg> apply(CabinetEntity input) {
            return getScanResult(input);
        }
    });

    /**
     * Sends the caller-built entity to scanExchange unchanged, unlike getInfo, which builds its
     * own body. The reply is mapped exactly as in getInfo.
     */
    private LiveData<BooleanMsg> getScanResult(CabinetEntity cabinetEntity) {
        MutableLiveData<BooleanMsg> tempResult = new MutableLiveData<>();
        Observable.just(cabinetEntity).subscribeOn(Schedulers.io()).subscribe(new Observer<CabinetEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CabinetEntity entity) {
                RetrofitManager.getInstance()
                        .commonRetrofit()
                        .create(CommonApi.class)
                        .scanExchange(LocalDataUtils.getUserToken(), entity)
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
     * The entity is read later on an io thread, so changes made to it after this call can still
     * reach the request. As with the other setters, quick successive posts coalesce to the last
     * one.
     */
    public void setQueryEntity(CabinetEntity entity) {
        queryEntity.postValue(entity);
    }

    public LiveData<BooleanMsg> getScanExchangeLV() {
        return scanExchangeLV;
    }

    //获取交换状态
    private MutableLiveData<String> queryNo = new MutableLiveData<>();
    /**
     * Posting the same number again starts a fresh status request, which makes repeated status
     * checks possible. It also drops delivery of any request still in flight.
     */
    private LiveData<BooleanMsg> exchangeStatusLV = Transformations.switchMap(queryNo, new Function<String, LiveData<BooleanMsg>>() {
        @Override
        public LiveData<BooleanMsg> apply(String input) {
            return getStatus(input);
        }
    });

    /**
     * Unlike the other three calls, this one passes Utils.getRequestCommonParam() instead of the
     * user token. It sends the number as its own argument rather than inside an entity body.
     */
    private LiveData<BooleanMsg> getStatus(String num) {
        MutableLiveData<BooleanMsg> tempResult = new MutableLiveData<>();
        Observable.just(num).subscribeOn(Schedulers.io()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String num) {

                RetrofitManager.getInstance()
                        .commonRetrofit()
                        .create(CommonApi.class)
                        .getExchangeStatus(Utils.getRequestCommonParam(), num)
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

    public void setQueryNo(String num) {
        queryNo.postValue(num);
    }

    public LiveData<BooleanMsg> getExchangeStatusLV() {
        return exchangeStatusLV;
    }

    //继续换电
    private MutableLiveData<String> goOnNo = new MutableLiveData<>();
    /**
     * Same switchMap pattern for continuing an exchange; goOnNo carries the operation number that
     * getGoOnStatus sends.
     */
    private LiveData<BooleanMsg> goOnStatusLV = Transformations.switchMap(goOnNo, new Function<String, LiveData<BooleanMsg>>() {
        @Override
        public LiveData<BooleanMsg> apply(String input) {
            return getGoOnStatus(input);
        }
    });

    /**
     * Wraps the number as opNo in an ExchangeNoEntity body and sends it to goOnExchange with the
     * user token. Success on "00000" puts the content in the result, and every other outcome posts
     * false.
     */
    private LiveData<BooleanMsg> getGoOnStatus(String no) {
        MutableLiveData<BooleanMsg> tempResult = new MutableLiveData<>();
        Observable.just(no).subscribeOn(Schedulers.io()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String no) {
                ExchangeNoEntity.BodyBean bean = new ExchangeNoEntity.BodyBean();
                bean.setOpNo(no);
                ExchangeNoEntity entity = new ExchangeNoEntity();
                entity.setBody(bean);
                RetrofitManager.getInstance()
                        .commonRetrofit()
                        .create(CommonApi.class)
                        .goOnExchange(LocalDataUtils.getUserToken(), entity)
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

    public LiveData<BooleanMsg> getGoOnStatusLV() {
        return goOnStatusLV;
    }

    public void setGoOnNo(String no) {
        goOnNo.postValue(no);
    }
}
