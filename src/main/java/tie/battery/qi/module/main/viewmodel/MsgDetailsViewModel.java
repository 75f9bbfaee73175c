/*
 * Marks one message as read on the server. setQueryId posts a message id, switchMap turns it into
 * a readMsg call run from an io-scheduled Observable, and the outcome arrives as a BooleanMsg on
 * msgDetailsLV. Only the server code "00000" means success.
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

import tie.battery.qi.bean.MsgReadEntity;
import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.bean.base.CommonRequestResult;
import tie.battery.qi.core.http.RetrofitManager;
import tie.battery.qi.core.http.api.CommonApi;
import tie.battery.qi.core.http.core.CommonResultConverter;
import tie.battery.qi.util.LocalDataUtils;

public class MsgDetailsViewModel extends ViewModel {

    /**
     * Holds the message id; each post, even of a repeated id, starts a new read request while
     * msgDetailsLV is observed.
     */
    private MutableLiveData<Integer> queryId = new MutableLiveData<>();
    private LiveData<BooleanMsg> msgDetailsLV = Transformations.switchMap(queryId, new Function<Integer, LiveData<BooleanMsg>>() {
        @Override
        public LiveData<BooleanMsg> apply(Integer input) {
            return readMsg(input);
        }
    });

    /**
     * Returns an empty holder at once; it is filled from the network callback and never receives a
     * loading value.
     */
    private LiveData<BooleanMsg> readMsg(Integer id) {
        MutableLiveData<BooleanMsg> tempResult = new MutableLiveData<>();
        Observable.just(id).subscribeOn(Schedulers.io()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Integer id) {
                // Wraps the id in a MsgReadEntity body and authenticates with the stored user
                // token, instead of the common request parameters used by the list calls.
                MsgReadEntity.BodyBean bb = new MsgReadEntity.BodyBean();
                bb.setMsgId(id);
                MsgReadEntity mm = new MsgReadEntity();
                mm.setBody(bb);
                RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class)
                        .readMsg(LocalDataUtils.getUserToken(), mm).enqueue(new Callback<CommonRequestResult>() {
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
                                    // On success the message slot carries the raw data string;
                                    // otherwise it carries the server message.
                                    tempResult.postValue(new BooleanMsg(true, code, data));
                                } else {
                                    tempResult.postValue(new BooleanMsg(false, code, msg));
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                        // Network failures have no server code, so a fixed code and the text
                        // "error" stand in.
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
     * Posted values coalesce, so two ids sent before the main thread runs mark only the second one
     * as read.
     */
    public void setQueryId(int id) {
        queryId.postValue(id);
    }

    public LiveData<BooleanMsg> getMsgDetailsLV() {
        return msgDetailsLV;
    }

}
