/*
 * Every public method assembles its Request in two steps: request resolves the path and adds query
 * values and headers, then the method attaches its body (empty, form-encoded, JSON, multipart, or
 * none for GET) and passes it to run. The single client is shared by every call, so its DNS
 * resolver and header interceptor apply to all requests. The callback hears netDisposable before
 * any result, which lets the caller dispose and drop a pending reply.
 */
package com.drarorel.utils;

import com.alibaba.fastjson2.JSON;
import com.drarorel.api.ApiDns;
import com.drarorel.api.ApiKt;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLConnection;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The one HTTP client of the app. Each request method builds an OkHttp Request; run() sends it on
 * the io scheduler, parses the reply body into clazz with fastjson2 and reports on the main thread.
 * A parsed reply goes to netSuccess whatever its code (callers check it); transport and parse
 * failures go to netError. Paths are joined to BASE_URL, or to the address in the system property
 * "drarorel.baseUrl" when that is set.
 */
public class NetUtils {
    /**
     * UTF-8 JSON content type used by postJson, postJsonHeader and putJson.
     */
    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");
    private static NetUtils instance;
    private final OkHttpClient client = new OkHttpClient.Builder()
            .dns(new ApiDns())
            .addInterceptor(new RequestHeaderInterceptor())
            .build();

    /**
     * Synchronized so two threads asking at the same moment cannot create two clients.
     */
    public static synchronized NetUtils getInstance() {
        if (instance == null) instance = new NetUtils();
        return instance;
    }

    public interface NetCallback {
        void netSuccess(Object result);

        void netError(Throwable e);

        void netDisposable(Disposable disposable);
    }

    /** A request for the path (its own query string kept), with the query values and headers added. */
    private static Request.Builder request(String url, Map<String, ?> query, Map<String, String> headers) {
        // The property is read on every request, so setting it takes effect from the next call.
        String base = System.getProperty("drarorel.baseUrl", ApiKt.BASE_URL);
        // A slash is inserted only when the path lacks one: base B with "user/info" gives B +
        // "/user/info", and "/user/info" is appended as it is. An unparsable result throws on the
        // caller's thread, before run starts.
        HttpUrl.Builder urlBuilder = HttpUrl.get(base + (url.startsWith("/") ? "" : "/") + url).newBuilder();
        // Values go through String.valueOf, so a null value is sent as the text "null"; these
        // parameters are appended after any query string already in the path.
        if (query != null) for (Map.Entry<String, ?> e : query.entrySet()) urlBuilder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        Request.Builder builder = new Request.Builder().url(urlBuilder.build());
        if (headers != null) for (Map.Entry<String, String> e : headers.entrySet()) builder.addHeader(e.getKey(), e.getValue());
        return builder;
    }

    private static RequestBody form(Map<String, ?> map) {
        FormBody.Builder builder = new FormBody.Builder();
        // A null map gives an empty form body; values are converted with String.valueOf as in the
        // query.
        if (map != null) for (Map.Entry<String, ?> e : map.entrySet()) builder.add(e.getKey(), String.valueOf(e.getValue()));
        return builder.build();
    }

    /** Sends the request; a null request means there was no file to upload. */
    private void run(Request request, Class clazz, NetCallback cb) {
        Single.fromCallable(() -> {
                    // Throwing inside the callable turns a missing upload file into a netError on
                    // the main thread, the same way as a network failure.
                    if (request == null) throw new FileNotFoundException("no file to upload");
                    // try-with-resources closes the response once the body is read; any status is
                    // parsed the same way, and a null parse result fails the Single with a
                    // NullPointerException because a Single cannot emit null.
                    try (Response response = client.newCall(request).execute()) {
                        return JSON.parseObject(response.body().string(), clazz);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Runs at subscription, before the request completes, so the caller can
                        // dispose and stop the result from reaching it.
                        cb.netDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        cb.netSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        cb.netError(e);
                    }
                });
    }

    public void get(String url, Class clazz, NetCallback cb) {
        run(request(url, null, null).build(), clazz, cb);
    }

    public void getQuery(String url, Class clazz, Map<String, Object> parameters, NetCallback cb) {
        run(request(url, parameters, null).build(), clazz, cb);
    }

    public void getQueryHeader(String url, Class clazz, Map<String, String> map, Map<String, String> headers, NetCallback cb) {
        run(request(url, map, headers).build(), clazz, cb);
    }

    public void post(String url, Class clazz, NetCallback cb) {
        // An empty byte body, because OkHttp requires a body for POST.
        run(request(url, null, null).post(RequestBody.create(new byte[0])).build(), clazz, cb);
    }

    public void postForm(String url, Class clazz, Map<String, Object> parameters, NetCallback cb) {
        run(request(url, null, null).post(form(parameters)).build(), clazz, cb);
    }

    public void postFormHeader(String url, Class clazz, Map<String, String> map, Map<String, String> headers, NetCallback cb) {
        run(request(url, null, headers).post(form(map)).build(), clazz, cb);
    }

    public void postJson(String url, Class clazz, String json, NetCallback cb) {
        run(request(url, null, null).post(RequestBody.create(json, JSON_TYPE)).build(), clazz, cb);
    }

    public void postHeader(String url, Class clazz, Map<String, String> headers, NetCallback cb) {
        run(request(url, null, headers).post(RequestBody.create(new byte[0])).build(), clazz, cb);
    }

    public void postJsonHeader(String url, Class clazz, String json, Map<String, String> headers, NetCallback cb) {
        run(request(url, null, headers).post(RequestBody.create(json, JSON_TYPE)).build(), clazz, cb);
    }

    /** Uploads the file at path as the multipart part "file". */
    public void postFileHeader(String url, Class clazz, String path, Map<String, String> headers, NetCallback cb) {
        // A null path leaves request null, so run reports FileNotFoundException through netError
        // instead of sending anything.
        Request request = null;
        if (path != null) {
            File file = new File(path);
            // The content type is guessed from the file name's extension; a name with no known
            // type falls back to application/octet-stream.
            String type = URLConnection.guessContentTypeFromName(file.getName());
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse(type == null ? "application/octet-stream" : type)))
                    .build();
            request = request(url, null, headers).post(body).build();
        }
        run(request, clazz, cb);
    }

    public void postPartForm(String url, Class clazz, Map<String, RequestBody> parts, Map<String, String> headers, NetCallback cb) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Each part gets a null file name, so it goes out as a plain form field carrying the given
        // body; parts must not be null.
        for (Map.Entry<String, RequestBody> e : parts.entrySet()) body.addFormDataPart(e.getKey(), null, e.getValue());
        run(request(url, null, headers).post(body.build()).build(), clazz, cb);
    }

    public void putJson(String url, Class clazz, String json, NetCallback cb) {
        run(request(url, null, null).put(RequestBody.create(json, JSON_TYPE)).build(), clazz, cb);
    }

    public void delete(String url, Class clazz, Map<String, Object> parameters, NetCallback cb) {
        // The parameters travel in the query string, and delete() adds no body.
        run(request(url, parameters, null).delete().build(), clazz, cb);
    }
}
