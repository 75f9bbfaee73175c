/*
 * Builds Retrofit instances lazily, one per base URL, and caches them in a map that onCreate
 * creates and onDestroy drops. commonRetrofit and versionRetrofit read their base URL from
 * HttpConfig and pass it to getRetrofit, which reuses a cached instance or builds one. Calls made
 * through that instance get a client from getClient whose interceptor stamps every request with
 * requestNo and createTime headers and adds an access_token header to non-POST requests. onCreate
 * must run before either getter, because lookups on a null map throw NullPointerException.
 */
package tie.battery.qi.core.http;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

import tie.battery.qi.core.common.common_interface.ManagerApi;
import tie.battery.qi.core.config.HttpConfig;
import tie.battery.qi.util.LocalDataUtils;
import tie.battery.qi.util.TimeUtil;
import tie.battery.qi.util.Utils;

/**
 * 网络管理类
 */
public class RetrofitManager implements ManagerApi {

    /**
     * Created on the first getInstance call and then kept for the life of the process.
     */
    private static RetrofitManager instance;

    /**
     * Keyed by base URL string; it is null before onCreate and after onDestroy.
     */
    private HashMap<String,Retrofit> retrofitHashMap;

    private RetrofitManager() {

    }

    public static RetrofitManager getInstance() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        return instance;
    }

    /**
     * Replacing the map also works when onDestroy has left it null, and forces the next getter
     * call to build a new Retrofit.
     */
    public void clearCacheRetrofit(){
        retrofitHashMap = new HashMap<>();
    }

    @Override
    public void onCreate() {
        retrofitHashMap = new HashMap<>();
    }

    @Override
    public void onDestroy() {
        // Clearing and then nulling the map means any later getter call fails until onCreate runs
        // again.
        retrofitHashMap.clear();
        retrofitHashMap = null;
    }

    public Retrofit commonRetrofit(){
        return getRetrofit(HttpConfig.getApiCommon());
    }

    public Retrofit versionRetrofit(){
        return getRetrofit(HttpConfig.getApiVersion());
    }

    /**
     * On a miss the instance is built and stored, so the first commonRetrofit call builds one and
     * a second call returns that same object; two getters whose URLs are equal share one instance.
     */
    private Retrofit getRetrofit(String api){
        Retrofit retrofit = retrofitHashMap.get(api);
        if(retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    //设置超时
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();

                            Request newRequest;
                            if ("POST".equals(request.method())) {
                                newRequest = request.newBuilder()
                                        .header("requestNo", Utils.getRandomNum())
                                        .header("createTime", TimeUtil.getTimeString2())
                                        .method(request.method(), request.body())
                                        .build();
                            } else {
                                newRequest = request.newBuilder()
                                        .header("requestNo", Utils.getRandomNum())
                                        .header("createTime", TimeUtil.getTimeString2())
                                        .header("access_token", LocalDataUtils.getUserToken())
                                        .method(request.method(), request.body())
                                        .build();
                            }
                            return chain.proceed(newRequest);
                        }
                    })
                    .build();

            // Responses are parsed with fastjson, and the RxJava2 adapter lets interface methods
            // return Rx types as well as Call.
            retrofit = new Retrofit.Builder()
                    .baseUrl(api)
                    .client(getClient().build())
                    .addConverterFactory(FastJsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            // Stored only after a full build, so a failing build leaves no entry and the next call
            // tries again.
            retrofitHashMap.put(api,retrofit);
        }
        return retrofit;
    }

    /**
     * A new builder is made on each call, and header values are read inside intercept, so a token
     * saved after the Retrofit was built is still sent.
     */
    private OkHttpClient.Builder getClient() {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Request newRequest;
                // POST requests get no token header here; the POST endpoints take the token as an
                // access_token query argument instead.
                if ("POST".equals(request.method())) {
                    newRequest = request.newBuilder()
                            .header("requestNo", Utils.getRandomNum())
                            .header("createTime", TimeUtil.getTimeString2())
                            .method(request.method(), request.body())
                            .build();
                } else {
                    // header replaces any existing header of the same name rather than adding a
                    // second one.
                    newRequest = request.newBuilder()
                            .header("requestNo", Utils.getRandomNum())
                            .header("createTime", TimeUtil.getTimeString2())
                            .header("access_token", LocalDataUtils.getUserToken())
                            .method(request.method(), request.body())
                            .build();
                }
                // The rewritten request, not the original, goes down the chain.
                return chain.proceed(newRequest);
            }
        });
        return builder;
    }

}
