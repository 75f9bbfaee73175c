/*
 * Submits real-name verification data and looks up its result as two separate server request
 * flows. Each flow is driven by a query LiveData: one sends an AuthEntity through rpInit, the
 * other fetches a verification result through authResult, and both send the stored user token. A
 * caller posts a query with setQueryEntity or setQueryId and observes the LiveData returned by
 * getAuthResult() or getAuthStatusResult(). switchMap turns each query into a fresh request whose
 * outcome arrives as a BooleanMsg. Code "00000" gives true with the JSON payload, any other code
 * or converter error gives false with the server message, and a transport failure gives false with
 * a fixed code and message.
 */
package tie.battery.qi.module.main.viewmodel;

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

import tie.battery.qi.bean.AuthEntity;
import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.bean.base.CommonRequestResult;
import tie.battery.qi.core.http.RetrofitManager;
import tie.battery.qi.core.http.api.UserApi;
import tie.battery.qi.core.http.core.CommonResultConverter;
import tie.battery.qi.util.LocalDataUtils;

public class AuthViewModel extends ViewModel {
    /**
     * Input of the submit flow. Each AuthEntity posted here starts one rpInit request, but only
     * while authResult has an active observer, because switchMap attaches to this source only
     * then.
     */
    private MutableLiveData<AuthEntity> queryEntity = new MutableLiveData<>();
    /**
     * switchMap observes only the LiveData returned for the latest query, so a slower earlier
     * request that finishes afterwards no longer reaches observers.
     */
    private LiveData<BooleanMsg> authResult = Transformations.switchMap(queryEntity, new Function<AuthEntity, LiveData<BooleanMsg>>() {
        @Override
        public LiveData<BooleanMsg> apply(AuthEntity id) {
            return getAuthResult(id);
        }

    });

    /**
     * Returns an empty LiveData at once and fills it later from the network callback, so observers
     * see nothing until a response or failure is posted.
     */
    private LiveData<BooleanMsg> getAuthResult(final AuthEntity idOrNum) {
        final MutableLiveData<BooleanMsg> tempResult = new MutableLiveData<>();
        // The entity is emitted on an RxJava io thread only so the call is issued from there. The
        // request itself runs asynchronously through enqueue, so onNext returns immediately.
        Observable.just(idOrNum)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<AuthEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AuthEntity num) {
                        RetrofitManager.getInstance().commonRetrofit().create(UserApi.class).
                                rpInit(LocalDataUtils.getUserToken(), idOrNum).enqueue(new Callback<CommonRequestResult>() {
                            @Override
                            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                                // Every branch uses postValue, so the result can be set from
                                // whatever thread the converter or callback runs on.
                                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                                    @Override
                                    public void onError(Exception e, String errorCode, String mess) {
                                        tempResult.postValue(new BooleanMsg(false, errorCode, mess));
                                    }

                                    @Override
                                    public void onContent(String jsonData, String code, String mess) {
                                        // Only the exact code "00000" counts as success. On
                                        // success the third BooleanMsg argument is the raw JSON
                                        // data rather than a message, so consumers must read it as
                                        // payload.
                                        if ("00000".equals(code)){
                                            tempResult.postValue(new BooleanMsg(true, code, jsonData));
                                        }else {
                                            tempResult.postValue(new BooleanMsg(false, code, mess));
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                                // A failure before any server reply is reported with a fixed code
                                // and message, and the Throwable itself is not passed on.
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
     * postValue lets this be called off the main thread. If it is called twice before the main
     * thread dispatches, only the last entity is delivered, so only one request is made.
     */
    public void setQueryEntity(AuthEntity queryParam){
        queryEntity.postValue(queryParam);
    }

    public LiveData<BooleanMsg> getAuthResult(){
        return authResult;
    }


    /**************************************实名认证结果查询********************************************/
    private MutableLiveData<AuthEntity> queryCertifyId = new MutableLiveData<>();
    /**
     * Same pattern as authResult, applied to the status query. Each AuthEntity posted through
     * setQueryId triggers one authResult request, and switchMap drops results from older pending
     * requests.
     */
    private LiveData<BooleanMsg> authStatusResult = Transformations.switchMap(queryCertifyId, new Function<AuthEntity, LiveData<BooleanMsg>>() {
        @Override
        public LiveData<BooleanMsg> apply(AuthEntity id) {
            return getAuthStatusResult(id);
        }

    });
    private LiveData<BooleanMsg> getAuthStatusResult(AuthEntity entity) {
        final MutableLiveData<BooleanMsg> tempResult = new MutableLiveData<>();
        Observable.just(entity)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<AuthEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AuthEntity num) {
                        // Uses the same result mapping as the submit flow, so when the code is
                        // "00000" the status JSON arrives as the third BooleanMsg constructor
                        // argument.
                        RetrofitManager.getInstance().commonRetrofit().create(UserApi.class).
                                authResult(LocalDataUtils.getUserToken(), entity).enqueue(new Callback<CommonRequestResult>() {
                            @Override
                            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                                    @Override
                                    public void onError(Exception e, String errorCode, String mess) {
                                        tempResult.postValue(new BooleanMsg(false, errorCode, mess));
                                    }

                                    @Override
                                    public void onContent(String jsonData, String code, String mess) {
                                        if ("00000".equals(code)){
                                            tempResult.postValue(new BooleanMsg(true, code, jsonData));
                                        }else {
                                            tempResult.postValue(new BooleanMsg(false, code, mess));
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
    public void setQueryId(AuthEntity queryParam){
        queryCertifyId.postValue(queryParam);
    }

    /**
     * Observing this LiveData is what activates the status flow. Without an observer, ids posted
     * through setQueryId are held in queryCertifyId and no request is sent until observation
     * begins.
     */
    public LiveData<BooleanMsg> getAuthStatusResult(){
        return authStatusResult;
    }


}
