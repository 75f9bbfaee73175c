/*
 * Loads one cabinet's details for a screen. setQueryId stores the number and posts the id, and the
 * switchMap turns each posted id into a fresh LiveData that getCabinetInfo fills. getCabinetInfo
 * makes an asynchronous Retrofit request with the id and the queryNum field, then posts a
 * BooleanMsg holding either the JSON payload or an error code and text. queryNum is shared state
 * read when the request is built, so it has to be assigned before the id is posted. Results flow
 * only while something observes getDetailsResult.
 */
package tie.battery.qi.module.cabinet.viewmodel;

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

import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.bean.base.CommonRequestResult;
import tie.battery.qi.core.http.RetrofitManager;
import tie.battery.qi.core.http.api.CommonApi;
import tie.battery.qi.core.http.core.CommonResultConverter;
import tie.battery.qi.util.Utils;

public class CabinetDetailsViewModel extends ViewModel {
    private MutableLiveData<String> queryId = new MutableLiveData<>();
    /**
     * switchMap drops the previous source when a new id arrives, so a late answer to an older
     * request is no longer passed on to observers of detailsResult.
     */
    private LiveData<BooleanMsg> detailsResult = Transformations.switchMap(queryId, new Function<String, LiveData<BooleanMsg>>() {
        @Override
        public LiveData<BooleanMsg> apply(String input) {
            return getCabinetInfo(input);
        }
    });
    /**
     * Not part of the LiveData trigger: changing it alone starts no request, and it is read only
     * when the next posted id is processed.
     */
    private String queryNum;

    /**
     * Returns the empty LiveData at once; its value is posted later from the network callbacks,
     * off the main thread, hence postValue rather than setValue.
     */
    private LiveData<BooleanMsg> getCabinetInfo(final String queryId) {
        final MutableLiveData<BooleanMsg> tempResult = new MutableLiveData<>();
        Observable.just(queryId)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        String id = null;
                        // An empty id is turned into null, so setQueryId("", "A12") asks by number
                        // only, while a non-empty id is sent as is.
                        if (s.length() != 0) {
                            id = s;
                        }

                        RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class).
                                getCabinetDetails(Utils.getRequestCommonParam(), id, queryNum)
                                .enqueue(new Callback<CommonRequestResult>() {
                                    @Override
                                    public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                                        CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                                            @Override
                                            public void onError(Exception e, String errorCode, String errInfo) {
                                                tempResult.postValue(new BooleanMsg(false, errorCode, errInfo));
                                            }

                                            @Override
                                            public void onContent(String jsonData, String resultCode, String errInfo) {
                                                // Only result code "00000" counts as success, and
                                                // then the message carries the raw JSON for the
                                                // caller to parse; any other code carries the
                                                // server's error text instead.
                                                if ("00000".equals(resultCode)) {
                                                    tempResult.postValue(new BooleanMsg(true, resultCode, jsonData));
                                                } else {
                                                    tempResult.postValue(new BooleanMsg(false, resultCode, errInfo));
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                                        // Transport failures such as no network get a fixed code
                                        // and text, apart from codes returned by the server.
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
     * queryNum is assigned before the id is posted so the request it triggers reads the new
     * number; if two ids are posted before the main thread runs, only the last is dispatched.
     */
    public void setQueryId(String queryId, String queryNum) {
        this.queryNum = queryNum;
        this.queryId.postValue(queryId);
    }

    public LiveData<BooleanMsg> getDetailsResult() {
        return detailsResult;
    }
}
