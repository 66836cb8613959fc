// Stand-in for CheckVersionLib (com.github.AlexLiuSheng:CheckVersionLib, not served by any registry): only the members this app calls.
package com.allenliu.versionchecklib.v2;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.RequestVersionBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.ui.VersionActivity;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Sends the version request; when the app returns UIData, VersionActivity shows the dialogs and downloads. */
public class AllenVersionChecker {
    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();
    public final OkHttpClient client = new OkHttpClient();
    /** The mission whose dialogs VersionActivity shows. */
    public volatile DownloadBuilder current;

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    public RequestVersionBuilder requestVersion() {
        return new RequestVersionBuilder();
    }

    /** Stops the version request and any download; no callback follows. */
    public void cancelAllMission() {
        current = null;
        client.dispatcher().cancelAll();
    }

    public void execute(DownloadBuilder builder, Context context) {
        RequestVersionBuilder rb = builder.requestVersionBuilder;
        Handler main = new Handler(Looper.getMainLooper());
        try {
            // requestMethod is never read, so every request is a GET with the parameters in the
            // query string, whereas the library sends POST and POSTJSON requests with a body.
            HttpUrl.Builder url = HttpUrl.get(rb.requestUrl).newBuilder();
            if (rb.requestParams != null)
                for (Map.Entry<String, Object> e : rb.requestParams.entrySet())
                    if (e.getValue() != null) url.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            client.newCall(new Request.Builder().url(url.build()).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (!call.isCanceled()) main.post(() -> builder.requestVersionListener.onRequestVersionFailure(e.getMessage()));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String body = response.body().string();
                    int code = response.code();
                    main.post(() -> {
                        if (code < 200 || code >= 300) {
                            builder.requestVersionListener.onRequestVersionFailure("HTTP " + code);
                            return;
                        }
                        UIData uiData = builder.requestVersionListener.onRequestVersionSuccess(builder, body);
                        if (uiData == null) return;
                        builder.uiData = uiData;
                        current = builder;
                        context.startActivity(new Intent(context, VersionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    });
                }
            });
        } catch (RuntimeException e) {
            main.post(() -> builder.requestVersionListener.onRequestVersionFailure(e.getMessage()));
        }
    }
}
