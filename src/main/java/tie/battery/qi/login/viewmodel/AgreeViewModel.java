/*
 * Sends the agreement request to the server and reports the outcome as LiveData of BooleanMsg. A
 * caller posts a string through setQueryParam; switchMap hands it to toAgree, which builds the
 * call on an io thread and returns a fresh MediatorLiveData that receives exactly one value later.
 * Because switchMap only reacts while result is active, getResult must be observed for any request
 * to start.
 */
package tie.battery.qi.login.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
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

import tie.battery.qi.bean.base.BaseHeadEntity;
import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.bean.base.CommonRequestResult;
import tie.battery.qi.core.http.RetrofitManager;
import tie.battery.qi.core.http.api.CommonApi;
import tie.battery.qi.core.http.core.CommonResultConverter;
import tie.battery.qi.util.LocalDataUtils;

public class AgreeViewModel  extends ViewModel{

    /**
     * Trigger for the agreement request; every value posted here starts a new request.
     */
    private MutableLiveData<String> queryParam = new MutableLiveData<>();
    /**
     * Each new queryParam value switches result to the newest request's LiveData, so a late answer
     * from an earlier request no longer reaches observers.
     */
    private LiveData<BooleanMsg> result = Transformations.switchMap(queryParam, new Function<String, LiveData<BooleanMsg>>() {
        @Override
        public LiveData<BooleanMsg> apply(String input) {
            return toAgree(input);
        }
    });

    private LiveData<BooleanMsg> toAgree(String input) {
        final MediatorLiveData<BooleanMsg> tempResult = new MediatorLiveData<>();
        // subscribeOn(io) moves onNext, where the Retrofit call is built, off the caller's thread,
        // and the method returns tempResult at once, still empty.
        Observable.just(input).subscribeOn(Schedulers.io()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String entity) {
                // The user token is read from LocalDataUtils when the call is built, and the body
                // is always a new BaseHeadEntity.
                RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class).agreement(LocalDataUtils.getUserToken(), new BaseHeadEntity())
                        .enqueue(new Callback<CommonRequestResult>() {
                            @Override
                            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                                    @Override
                                    public void onError(Exception t, String code, String mess) {
                                        tempResult.postValue(new BooleanMsg(false, code, mess));
                                    }

                                    @Override
                                    public void onContent(String jsonData, String code, String mess) {
                                        // Only the code "00000" means success, and then jsonData,
                                        // not mess, becomes the text; for example code "10001"
                                        // with mess "denied" yields BooleanMsg(false, "10001",
                                        // "denied").
                                        if ("00000".equals(code)) {
                                            tempResult.postValue(new BooleanMsg(true, code, jsonData));
                                        } else {
                                            tempResult.postValue(new BooleanMsg(false, code, mess));
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                                // A transport failure drops the Throwable and reports the fixed
                                // code "1234" with message "error".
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

    public LiveData<BooleanMsg> getResult() {
        return result;
    }

    /**
     * postValue allows calls from any thread; if several arrive before the main thread runs, only
     * the last one is delivered.
     */
    public void setQueryParam(String param) {
        queryParam.postValue(param);
    }
}
