/*
 * Loads the main screen's data from the server through Retrofit: change-card plans, user info, the
 * battery list, swap cabinets, a token refresh and the car list. Except for the change-card plan,
 * each query follows one pattern. A public setter posts a trigger value, Transformations.switchMap
 * turns it into a fresh LiveData from a private loader, and the loader wraps the call in an RxJava
 * Observable subscribed on the io scheduler. Each response is split by CommonResultConverter into
 * onError or onContent, and only the server code "00000" counts as success. The cabinet query also
 * reads batteryTempOrderInfoBean, which must be set beforehand to change the request.
 */
package tie.battery.qi.module.main.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tie.battery.qi.bean.BatteryListBean;
import tie.battery.qi.bean.BatteryTempOrderInfoBean;
import tie.battery.qi.bean.CarListBean;
import tie.battery.qi.bean.RefreshTokenEntity;
import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.bean.base.ChangeCardBean;
import tie.battery.qi.bean.base.CommonRequestResult;
import tie.battery.qi.bean.base.Lcee;
import tie.battery.qi.core.http.RetrofitManager;
import tie.battery.qi.core.http.api.CommonApi;
import tie.battery.qi.core.http.api.UserApi;
import tie.battery.qi.core.http.core.CommonResultConverter;
import tie.battery.qi.util.LocalDataUtils;
import tie.battery.qi.util.Utils;

public class MainViewModel extends ViewModel {

    /**
     * Shared by every getChangeCardListData call, so a later call's result overwrites an earlier
     * one here. Unlike the switchMap queries it never receives a loading state, only content,
     * empty or error.
     */
    public MutableLiveData<Lcee<List<ChangeCardBean.PageResultBean.DataListBean>>> changeCardData = new MutableLiveData<>();

    /**
     * Enqueues the change-card plan request directly, with no trigger or io Observable, passing
     * the common request parameters plus deposit. Callers observe changeCardData rather than a
     * return value.
     */
    public void getChangeCardListData(int deposit) {
        RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class)
                .batteryTimeChangeCardPlan(Utils.getRequestCommonParam(), deposit).enqueue(new Callback<CommonRequestResult>() {
            @Override
            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                // The converter reports the response through onError or onContent; both post with
                // postValue, which may be called from any thread.
                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                    @Override
                    public void onError(Exception error, String code, String msg) {
                        changeCardData.postValue(Lcee.error(error, code, msg));
                    }

                    @Override
                    public void onContent(String data, String code, String msg) {
                        ChangeCardBean json = new Gson().fromJson(data, ChangeCardBean.class);
                        if ("00000".equals(code)) {
                            List<ChangeCardBean.PageResultBean.DataListBean> curPageData = new ArrayList<>();
                            // A null or empty dataList still yields content with an empty list
                            // rather than empty. For example, a page with no plans posts
                            // Lcee.content([]), while any code other than "00000" posts
                            // Lcee.empty().
                            if (json.getPageResult().getDataList() != null && json.getPageResult().getDataList().size() > 0) {
                                curPageData.addAll(json.getPageResult().getDataList());
                            }
                            changeCardData.postValue(Lcee.content(curPageData));
                        } else {
                            changeCardData.postValue(Lcee.empty());
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                // Reached when the call itself fails, such as with no network, so only the
                // Throwable is passed on.
                changeCardData.postValue(Lcee.error(t));
            }
        });
    }

    /**
     * Trigger for the user-info query; its value is ignored, and each post through
     * setQueryUserInfo makes userInfoLV start a new request.
     */
    private MutableLiveData<Integer> queryUserInfo = new MutableLiveData<>();
    /**
     * switchMap calls getUserInfo for each trigger value and forwards only the newest result
     * LiveData, so an older request's answer is dropped once a new trigger arrives. This happens
     * only while userInfoLV has an active observer.
     */
    private LiveData<BooleanMsg> userInfoLV = Transformations.switchMap(queryUserInfo, new Function<Integer, LiveData<BooleanMsg>>() {
        @Override
        public LiveData<BooleanMsg> apply(Integer input) {
            return getUserInfo();
        }
    });

    /**
     * Returns a new holder at once and fills it later from the network callback. On success the
     * message slot of BooleanMsg carries the raw data string; on failure it carries the server
     * message.
     */
    private LiveData<BooleanMsg> getUserInfo() {
        MutableLiveData<BooleanMsg> tempResult = new MutableLiveData<>();
        Observable.just(0).subscribeOn(Schedulers.io()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The request starts in onSubscribe, which RxJava calls on the subscribing thread
                // before subscribeOn moves work to io; onNext is left empty in this loader.
                RetrofitManager.getInstance().commonRetrofit().create(UserApi.class).getUserInfo(Utils.getRequestCommonParam()).enqueue(new Callback<CommonRequestResult>() {
                    @Override
                    public void onResponse(Call<CommonRequestResult> call, final Response<CommonRequestResult> response) {
                        CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                            @Override
                            public void onError(Exception error, String code, String msg) {
                                tempResult.postValue(new BooleanMsg(false, code, msg));
                            }

                            @Override
                            public void onContent(String data, String code, String msg) {
                                if ("00000".equals(code)) {
                                    tempResult.postValue(new BooleanMsg(true, code, data));
                                } else {
                                    tempResult.postValue(new BooleanMsg(false, code, msg));
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                        // A transport failure has no server code, so a fixed code and the text
                        // "error" are posted in its place.
                        tempResult.postValue(new BooleanMsg(false, "1234", "error"));
                    }
                });
            }

            @Override
            public void onNext(Integer integer) {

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
     * Posting the same value again still counts as a change for LiveData, so every call refreshes
     * the user info.
     */
    public void setQueryUserInfo() {
        queryUserInfo.postValue(0);
    }

    public LiveData<BooleanMsg> getUserInfoLV() {
        return userInfoLV;
    }

    //查询列表
    private MutableLiveData<Integer> queryPage = new MutableLiveData<>();
    private LiveData<Lcee<List<BatteryListBean.PageResultBean.DataListBean>>> batteryListLV =
            Transformations.switchMap(queryPage, new Function<Integer, LiveData<Lcee<List<BatteryListBean.PageResultBean.DataListBean>>>>() {
                @Override
                public LiveData<Lcee<List<BatteryListBean.PageResultBean.DataListBean>>> apply(Integer input) {
                    return getBatteryList(input);
                }
            });

    /**
     * Posts loading, then content, empty or error for one page of batteries. page goes to the API
     * as given, with no range check here.
     */
    private LiveData<Lcee<List<BatteryListBean.PageResultBean.DataListBean>>> getBatteryList(int page) {
        MutableLiveData<Lcee<List<BatteryListBean.PageResultBean.DataListBean>>> tempResult = new MutableLiveData<>();
        // postValue delivers on the main thread and keeps only the latest pending value, so a very
        // fast response can replace loading before observers see it.
        tempResult.postValue(Lcee.loading());
        Observable.just(page).subscribeOn(Schedulers.io()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Integer page) {
                // onNext runs on an io thread, but enqueue performs the call asynchronously, so
                // that thread only starts it.
                RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class)
                        .getBatteryList(Utils.getRequestCommonParam(), page).enqueue(new Callback<CommonRequestResult>() {
                    @Override
                    public void onResponse(Call<CommonRequestResult> call, final Response<CommonRequestResult> response) {
                        CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                            @Override
                            public void onError(Exception error, String code, String msg) {
                                tempResult.postValue(Lcee.error(error, code, msg));
                            }

                            @Override
                            public void onContent(String data, String code, String msg) {
                                BatteryListBean json = new Gson().fromJson(data, BatteryListBean.class);
                                if ("00000".equals(code)) {
                                    List<BatteryListBean.PageResultBean.DataListBean> curPageData = new ArrayList<>();
                                    if (json.getPageResult().getDataList() != null && json.getPageResult().getDataList().size() > 0) {
                                        curPageData.addAll(json.getPageResult().getDataList());
                                    }
                                    // The whole data string, not just the extracted list, is
                                    // cached, and only on the success code. An empty page still
                                    // overwrites the cache, while an error or another code leaves
                                    // it unchanged.
                                    LocalDataUtils.setUserBattery(data);
                                    tempResult.postValue(Lcee.content(curPageData));
                                } else {
                                    tempResult.postValue(Lcee.empty());
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                        tempResult.postValue(Lcee.error(t));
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
     * Two posts before the main thread runs deliver only the second page, so the first page is
     * never requested.
     */
    public void setQueryPage(int page) {
        queryPage.postValue(page);
    }

    public LiveData<Lcee<List<BatteryListBean.PageResultBean.DataListBean>>> getBatteryListLV() {
        return batteryListLV;
    }

    //查询换电柜
    BatteryTempOrderInfoBean batteryTempOrderInfoBean;
    /**
     * Holds the city code; each new value starts a getCabinetList request through cabinetListLV.
     */
    private MutableLiveData<String> queryCode = new MutableLiveData<>();
    private LiveData<BooleanMsg> cabinetListLV = Transformations.switchMap(queryCode, new Function<String, LiveData<BooleanMsg>>() {
        @Override
        public LiveData<BooleanMsg> apply(String input) {
            return getCabinetList(input);
        }
    });

    /**
     * Asks for one city's cabinet list and does no parsing here. The BooleanMsg message holds the
     * raw data on success.
     */
    private LiveData<BooleanMsg> getCabinetList(String cityCode) {
        MutableLiveData<BooleanMsg> tempResult = new MutableLiveData<>();
        Observable.just(cityCode).subscribeOn(Schedulers.io()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(final String cityCode) {
                CommonApi commonApi = RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class);
                Map<String, Object> params = new HashMap<>();
                params.put("cityCode", cityCode);
                // batteryTempOrderInfoBean is read here on the io thread when the request is
                // built, not when setQueryCode was called. With a bean set, code X sends cityCode
                // X, the temp order's agentId and tempStorageSw true, and getBatteryTempOrder()
                // must then be non-null. Without a bean it sends cityCode X and tempStorageSw
                // false.
                if (batteryTempOrderInfoBean != null) {
                    params.put("agentId", batteryTempOrderInfoBean.getBatteryTempOrder().getAgentId());
                    params.put("tempStorageSw", true);
                } else {
                    params.put("tempStorageSw", false);
                }
                Call<CommonRequestResult> call = commonApi.getCabinetList(Utils.getRequestCommonParam(), params);
                call.enqueue(new Callback<CommonRequestResult>() {
                    @Override
                    public void onResponse(Call<CommonRequestResult> call, final Response<CommonRequestResult> response) {
                        CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                            @Override
                            public void onError(Exception error, String code, String msg) {
                                tempResult.postValue(new BooleanMsg(false, code, msg));
                            }

                            @Override
                            public void onContent(String data, String code, String msg) {
                                if ("00000".equals(code)) {
                                    tempResult.postValue(new BooleanMsg(true, code, data));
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
     * Setting the same code again re-posts it and so repeats the cabinet query.
     */
    public void setQueryCode(String code) {
        queryCode.postValue(code);
    }

    /**
     * Must be called before setQueryCode for the agent filter and the temporary-storage flag to
     * apply. Passing null returns later queries to tempStorageSw false.
     */
    public void setBatteryTempOrderInfoBean(BatteryTempOrderInfoBean batteryTempOrderInfoBean) {
        this.batteryTempOrderInfoBean = batteryTempOrderInfoBean;
    }

    public LiveData<BooleanMsg> getCabinetListLV() {
        return cabinetListLV;
    }

    /**
     * Trigger carrying the whole request body for a token refresh.
     */
    private MutableLiveData<RefreshTokenEntity> refreshTokenEntity = new MutableLiveData<>();
    private LiveData<BooleanMsg> refreshResult = Transformations.switchMap(refreshTokenEntity, new Function<RefreshTokenEntity, LiveData<BooleanMsg>>() {
        @Override
        public LiveData<BooleanMsg> apply(RefreshTokenEntity input) {
            return refreshToken(input);
        }
    });

    /**
     * Sends the entity as the request body without the common request parameters. Success puts the
     * raw data in the message slot, as getUserInfo does.
     */
    private LiveData<BooleanMsg> refreshToken(RefreshTokenEntity input) {
        // No sources are ever added, so this holder behaves like the MutableLiveData used by the
        // other loaders.
        MediatorLiveData<BooleanMsg> tempResult = new MediatorLiveData<>();
        Observable.just(input).subscribeOn(Schedulers.io()).subscribe(new Observer<RefreshTokenEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(RefreshTokenEntity input) {
                RetrofitManager.getInstance().commonRetrofit().create(UserApi.class).refreshToken(input).enqueue(new Callback<CommonRequestResult>() {
                    @Override
                    public void onResponse(Call<CommonRequestResult> call, final Response<CommonRequestResult> response) {
                        CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                            @Override
                            public void onError(Exception error, String code, String msg) {
                                tempResult.postValue(new BooleanMsg(false, code, msg));
                            }

                            @Override
                            public void onContent(String data, String code, String msg) {
                                if ("00000".equals(code)) {
                                    tempResult.postValue(new BooleanMsg(true, code, data));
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

    public LiveData<BooleanMsg> getRefreshResult() {
        return refreshResult;
    }

    public void setRefreshTokenEntity(RefreshTokenEntity entity) {
        refreshTokenEntity.postValue(entity);
    }

    //********************** 车辆信息列表  ***************
    private MutableLiveData<Integer> queryCarPage = new MutableLiveData<>();
    /**
     * Same page-trigger pattern as batteryListLV, applied to the user's vehicles.
     */
    private LiveData<Lcee<List<CarListBean.PageResult.DataList>>> carListLV = Transformations.switchMap(queryCarPage, new Function<Integer, LiveData<Lcee<List<CarListBean.PageResult.DataList>>>>() {
        @Override
        public LiveData<Lcee<List<CarListBean.PageResult.DataList>>> apply(Integer input) {
            return getUserCarList(input);
        }
    });
    /**
     * Loads one page of vehicles, posting loading first. On success the list is copied out of the
     * page result and the raw data is cached.
     */
    private LiveData<Lcee<List<CarListBean.PageResult.DataList>>> getUserCarList(int page) {
        MutableLiveData<Lcee<List<CarListBean.PageResult.DataList>>> tempResult = new MutableLiveData<>();
        tempResult.postValue(Lcee.loading());
        Observable.just(page).subscribeOn(Schedulers.io()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(final Integer page) {
                RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class).getCarList(Utils.getRequestCommonParam(), page).enqueue(new Callback<CommonRequestResult>() {
                    @Override
                    public void onResponse(Call<CommonRequestResult> call, final Response<CommonRequestResult> response) {
                        CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                            @Override
                            public void onError(Exception error, String code, String msg) {
                                tempResult.postValue(Lcee.error(error, code, msg));
                            }

                            @Override
                            public void onContent(String data, String code, String msg) {
                                // Parsed with fastjson, while the battery and change-card lists in
                                // this class use Gson.
                                CarListBean json = JSON.parseObject(data, CarListBean.class);
                                if ("00000".equals(code)) {
                                    List<CarListBean.PageResult.DataList> curPageData = new ArrayList<>();
                                    if (json.getPageResult().getDataList() != null && json.getPageResult().getDataList().size() > 0) {
                                        curPageData.addAll(json.getPageResult().getDataList());
                                    }
                                    // Like setUserBattery, this stores the entire data string and
                                    // only on the success code, so an error or non-success page
                                    // keeps the previous car cache.
                                    LocalDataUtils.setUserCar(data);
                                    tempResult.postValue(Lcee.content(curPageData));
                                } else {
                                    tempResult.postValue(Lcee.empty());
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                        tempResult.postValue(Lcee.error(t));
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
     * Posted values coalesce, so rapid calls may skip intermediate pages.
     */
    public void setQueryCarPage(int page) {
        queryCarPage.postValue(page);
    }
    public LiveData<Lcee<List<CarListBean.PageResult.DataList>>> getCarListLV() {
        return carListLV;
    }
}
