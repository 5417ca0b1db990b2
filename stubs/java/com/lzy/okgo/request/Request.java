/*
 * Replacement for OkGo's GET and POST requests (see com.lzy.okgo.OkGo). Parameters go in the query of
 * a GET and in a form body of a POST, multipart when one is a file. The call runs on OkHttp's threads
 * and its callback is posted to the main looper: 404 and 5xx answers and failed calls reach onError,
 * every other answer onSuccess, as OkGo does.
 */
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class Request<T> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String method;
    private final String url;
    private final List<Object[]> params = new ArrayList<>();
    private Object tag;

    public Request(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public Request<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public Request<T> params(String key, Object value) {
        params.add(new Object[]{key, value});
        return this;
    }

    public Request<T> params(Map<String, String> params) {
        for (Map.Entry<String, String> param : params.entrySet()) {
            params(param.getKey(), param.getValue());
        }
        return this;
    }

    public void execute(final AbsCallback<T> callback) {
        callback.onStart(this);
        // The tag goes onto the OkHttp request, but this OkGo offers no way to cancel calls by
        // tag, as the library's OkGo does.
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().tag(tag);
        for (Map.Entry<String, String> header : OkGo.getInstance().getCommonHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        String server = System.getProperty("shop.server");
        HttpUrl httpUrl = HttpUrl.get(server == null ? url : url.replaceFirst("^[a-z]+://[^/]+", server));
        if (method.equals("GET")) {
            HttpUrl.Builder query = httpUrl.newBuilder();
            for (Object[] p : params) {
                query.addQueryParameter((String) p[0], String.valueOf(p[1]));
            }
            builder.url(query.build()).get();
        } else {
            builder.url(httpUrl).post(body());
        }
        OkGo.getInstance().getOkHttpClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, new Response<T>(-1, null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                Response<T> response;
                try {
                    T body = callback.convertResponse(raw);
                    boolean failed = raw.code() == 404 || raw.code() >= 500;
                    response = new Response<>(raw.code(), body, failed ? new IOException("HTTP " + raw.code()) : null);
                } catch (Exception e) {
                    response = new Response<>(raw.code(), null, e);
                } finally {
                    raw.close();
                }
                deliver(callback, response);
            }
        });
    }

    private RequestBody body() {
        boolean multipart = false;
        for (Object[] p : params) {
            multipart |= p[1] instanceof File;
        }
        if (!multipart) {
            FormBody.Builder form = new FormBody.Builder();
            for (Object[] p : params) {
                form.add((String) p[0], String.valueOf(p[1]));
            }
            return form.build();
        }
        MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Object[] p : params) {
            if (p[1] instanceof File) {
                File file = (File) p[1];
                parts.addFormDataPart((String) p[0], file.getName(),
                        RequestBody.create(MediaType.get("application/octet-stream"), file));
            } else {
                parts.addFormDataPart((String) p[0], String.valueOf(p[1]));
            }
        }
        return parts.build();
    }

    private void deliver(final AbsCallback<T> callback, final Response<T> response) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (response.getException() == null) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }
}
