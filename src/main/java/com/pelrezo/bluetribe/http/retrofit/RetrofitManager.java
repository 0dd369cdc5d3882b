/*
 * Builds one OkHttp client and ApiService for the current base URL, then funnels each public call
 * through request. The public methods only shape the arguments (a null map becomes empty, files
 * become multipart parts) and pick the ApiService method; request does the threading and reports
 * the raw body string or an error message to the listener. Parsing the JSON is left to the
 * listener.
 */
package com.pelrezo.bluetribe.http.retrofit;

import com.pelrezo.bluetribe.app.MyApp;
import com.pelrezo.bluetribe.constant.ApiConstant;
import com.pelrezo.bluetribe.http.ApiService;
import com.pelrezo.bluetribe.util.Utils;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one way to the server: ApiService made by Retrofit on ApiConstant.BASE_URL. Every call
 * carries the session headers, runs on the io scheduler and hands the body text to its listener
 * on the main thread.
 */
public class RetrofitManager {

    /**
     * Cached client; getInstence replaces it whenever the base URL it was built for no longer
     * matches.
     */
    private static RetrofitManager instance;
    private final String baseUrl;
    private final ApiService apiService;

    /**
     * onSuccess gets the whole response body as text and onFail gets an error message, never a
     * body; both run on the main thread.
     */
    public interface HttpListener {
        void onSuccess(String json);

        void onFail(String json);
    }

    /**
     * Built again when the base URL setting has changed since the last call.
     */
    public static synchronized RetrofitManager getInstence() {
        // Compared on every call, so switching ApiConstant.BASE_URL takes effect at the next
        // request without a restart; synchronized keeps two threads from building two clients at
        // once.
        if (instance == null || !instance.baseUrl.equals(ApiConstant.BASE_URL)) {
            instance = new RetrofitManager(ApiConstant.BASE_URL);
        }
        return instance;
    }

    private RetrofitManager(String baseUrl) {
        this.baseUrl = baseUrl;
        // 15 seconds to connect and 30 to read each reply; a slower server ends in onFail with the
        // timeout message.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // Read per request, not when the client is built, so a token stored after
                    // login is sent by the very next call.
                    String token = InfoSava.getInstance().getUserInfo().getToken();
                    // The "" + prefix turns a null value into the text "null" instead of failing,
                    // since addHeader rejects a null value.
                    Request request = chain.request().newBuilder()
                            .addHeader("token", "" + token)
                            .addHeader("from-type", "4")
                            .addHeader("packageID", "" + MyApp.packName)
                            .addHeader("clientIP", "" + MyApp.deviceIp)
                            .addHeader("os-system", "Android")
                            .addHeader("os-model", "" + MyApp.deviceModel)
                            .addHeader("version", "" + Utils.getAppVersionName(MyApp.getContext()))
                            .build();
                    return chain.proceed(request);
                })
                .build();
        // The Gson and RxJava2 factories let ApiService methods return Observables; request only
        // ever takes them as ResponseBody.
        apiService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public void get(String url, HttpListener listener) {
        request(apiService.get(url), listener);
    }

    public void post(String url, Map map, HttpListener listener) {
        // A null map becomes an empty map, so ApiService never receives null.
        request(apiService.post(url, orEmpty(map)), listener);
    }

    public void postquery(String url, Map map, HttpListener listener) {
        request(apiService.postquery(url, orEmpty(map)), listener);
    }

    /**
     * A JSON body; a null map is sent as {}.
     */
    public void postbody(String url, Map map, HttpListener listener) {
        request(apiService.postbody(url, orEmpty(map)), listener);
    }

    public void put(String url, Map map, HttpListener listener) {
        request(apiService.put(url, orEmpty(map)), listener);
    }

    public void putbody(String url, Map map, HttpListener listener) {
        request(apiService.putbody(url, orEmpty(map)), listener);
    }

    public void delete(String url, HttpListener listener) {
        request(apiService.delete(url), listener);
    }

    /**
     * Uploads the file at path to url as the multipart part "file", with type as a text part.
     */
    public void imagePath(String type, String url, String path, HttpListener listener) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("type", type);
        addFile(builder, "file", path);
        request(apiService.postmb(url, builder.build()), listener);
    }

    /**
     * Uploads the file at path with the map as query parameters.
     */
    public void assetsWallet(String url, String path, Map map, HttpListener listener) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        addFile(builder, "file", path);
        request(apiService.postbq(url, builder.build(), orEmpty(map)), listener);
    }

    public void idInfo(String url, String path, Map map, HttpListener listener) {
        // Same request shape as assetsWallet: one file plus query parameters.
        assetsWallet(url, path, map, listener);
    }

    /**
     * Uploads every file of the list of paths, each as a part "file".
     */
    public void imageList(String url, List list, HttpListener listener) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Every path becomes its own part named "file", and String.valueOf turns a null entry into
        // the path "null"; the list itself must not be null.
        for (Object path : list) {
            addFile(builder, "file", String.valueOf(path));
        }
        request(apiService.postmb(url, builder.build()), listener);
    }

    private static void addFile(MultipartBody.Builder builder, String name, String path) {
        File file = new File(path);
        // The part takes the file's own name and a generic binary type whatever its content; the
        // file is read only when the body is written, so a missing file reaches onFail, not the
        // caller.
        builder.addFormDataPart(name, file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
    }

    private static Map orEmpty(Map map) {
        return map == null ? new HashMap<>() : map;
    }

    private static void request(Observable<ResponseBody> observable, HttpListener listener) {
        // subscribeOn runs the call and, because map sits before observeOn, the body read on the
        // io scheduler; only the listener calls move to the main thread. A non-2xx status arrives
        // as an HttpException in onError.
        observable.subscribeOn(Schedulers.io())
                .map(ResponseBody::string)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String json) {
                        listener.onSuccess(json);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Falls back to the throwable's own text when it has no message, so a bare
                        // exception yields its class name instead of "null".
                        listener.onFail(String.valueOf(e.getMessage() != null ? e.getMessage() : e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
