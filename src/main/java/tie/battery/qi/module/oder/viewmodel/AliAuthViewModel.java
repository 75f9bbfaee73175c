/*
 * Fetches a result from the server for one order and exposes it as BooleanMsg LiveData. A caller
 * posts an order id through setQueryId, and the switchMap built in the constructor turns each id
 * into a fresh LiveData from getCode. getCode sends the request and later posts success or failure
 * into that LiveData. Observers of getResultLV follow the LiveData of the latest id, so a reply
 * for an older id is no longer delivered once a newer id arrives.
 */
package tie.battery.qi.module.oder.viewmodel;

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

import tie.battery.qi.bean.PayOrderEntity;
import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.bean.base.CommonRequestResult;
import tie.battery.qi.core.http.RetrofitManager;
import tie.battery.qi.core.http.api.CommonApi;
import tie.battery.qi.core.http.core.CommonResultConverter;
import tie.battery.qi.util.LocalDataUtils;

public class AliAuthViewModel extends ViewModel {
    /**
     * Trigger for the request: each value posted here makes the switchMap call getCode once, so
     * posting the same id twice sends two requests.
     */
    private MutableLiveData<Integer> queryId = new MutableLiveData<>();
    /**
     * Built once in the constructor. switchMap only listens to queryId while this LiveData has an
     * active observer, so no request is sent until something observes it.
     */
    private LiveData<BooleanMsg> resultLV;

    public AliAuthViewModel(){
        resultLV= Transformations.switchMap(queryId, new Function<Integer, LiveData<BooleanMsg>>() {
            @Override
            public LiveData<BooleanMsg> apply(Integer input) {
                return getCode(input);
            }
        });
    }

    /**
     * Returns an empty LiveData at once and fills it later, after the request finishes off the
     * main thread, which is why every result is written with postValue.
     */
    private LiveData<BooleanMsg> getCode(final Integer input) {
        final MutableLiveData<BooleanMsg> tempResult = new MutableLiveData<>();
        // The emitted 0 is ignored; just(0) only moves the request setup onto an io thread.
        Observable.just(0).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer id) {
                        PayOrderEntity.BodyBean bean=new PayOrderEntity.BodyBean();
                        // The order id is sent as text, e.g. id 42 becomes the string "42" in the
                        // request body.
                        bean.setOrderId(""+String.valueOf(input));
                        PayOrderEntity entity=new PayOrderEntity();
                        entity.setBody(bean);
                        RetrofitManager.getInstance().commonRetrofit()
                                .create(CommonApi.class)
                                .getAliCode(LocalDataUtils.getUserToken(),entity)
                                .enqueue(new Callback<CommonRequestResult>() {
                                    @Override
                                    public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                                        // The converter routes the response to onError or
                                        // onContent, and each branch below posts one BooleanMsg.
                                        CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                                            @Override
                                            public void onError(Exception error,String code,String mess) {
                                                tempResult.postValue(new BooleanMsg(false,code,mess));
                                            }
                                            @Override
                                            public void onContent(String jsonData,String code,String mess) {
                                                // Only code "00000" counts as success. On success
                                                // the returned JSON travels in the message slot of
                                                // BooleanMsg, so the observer must read the data
                                                // from there.
                                                if("00000".equals(code)){
                                                    tempResult.postValue(new BooleanMsg(true,code,jsonData));
                                                }else{
                                                    tempResult.postValue(new BooleanMsg(false,code,mess));
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                                        // Transport failures carry no server code, so a fixed code
                                        // and text are posted instead.
                                        tempResult.postValue(new BooleanMsg(false,"1234","error"));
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
     * postValue may be called from any thread, but several calls before the main thread runs
     * collapse to the last id, so only that id gets a request.
     */
    public void setQueryId(int id){
        queryId.postValue(id);
    }

    /**
     * Observe this rather than queryId; it yields one BooleanMsg per request.
     */
    public LiveData<BooleanMsg> getResultLV() {
        return resultLV;
    }
}
