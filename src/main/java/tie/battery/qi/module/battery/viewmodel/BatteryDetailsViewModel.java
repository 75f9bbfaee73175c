/*
 * An Android ViewModel exposing six battery operations as LiveData: detail lookup by id or by
 * number, lock, unlock, ring, a lock-status query and ending a rent. Each operation pairs a
 * MutableLiveData trigger with a result built by Transformations.switchMap. Calling a setter posts
 * the trigger, and switchMap calls a private builder that emits the argument on the RxJava io
 * scheduler. That builder enqueues a Retrofit call whose callback posts one BooleanMsg into a
 * fresh MutableLiveData. A request only starts once the matching result LiveData has an active
 * observer, and a newer trigger value replaces the previous source so older responses stop
 * reaching observers.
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

import tie.battery.qi.bean.BatteryEntity;
import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.bean.base.CommonRequestResult;
import tie.battery.qi.core.http.RetrofitManager;
import tie.battery.qi.core.http.api.CommonApi;
import tie.battery.qi.core.http.core.CommonResultConverter;
import tie.battery.qi.util.LocalDataUtils;
import tie.battery.qi.util.Utils;

public class BatteryDetailsViewModel extends ViewModel {
    public BatteryDetailsViewModel() {
    }

    /**
     * Trigger for lookup by id; postValue lets callers set it from any thread, and several posts
     * before the main thread dispatches collapse to the last one.
     */
    private MutableLiveData<String> queryId = new MutableLiveData<>();
    /**
     * Trigger for lookup by number, independent of queryId so both lookups can be observed
     * separately.
     */
    private MutableLiveData<String> queryNum = new MutableLiveData<>();
    /**
     * Result of a lookup by id; passing type 1 makes getBatteryInfo send the value as the id
     * parameter.
     */
    private LiveData<BooleanMsg> detailsResultId =
            Transformations.switchMap(queryId, new Function<String, LiveData<BooleanMsg>>() {
                @Override
                public LiveData<BooleanMsg> apply(String idOrNum) {
                    return getBatteryInfo(idOrNum, 1);
                }
            });
    /**
     * Result of a lookup by number; type 2 makes getBatteryInfo send the value as the number
     * parameter with the id left null.
     */
    private LiveData<BooleanMsg> detailsResult =
            Transformations.switchMap(queryNum, new Function<String, LiveData<BooleanMsg>>() {
                @Override
                public LiveData<BooleanMsg> apply(String idOrNum) {
                    return getBatteryInfo(idOrNum, 2);
                }
            });

    /**
     * Returns an empty LiveData at once and fills it later with exactly one BooleanMsg from the
     * network callback. The type picks which request parameter carries idOrNum: 1 means id, any
     * other value means number.
     */
    private LiveData<BooleanMsg> getBatteryInfo(String idOrNum, final int type) {
        final MutableLiveData<BooleanMsg> tempResult = new MutableLiveData<>();
        // subscribe returns immediately and onNext runs on an io thread; a null idOrNum makes
        // Observable.just throw NullPointerException before any request is built.
        Observable
                .just(idOrNum)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String idOrNum) {
                        String id, num;
                        // Example: type 1 with "B123" sends id "B123" and num null, while type 2
                        // with "B123" sends id null and num "B123".
                        switch (type) {
                            case 1:
                                id = idOrNum;
                                num = null;
                                break;
                            default:
                                id = null;
                                num = idOrNum;
                                break;
                        }
                        // The common request parameters go with the id or number, and no token is
                        // passed here. enqueue makes the call asynchronous, so onNext ends before
                        // any response arrives.
                        RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class).getBatteryDetails(Utils.getRequestCommonParam(), id, num).enqueue(new Callback<CommonRequestResult>() {
                            @Override
                            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                                // CommonResultConverter decides whether the response ends in
                                // onError or in onContent. Both paths post a BooleanMsg, so
                                // observers always get a value for a received response.
                                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                                    @Override
                                    public void onError(Exception e, String code, String mess) {
                                        tempResult.postValue(new BooleanMsg(false, code, mess));
                                    }

                                    @Override
                                    public void onContent(String jsonData, String code, String mess) {
                                        // "00000" is the only code treated as success. On success
                                        // the third BooleanMsg argument carries the JSON payload;
                                        // otherwise it carries the server message.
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
                                // Transport failures are reported with the fixed code "1234" and
                                // text "error"; the Throwable is not passed on, so observers
                                // cannot tell the cause apart.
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
        // Returned before the request completes; observers see nothing here until one of the
        // callbacks calls postValue.
        return tempResult;
    }

    /**
     * Only the latest id posted before dispatch is looked up, and only while getDetailsResultId is
     * observed.
     */
    public void setQueryId(String id) {
        queryId.postValue(id);
    }

    /**
     * Observe this to start lookups triggered by setQueryId and receive their results.
     */
    public LiveData<BooleanMsg> getDetailsResultId() {
        return detailsResultId;
    }

    /**
     * Starts a lookup by number once getDetailsResult is observed.
     */
    public void setQueryNum(String num) {
        queryNum.postValue(num);
    }

    /**
     * Observe this to receive results for numbers posted through setQueryNum.
     */
    public LiveData<BooleanMsg> getDetailsResult() {
        return detailsResult;
    }

    /**
     * Trigger for the lock command. Posting the same id twice still sends two requests, because
     * switchMap gets a new LiveData from getLock each time.
     */
    private MutableLiveData<Integer> postLock = new MutableLiveData<>();
    /**
     * Public getLockResult() returns this command result, not the status query handled by the int
     * overload further down.
     */
    private LiveData<BooleanMsg> lockResult =
            Transformations.switchMap(postLock, new Function<Integer, LiveData<BooleanMsg>>() {
                @Override
                public LiveData<BooleanMsg> apply(Integer id) {
                    return getLock(id);
                }
            });

    /**
     * Same flow as getBatteryInfo, but the battery id is wrapped in a BatteryEntity body and sent
     * with the user token instead of the common parameters. A null Integer from the trigger fails
     * when unboxed to int.
     */
    private LiveData<BooleanMsg> getLock(int id) {
        final MutableLiveData<BooleanMsg> tempResult = new MutableLiveData<>();
        Observable
                .just(id)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Integer id) {
                        // The request body is built on the io thread just before the call; only
                        // the battery id is set in it.
                        BatteryEntity.BodyBean bodyBean = new BatteryEntity.BodyBean();
                        bodyBean.setBatteryId(id);
                        BatteryEntity entity = new BatteryEntity();
                        entity.setBody(bodyBean);
                        // The stored user token authorises the lock command.
                        RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class).batteryLock(LocalDataUtils.getUserToken(), entity).enqueue(new Callback<CommonRequestResult>() {
                            @Override
                            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                                // The result mapping is the same as in getBatteryInfo: success
                                // only for code "00000", with the JSON payload as the message.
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
                            public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                                // The network failure is reported the same way as in every other
                                // operation here.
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
        // Empty until the lock request answers.
        return tempResult;
    }

    /**
     * The int is boxed into postLock. Observers of getLockResult get one BooleanMsg per request
     * they were observing when it completed.
     */
    public void setPostLock(int id) {
        postLock.postValue(id);
    }

    /**
     * Carries results of lock commands, not of the lock-status query.
     */
    public LiveData<BooleanMsg> getLockResult() {
        return lockResult;
    }

    /**
     * Trigger for the unlock command; it works like postLock but feeds getUnLock.
     */
    private MutableLiveData<Integer> postUnLock = new MutableLiveData<>();
    private LiveData<BooleanMsg> unLockResult =
            Transformations.switchMap(postUnLock, new Function<Integer, LiveData<BooleanMsg>>() {
                @Override
                public LiveData<BooleanMsg> apply(Integer id) {
                    return getUnLock(id);
                }
            });

    /**
     * Mirrors getLock exactly, except that it calls batteryUnLock; any change to the result
     * mapping should be kept in step across all six builders.
     */
    private LiveData<BooleanMsg> getUnLock(int id) {
        final MutableLiveData<BooleanMsg> tempResult = new MutableLiveData<>();
        Observable
                .just(id)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Integer id) {
                        BatteryEntity.BodyBean bodyBean = new BatteryEntity.BodyBean();
                        bodyBean.setBatteryId(id);
                        BatteryEntity entity = new BatteryEntity();
                        entity.setBody(bodyBean);
                        // The unlock command also uses the user token and a BatteryEntity body
                        // holding only the battery id.
                        RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class).batteryUnLock(LocalDataUtils.getUserToken(), entity).enqueue(new Callback<CommonRequestResult>() {
                            @Override
                            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                                // The same success rule applies: only code "00000" gives true with
                                // the JSON payload.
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
                            public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                                // Transport failure for unlock uses the same fixed code and text.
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
        // Empty until the unlock request answers.
        return tempResult;
    }

    /**
     * Unlock requests run only while getUnLockResult has an active observer.
     */
    public void setPostUnLock(int id) {
        postUnLock.postValue(id);
    }

    public LiveData<BooleanMsg> getUnLockResult() {
        return unLockResult;
    }

    /**
     * Trigger for the ring command; each post produces a new request while ringResult is observed.
     */
    private MutableLiveData<Integer> postRing = new MutableLiveData<>();
    private LiveData<BooleanMsg> ringResult =
            Transformations.switchMap(postRing, new Function<Integer, LiveData<BooleanMsg>>() {
                @Override
                public LiveData<BooleanMsg> apply(Integer id) {
                    return getRing(id);
                }
            });

    /**
     * Mirrors getLock, but calls batteryRing with the token and an id-only body.
     */
    private LiveData<BooleanMsg> getRing(int id) {
        final MutableLiveData<BooleanMsg> tempResult = new MutableLiveData<>();
        Observable
                .just(id)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Integer id) {
                        BatteryEntity.BodyBean bodyBean = new BatteryEntity.BodyBean();
                        bodyBean.setBatteryId(id);
                        BatteryEntity entity = new BatteryEntity();
                        entity.setBody(bodyBean);
                        // The ring command needs the user token, like lock, unlock and exit rent.
                        RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class).batteryRing(LocalDataUtils.getUserToken(), entity).enqueue(new Callback<CommonRequestResult>() {
                            @Override
                            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                                    @Override
                                    public void onError(Exception e, String code, String mess) {
                                        tempResult.postValue(new BooleanMsg(false, code, mess));
                                    }

                                    @Override
                                    public void onContent(String jsonData, String code, String mess) {
                                        // The same success rule: code "00000" puts the JSON
                                        // payload in the BooleanMsg.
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
                                // Ring failures carry the same fixed code and text.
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
        // Empty until the ring request answers.
        return tempResult;
    }

    /**
     * Posted from any thread; the ring request fires once ringResult is observed.
     */
    public void setPostRing(int id) {
        postRing.postValue(id);
    }

    public LiveData<BooleanMsg> getRingResult() {
        return ringResult;
    }

    /**
     * Trigger for the lock-status query. It is kept separate from postLock so that status reads
     * never go through the lock command.
     */
    private MutableLiveData<Integer> queryLock = new MutableLiveData<>();
    /**
     * Exposed through getLockResultResult, because the name getLockResult is already taken by the
     * lock command's getter.
     */
    private LiveData<BooleanMsg> LockStatusResult =
            Transformations.switchMap(queryLock, new Function<Integer, LiveData<BooleanMsg>>() {
                @Override
                public LiveData<BooleanMsg> apply(Integer id) {
                    return getLockResult(id);
                }
            });

    /**
     * A private overload of the public getLockResult(), and not related to it. Like getBatteryInfo
     * it sends the common parameters with the raw id, with no token and no request body.
     */
    private LiveData<BooleanMsg> getLockResult(int id) {
        final MutableLiveData<BooleanMsg> tempResult = new MutableLiveData<>();
        Observable
                .just(id)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Integer id) {
                        // The id goes as a plain argument here instead of inside a BatteryEntity,
                        // unlike the four command operations.
                        RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class).getBatteryLockStatus(Utils.getRequestCommonParam(), id).enqueue(new Callback<CommonRequestResult>() {
                            @Override
                            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                                    @Override
                                    public void onError(Exception e, String code, String mess) {
                                        tempResult.postValue(new BooleanMsg(false, code, mess));
                                    }

                                    @Override
                                    public void onContent(String jsonData, String code, String mess) {
                                        // The same mapping as the other operations: the status
                                        // JSON comes through only for code "00000".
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
                                // A status query that fails in transport is indistinguishable from
                                // other transport failures.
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
        // Empty until the status query answers.
        return tempResult;
    }

    /**
     * Queries the lock status for the id once getLockResultResult is observed.
     */
    public void setQueryLockResult(int id) {
        queryLock.postValue(id);
    }

    /**
     * Delivers status-query results; getLockResult delivers lock-command results.
     */
    public LiveData<BooleanMsg> getLockResultResult() {
        return LockStatusResult;
    }

    /**
     * Trigger for ending the rent of a battery, feeding exitBatteryRent through switchMap.
     */
    private MutableLiveData<Integer> postExitRent = new MutableLiveData<>();
    private LiveData<BooleanMsg> exitResult =
            Transformations.switchMap(postExitRent, new Function<Integer, LiveData<BooleanMsg>>() {
                @Override
                public LiveData<BooleanMsg> apply(Integer id) {
                    return exitBatteryRent(id);
                }
            });

    /**
     * Mirrors getLock, but calls exitRent with the user token and an id-only BatteryEntity body.
     */
    private LiveData<BooleanMsg> exitBatteryRent(int id) {
        final MutableLiveData<BooleanMsg> tempResult = new MutableLiveData<>();
        Observable
                .just(id)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Integer id) {
                        BatteryEntity.BodyBean bodyBean = new BatteryEntity.BodyBean();
                        bodyBean.setBatteryId(id);
                        BatteryEntity entity = new BatteryEntity();
                        entity.setBody(bodyBean);
                        // Ending a rent is authorised by the stored user token, like the other
                        // commands.
                        RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class).exitRent(LocalDataUtils.getUserToken(), entity).enqueue(new Callback<CommonRequestResult>() {
                            @Override
                            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                                    @Override
                                    public void onError(Exception e, String code, String mess) {
                                        tempResult.postValue(new BooleanMsg(false, code, mess));
                                    }

                                    @Override
                                    public void onContent(String jsonData, String code, String mess) {
                                        // Success again requires code "00000"; any other code
                                        // gives false with the server message.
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
                                // Transport failure for ending a rent uses the same fixed code and
                                // text.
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
        // Empty until the exit-rent request answers.
        return tempResult;
    }

    /**
     * Reposting the same id sends another exit request while getExitResult is observed.
     */
    public void setPostExitRent(int id) {
        postExitRent.postValue(id);
    }

    /**
     * Observe this to run exit-rent requests and receive one BooleanMsg for each.
     */
    public LiveData<BooleanMsg> getExitResult() {
        return exitResult;
    }
}
