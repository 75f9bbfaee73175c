/*
 * Runs six account requests for the signed-in user (logout, password change, phone change,
 * nickname change, avatar upload and account deletion) and reports each outcome as a BooleanMsg
 * through LiveData. Each operation pairs a trigger MutableLiveData, fed by a public setter, with a
 * switchMap result that a screen observes. Each value reaching the switchMap builds a fresh result
 * holder, starts one Retrofit call from an RxJava io thread and posts the outcome when the reply
 * arrives. Every call carries the stored user token. A result is true only when the server code is
 * "00000", and in that case its third field carries the response JSON instead of the message.
 */
package tie.battery.qi.module.user.viewmodel;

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

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tie.battery.qi.bean.ChangeNickNameEntity;
import tie.battery.qi.bean.ChangePwdEntity;
import tie.battery.qi.bean.ChangeTelEntity;
import tie.battery.qi.bean.base.BaseHeadEntity;
import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.bean.base.CommonRequestResult;
import tie.battery.qi.core.http.RetrofitManager;
import tie.battery.qi.core.http.api.UserApi;
import tie.battery.qi.core.http.core.CommonResultConverter;
import tie.battery.qi.util.LocalDataUtils;
import tie.battery.qi.util.TimeUtil;
import tie.battery.qi.util.Utils;

public class AccountViewModel extends ViewModel {

    /**
     * Trigger for logout; only the arrival of a value matters, and the 0 itself is never read.
     */
    private MutableLiveData<Integer> loginOut = new MutableLiveData<>();
    /**
     * switchMap listens to the trigger only while this result has an active observer, so a
     * setLoginOut made before a screen observes is held until observation begins. A later trigger
     * replaces the current source, so a reply still due from an earlier request is no longer
     * delivered.
     */
    private LiveData<BooleanMsg> loginOutResult = Transformations.switchMap(loginOut, new Function<Integer, LiveData<BooleanMsg>>() {
        @Override
        public LiveData<BooleanMsg> apply(Integer input) {
            return loginOut();
        }
    });

    /**
     * Creates the result holder, then emits a single 0 on an io thread whose onNext enqueues the
     * logout call. The holder is returned at once, still empty, and is filled later by postValue,
     * which may be called from any thread and delivers on the main thread.
     */
    private LiveData<BooleanMsg> loginOut(){
        // A MediatorLiveData with no sources added, used here only as a settable holder.
        MediatorLiveData<BooleanMsg> tempResult = new MediatorLiveData<>();
        // subscribeOn moves the emission, and with it the token lookup and request building, onto
        // an io thread. The onSubscribe, onError and onComplete handlers are empty, so nothing is
        // disposed or reported from the Rx side.
        Observable.just(0).subscribeOn(Schedulers.io()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer entity) {
                // The logout body is an empty BaseHeadEntity, and the token is read from local
                // storage at the moment the call is built. enqueue returns immediately, and the
                // answer arrives in one of the two callbacks below.
                RetrofitManager.getInstance().commonRetrofit().create(UserApi.class)
                        .loginOut(LocalDataUtils.getUserToken(), new BaseHeadEntity())
                        .enqueue(new Callback<CommonRequestResult>() {
                            @Override
                            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                                // A received HTTP response is handed to the converter, and both of
                                // its callbacks, onError and onContent, post a result into this
                                // holder.
                                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                                    @Override
                                    public void onError(Exception e, final String code, final String mess) {
                                        // Conversion failure is reported as false, with whatever
                                        // code and message the converter supplies.
                                        tempResult.postValue(new BooleanMsg(false, code, mess));
                                    }

                                    @Override
                                    public void onContent(String jsonData, final String code, final String mess) {
                                        // For example, code "00000" gives BooleanMsg(true,
                                        // "00000", jsonData), so the third field is the response
                                        // JSON. Any other code gives false with the server
                                        // message, even when a body was read.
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
                                // This is a transport failure with no response at all, so a fixed
                                // code and message are posted and nothing is taken from the
                                // Throwable.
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
     * Observing this is what starts handling logout triggers as well as delivering their outcomes;
     * without an observer no request runs.
     */
    public LiveData<BooleanMsg> getLoginOutResult() {
        return loginOutResult;
    }

    /**
     * Can be called from any thread. Several calls made before the main thread runs are merged
     * into one trigger, so only one logout request starts.
     */
    public void setLoginOut() {
        loginOut.postValue(0);
    }

    /**
     * Trigger holding the password payload, which is sent as the request body exactly as the
     * caller filled it in.
     */
    private MutableLiveData<ChangePwdEntity> changePwd = new MutableLiveData<>();
    private LiveData<BooleanMsg> changePwdResult = Transformations.switchMap(changePwd, new Function<ChangePwdEntity, LiveData<BooleanMsg>>() {
        @Override
        public LiveData<BooleanMsg> apply(ChangePwdEntity input) {
            return changePwd(input);
        }
    });

    /**
     * Same flow as logout, with the caller's entity as the body. The entity is captured by
     * reference, so the values sent are the ones it holds when the io thread builds the call.
     */
    private LiveData<BooleanMsg> changePwd(final ChangePwdEntity changePwdEntity) {
        MediatorLiveData<BooleanMsg> tempResult = new MediatorLiveData<>();
        Observable.just(0).subscribeOn(Schedulers.io()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer entity) {
                RetrofitManager.getInstance().commonRetrofit().create(UserApi.class)
                        .changePwd(LocalDataUtils.getUserToken(), changePwdEntity)
                        .enqueue(new Callback<CommonRequestResult>() {
                            @Override
                            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                                    @Override
                                    public void onError(Exception e, final String code, final String mess) {
                                        tempResult.postValue(new BooleanMsg(false, code, mess));
                                    }

                                    @Override
                                    public void onContent(String jsonData, final String code, final String mess) {
                                        // Success requires exactly "00000". A null code fails the
                                        // check rather than throwing, because the literal is the
                                        // receiver of equals.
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
                                // The same fixed failure code is used by every operation in this
                                // class, so it cannot tell which request failed.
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
     * Observing this activates password-change requests; a screen that never observes it never
     * sends one.
     */
    public LiveData<BooleanMsg> getChangePwdResult() {
        return changePwdResult;
    }

    /**
     * As with every setter here, the posted value is read only once the result is observed, and
     * rapid repeated calls collapse to the last value.
     */
    public void setChangePwd(ChangePwdEntity entity) {
        changePwd.postValue(entity);
    }

    /**
     * Trigger holding the new phone details.
     */
    private MutableLiveData<ChangeTelEntity> changeTel = new MutableLiveData<>();
    private LiveData<BooleanMsg> changeTelResult = Transformations.switchMap(changeTel, new Function<ChangeTelEntity, LiveData<BooleanMsg>>() {
        @Override
        public LiveData<BooleanMsg> apply(ChangeTelEntity input) {
            return changeTel(input);
        }
    });

    /**
     * Same flow as logout, with the caller's ChangeTelEntity as the body.
     */
    private LiveData<BooleanMsg> changeTel(final ChangeTelEntity changeTelEntity) {
        MediatorLiveData<BooleanMsg> tempResult = new MediatorLiveData<>();
        Observable.just(0).subscribeOn(Schedulers.io()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer entity) {
                JSON.toJSONString(changeTelEntity);
                // The entity goes to the API as passed, together with the stored token, and the
                // reply is handled exactly as for the other operations.
                RetrofitManager.getInstance().commonRetrofit().create(UserApi.class)
                        .changeTel(LocalDataUtils.getUserToken(), changeTelEntity)
                        .enqueue(new Callback<CommonRequestResult>() {
                            @Override
                            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                                    @Override
                                    public void onError(Exception e, final String code, final String mess) {
                                        tempResult.postValue(new BooleanMsg(false, code, mess));
                                    }

                                    @Override
                                    public void onContent(String jsonData, final String code, final String mess) {
                                        // Only "00000" counts as a successful phone change; on
                                        // success the JSON replaces the message in the result.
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
     * Observing this activates phone-change requests.
     */
    public LiveData<BooleanMsg> getChangeTelResult() {
        return changeTelResult;
    }

    /**
     * The entity is forwarded unchecked; any validation must happen before this call.
     */
    public void setChangeTel(ChangeTelEntity entity) {
        changeTel.postValue(entity);
    }

    /**
     * Trigger holding the bare nickname string; the request wrapper is built from it on each call.
     */
    private MutableLiveData<String> changeNickName = new MutableLiveData<>();
    private LiveData<BooleanMsg> changeNickNameResult = Transformations.switchMap(changeNickName, new Function<String, LiveData<BooleanMsg>>() {
        @Override
        public LiveData<BooleanMsg> apply(String input) {
            return changeNickName(input);
        }
    });

    /**
     * The request object is built on the io thread, inside onNext, rather than when the setter is
     * called.
     */
    private LiveData<BooleanMsg> changeNickName(final String nickName) {
        MediatorLiveData<BooleanMsg> tempResult = new MediatorLiveData<>();
        Observable.just(0).subscribeOn(Schedulers.io()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer integer) {
                // Only the nickname field of the body bean is set, and the entity's other fields
                // keep their defaults.
                ChangeNickNameEntity.BodyBean bean = new ChangeNickNameEntity.BodyBean();
                bean.setNickname(nickName);
                ChangeNickNameEntity entity = new ChangeNickNameEntity();
                entity.setBody(bean);
                // Sent through saveNickName with the stored token; the reply handling matches the
                // other operations.
                RetrofitManager.getInstance().commonRetrofit().create(UserApi.class)
                        .saveNickName(LocalDataUtils.getUserToken(), entity)
                        .enqueue(new Callback<CommonRequestResult>() {
                            @Override
                            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                                    @Override
                                    public void onError(Exception e, final String code, final String mess) {
                                        tempResult.postValue(new BooleanMsg(false, code, mess));
                                    }

                                    @Override
                                    public void onContent(String jsonData, final String code, final String mess) {
                                        // A true result carries the response JSON, not the new
                                        // name; callers that want the name must keep it
                                        // themselves.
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
     * Observing this activates nickname-change requests.
     */
    public LiveData<BooleanMsg> getChangeNickNameResult() {
        return changeNickNameResult;
    }

    /**
     * An empty or null name is not checked here and is sent as given.
     */
    public void setChangeNickName(String name) {
        changeNickName.postValue(name);
    }

    /**
     * Trigger holding a local image file path.
     */
    private MutableLiveData<String> changeIcon = new MutableLiveData<>();
    private LiveData<BooleanMsg> changeIconResult = Transformations.switchMap(changeIcon, new Function<String, LiveData<BooleanMsg>>() {
        @Override
        public LiveData<BooleanMsg> apply(String input) {
            return changeIcon(input);
        }
    });

    /**
     * Builds a multipart form on the io thread from the path and uploads it. OkHttp reads the file
     * only when it writes the request, so a missing or unreadable file shows up as a call failure
     * in onFailure rather than here.
     */
    private LiveData<BooleanMsg> changeIcon(final String filePath) {
        MediatorLiveData<BooleanMsg> tempResult = new MediatorLiveData<>();
        Observable.just(0).subscribeOn(Schedulers.io()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer integer) {
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);//表单类型

                File file = new File(filePath);
                // The file part is labelled multipart/form-data rather than with an image type.
                RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // The form has three fields in this order: a random request number, a timestamp
                // string, and the file under the field name "file" with its own file name.
                builder.addFormDataPart("requestNo", Utils.getRandomNum());
                builder.addFormDataPart("createTime", TimeUtil.getTimeString2());
                builder.addFormDataPart("file", file.getName(), imageBody);

                // Only the built parts are passed on, because the API method takes a part list;
                // the builder's own body is not used.
                List<MultipartBody.Part> parts = builder.build().parts();

                // Uploaded with the stored token; a true result carries the server's JSON for the
                // uploaded icon.
                RetrofitManager.getInstance().commonRetrofit().create(UserApi.class)
                        .saveUserIcon(LocalDataUtils.getUserToken(), parts)
                        .enqueue(new Callback<CommonRequestResult>() {
                            @Override
                            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                                    @Override
                                    public void onError(Exception e, final String code, final String mess) {
                                        tempResult.postValue(new BooleanMsg(false, code, mess));
                                    }

                                    @Override
                                    public void onContent(String jsonData, final String code, final String mess) {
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
     * Observing this activates avatar uploads.
     */
    public LiveData<BooleanMsg> getChangeIconResult() {
        return changeIconResult;
    }

    /**
     * Expects a filesystem path; the path is not checked until the request is written.
     */
    public void setChangeIcon(String file) {
        changeIcon.postValue(file);
    }

    /**
     * Trigger for account deletion.
     */
    private MutableLiveData<String> deleteUser = new MutableLiveData<>();
    /**
     * Same switchMap rules as the others: requests start only while observed, and a newer trigger
     * replaces the older holder.
     */
    private LiveData<BooleanMsg> deleteResult = Transformations.switchMap(deleteUser, new Function<String, LiveData<BooleanMsg>>() {
        @Override
        public LiveData<BooleanMsg> apply(String input) {
            return deleteUser(input);
        }
    });

    private LiveData<BooleanMsg> deleteUser(final String nickName) {
        MediatorLiveData<BooleanMsg> tempResult = new MediatorLiveData<>();
        Observable.just(0).subscribeOn(Schedulers.io()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer integer) {

                // Like logout, the body is an empty BaseHeadEntity, so the stored token alone
                // identifies the account.
                RetrofitManager.getInstance().commonRetrofit().create(UserApi.class)
                        .deleteUser(LocalDataUtils.getUserToken(), new BaseHeadEntity())
                        .enqueue(new Callback<CommonRequestResult>() {
                            @Override
                            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                                    @Override
                                    public void onError(Exception e, final String code, final String mess) {
                                        tempResult.postValue(new BooleanMsg(false, code, mess));
                                    }

                                    @Override
                                    public void onContent(String jsonData, final String code, final String mess) {
                                        // Success means the server answered "00000". This class
                                        // does not clear any local data afterwards.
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
     * Observing this activates deletion requests.
     */
    public LiveData<BooleanMsg> getDeleteResult() {
        return deleteResult;
    }

    /**
     * Posting any string, null included, triggers the deletion request once the result is
     * observed.
     */
    public void setUser(String user) {
        deleteUser.postValue(user);
    }
}
