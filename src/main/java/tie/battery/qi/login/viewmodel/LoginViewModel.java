/*
 * Runs three server requests for login: sendTelCode, account login and loginWx, each reported
 * through its own LiveData. Every flow follows the same steps: a setter posts input to a
 * MutableLiveData, Transformations.switchMap hands it to a private method, and that method builds
 * a Retrofit call on an io thread and returns a new MediatorLiveData filled later by postValue.
 * Both login flows report BooleanMsg, which carries the response JSON as its text on success. The
 * code flow reports an Lcee that starts as loading. A request starts only while the matching
 * getter's LiveData is observed.
 */
package tie.battery.qi.login.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tie.battery.qi.bean.LoginEntity;
import tie.battery.qi.bean.WXLoginEntity;
import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.bean.base.CommonRequestResult;
import tie.battery.qi.bean.base.Lcee;
import tie.battery.qi.core.http.RetrofitManager;
import tie.battery.qi.core.http.api.CommonApi;
import tie.battery.qi.core.http.api.UserApi;
import tie.battery.qi.core.http.core.CommonResultConverter;
import tie.battery.qi.login.bean.SendCodeEntity;
import tie.battery.qi.login.bean.SendCodeResultBean;
import tie.battery.qi.util.LocalDataUtils;
import tie.battery.qi.util.TextUtils;

public class LoginViewModel extends ViewModel {

    /**
     * Trigger for code requests; each posted SendCodeEntity starts a new request.
     */
    private MutableLiveData<SendCodeEntity> queryCodeEntity = new MutableLiveData<>();
    private LiveData<Lcee<SendCodeResultBean>> codeResult = Transformations.switchMap(queryCodeEntity, new Function<SendCodeEntity, LiveData<Lcee<SendCodeResultBean>>>() {
        @Override
        public LiveData<Lcee<SendCodeResultBean>> apply(SendCodeEntity input) {
            return getCodeResult(input);
        }
    });

    /**
     * Trigger for account login; the LoginEntity is sent unchanged as the request body.
     */
    private MutableLiveData<LoginEntity> loginEntity = new MutableLiveData<>();
    private LiveData<BooleanMsg> loginResult = Transformations.switchMap(loginEntity, new Function<LoginEntity, LiveData<BooleanMsg>>() {
        @Override
        public LiveData<BooleanMsg> apply(LoginEntity input) {
            return toLogin(input);
        }
    });

    /**
     * Trigger for the loginWx flow; holds the code string that wxLogin wraps into a request.
     */
    private MutableLiveData<String> wxCode = new MutableLiveData<>();
    private LiveData<BooleanMsg> wxLoginResult = Transformations.switchMap(wxCode, new Function<String, LiveData<BooleanMsg>>() {
        @Override
        public LiveData<BooleanMsg> apply(String input) {
            return wxLogin(input);
        }
    });

    /**
     * Returns at once with an empty MediatorLiveData, which later receives one BooleanMsg from the
     * callbacks below.
     */
    private LiveData<BooleanMsg> toLogin(LoginEntity input) {
        final MediatorLiveData<BooleanMsg> tempResult = new MediatorLiveData<>();

        Observable.just(input).subscribeOn(Schedulers.io()).subscribe(new Observer<LoginEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginEntity entity) {
                RetrofitManager.getInstance().commonRetrofit().create(UserApi.class).login(entity).enqueue(new Callback<CommonRequestResult>() {

                    @Override
                    public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                        CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                            @Override
                            public void onError(Exception t, String code, String mess) {
                                tempResult.postValue(new BooleanMsg(false, code, mess));
                            }

                            @Override
                            public void onContent(String jsonData, String code, String mess) {
                                // Success requires the code "00000"; the BooleanMsg then carries
                                // jsonData, so the caller parses the login payload from its text,
                                // while any other code carries the server message instead.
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
                        // Transport failures discard the Throwable and use the fixed code "1234"
                        // with message "error".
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
     * Private worker behind codeResult; unlike the public no-argument getCodeResult, it starts a
     * request and returns a new LiveData for it.
     */
    private LiveData<Lcee<SendCodeResultBean>> getCodeResult(SendCodeEntity input) {
        final MediatorLiveData<Lcee<SendCodeResultBean>> tempResult = new MediatorLiveData<>();
        // Loading is posted before the request so observers can show progress; since postValue
        // queues it, a fast response posted before the main thread runs can replace it unseen.
        tempResult.postValue(Lcee.loading());

        Observable.just(input).subscribeOn(Schedulers.io()).subscribe(new Observer<SendCodeEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SendCodeEntity loginEntity) {
                CommonApi api = RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class);
                Callback<CommonRequestResult> callback = new Callback<CommonRequestResult>() {
                    @Override
                    public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                        CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {

                            @Override
                            public void onError(Exception t, String code, String mess) {
                                tempResult.postValue(Lcee.error(t, code, mess));
                            }

                            @Override
                            public void onContent(String jsonData, String code, String mess) {
                                // The JSON is parsed before the code is checked, so on a code
                                // other than "00000" the parsed bean is dropped and empty is
                                // posted rather than error.
                                SendCodeResultBean bean = JSON.parseObject(jsonData, SendCodeResultBean.class);
                                if ("00000".equals(code)) {
                                    tempResult.postValue(Lcee.content(bean));
                                } else {
                                    tempResult.postValue(Lcee.empty());
                                }

                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                        // Unlike the converter's onError, a transport failure passes only the
                        // Throwable, without a code or message.
                        tempResult.postValue(Lcee.error(t));
                    }
                };
                // a logged-in user sends the request with the token
                if (TextUtils.isEmpty(LocalDataUtils.getUserToken())) {
                    api.sendTelCode(loginEntity).enqueue(callback);
                } else {
                    api.sendTelCode(LocalDataUtils.getUserToken(), loginEntity).enqueue(callback);
                }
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
     * Returns the switchMap result built at field initialisation; observe this, not the private
     * overload.
     */
    public LiveData<Lcee<SendCodeResultBean>> getCodeResult() {
        return codeResult;
    }

    public void setQueryCodeEntity(SendCodeEntity entity) {
        queryCodeEntity.postValue(entity);
    }

    /**
     * Each post starts a new login request once loginResult has an observer.
     */
    public void setLoginEntityEntity(LoginEntity entity) {
        loginEntity.postValue(entity);
    }

    public LiveData<BooleanMsg> getLoginResult() {
        return loginResult;
    }

    /**
     * Builds a WXLoginEntity around the code, e.g. setWxCode("abc") sends an entity whose body has
     * code "abc".
     */
    private LiveData<BooleanMsg> wxLogin(String input) {
        final MediatorLiveData<BooleanMsg> tempResult = new MediatorLiveData<>();
        Observable.just(input).subscribeOn(Schedulers.io()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String code) {
                WXLoginEntity.BodyBean bodyBean = new WXLoginEntity.BodyBean();
                bodyBean.setCode(code);

                WXLoginEntity entity = new WXLoginEntity();
                entity.setBody(bodyBean);
                RetrofitManager.getInstance().commonRetrofit().create(UserApi.class).loginWx(entity).enqueue(new Callback<CommonRequestResult>() {

                    @Override
                    public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                        CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                            @Override
                            public void onError(Exception t, String code, String mess) {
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
                    public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                        // Same fixed failure result as the other flows, "1234" and "error".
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

    public LiveData<BooleanMsg> getWxLoginResult() {
        return wxLoginResult;
    }

    /**
     * postValue allows a call from any thread; only the last of several quick posts is delivered.
     */
    public void setWxCode(String code) {
        wxCode.postValue(code);
    }
}
