/*
 * Registers a user and reports the outcome as LiveData of BooleanMsg. setQueryEntity posts a
 * RegisterEntity, and the switchMap built in the constructor passes it to the private
 * getRegisterResult. That method sends the entity through UserApi.registerUser from an io thread
 * and returns a new MediatorLiveData filled later by postValue. Success means code "00000" with
 * the response JSON as its text. Any other code, and any transport failure, gives false.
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

import tie.battery.qi.bean.RegisterEntity;
import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.bean.base.CommonRequestResult;
import tie.battery.qi.core.http.RetrofitManager;
import tie.battery.qi.core.http.api.UserApi;
import tie.battery.qi.core.http.core.CommonResultConverter;

public class RegisterViewModel extends ViewModel {

    private MutableLiveData<RegisterEntity> queryEntity = new MutableLiveData<>();
    /**
     * This initial MediatorLiveData is replaced in the constructor, because field initialisers run
     * before the constructor body, so getRegisterResult() never returns it.
     */
    private LiveData<BooleanMsg> registerResult = new MediatorLiveData<>();
    public RegisterViewModel(){
        // Each new entity switches registerResult to the newest request's LiveData, so an older
        // request's late answer is dropped.
        registerResult = Transformations.switchMap(queryEntity, new Function<RegisterEntity, LiveData<BooleanMsg>>() {
            @Override
            public LiveData<BooleanMsg> apply(RegisterEntity input) {
                return getRegisterResult(input);
            }
        });
    }

    /**
     * Private worker; the public no-argument overload returns the shared result instead of
     * starting a request.
     */
    private LiveData<BooleanMsg> getRegisterResult(RegisterEntity input) {
        final MediatorLiveData<BooleanMsg> tempResult = new MediatorLiveData<>();
        Observable.just(input).subscribeOn(Schedulers.io()).subscribe(new Observer<RegisterEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(RegisterEntity entity) {
                // The entity is sent exactly as posted; nothing is checked or filled in here.
                RetrofitManager.getInstance().commonRetrofit().create(UserApi.class).registerUser(entity).enqueue(new Callback<CommonRequestResult>() {
                    @Override
                    public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                        CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                            @Override
                            public void onError(Exception t, String code, String mess) {
                                tempResult.postValue(new BooleanMsg(false, code, mess));
                            }

                            @Override
                            public void onContent(String jsonData, String code, String mess) {
                                // Only "00000" succeeds, and jsonData then replaces the message as
                                // the BooleanMsg text.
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
                        // Network failures lose their Throwable and always report code "1234",
                        // message "error".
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

    public LiveData<BooleanMsg> getRegisterResult() {
        return registerResult;
    }

    /**
     * Safe to call from any thread; several quick posts deliver only the last entity.
     */
    public void setQueryEntity(RegisterEntity entity) {
        queryEntity.postValue(entity);
    }
}
