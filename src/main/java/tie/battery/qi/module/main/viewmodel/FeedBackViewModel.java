/*
 * Submits user feedback to the server. A FeedBackEntity posted through setQueryEntity is mapped by
 * switchMap to a new request that sends it with the stored user token, and the result appears on
 * the LiveData from getFeedBackLV. A request is issued only while that LiveData has an active
 * observer. A later submission replaces the earlier one, so only the newest request's outcome
 * reaches the view. Outcomes follow the same BooleanMsg rules: true with the JSON payload for
 * "00000", false with the server message otherwise, and false with a fixed code and message on
 * transport failure.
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

import tie.battery.qi.bean.FeedBackEntity;
import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.bean.base.CommonRequestResult;
import tie.battery.qi.core.http.RetrofitManager;
import tie.battery.qi.core.http.api.CommonApi;
import tie.battery.qi.core.http.core.CommonResultConverter;
import tie.battery.qi.util.LocalDataUtils;

public class FeedBackViewModel extends ViewModel {
    private MutableLiveData<FeedBackEntity> queryEntity = new MutableLiveData<>();
    /**
     * Each posted entity produces a new one-shot LiveData, so posting the same entity again still
     * sends another request.
     */
    private LiveData<BooleanMsg> FeedBackLV = Transformations.switchMap(queryEntity, new Function<FeedBackEntity, LiveData<BooleanMsg>>() {
        @Override
        public LiveData<BooleanMsg> apply(FeedBackEntity id) {
            return feedBack(id);
        }

    });

    private LiveData<BooleanMsg> feedBack(FeedBackEntity id) {
        final MutableLiveData<BooleanMsg> tempResult = new MutableLiveData<>();
        // Emitting on an io thread only moves the enqueue call off the caller's thread. Retrofit
        // then runs the request asynchronously.
        Observable.just(id)
                .subscribeOn(Schedulers.io())
        .subscribe(new Observer<FeedBackEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(FeedBackEntity id) {
                RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class).
                        feedBack(LocalDataUtils.getUserToken(), id).enqueue(new Callback<CommonRequestResult>() {
                    @Override
                    public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                        CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                            @Override
                            public void onError(Exception e, String errorCode, String mess) {
                                tempResult.postValue(new BooleanMsg(false, errorCode, mess));
                            }

                            @Override
                            public void onContent(String jsonData, String code, String mess) {
                                // On success, the JSON string is handed on unparsed in place of
                                // the message.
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

    /**
     * Uses postValue, so rapid repeated calls made before the main thread runs may collapse into a
     * single submission of the last entity.
     */
    public void setQueryEntity(FeedBackEntity queryParam){
        queryEntity.postValue(queryParam);
    }

    public LiveData<BooleanMsg> getFeedBackLV(){
        return FeedBackLV;
    }
}
