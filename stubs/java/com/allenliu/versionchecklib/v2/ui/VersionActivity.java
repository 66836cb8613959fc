// Stand-in for CheckVersionLib (com.github.AlexLiuSheng:CheckVersionLib, not served by any registry): only the members this app calls.
package com.allenliu.versionchecklib.v2.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Hosts the app's upgrade dialogs (needs a translucent AppCompat theme in the manifest):
 * version dialog, then the APK download with its progress dialog, the failed dialog, and the install intent.
 */
public class VersionActivity extends Activity {
    private DownloadBuilder builder;
    private UIData uiData;
    private Dialog dialog;
    private Call call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        builder = AllenVersionChecker.getInstance().current;
        if (builder == null || builder.uiData == null) {
            finish();
            return;
        }
        uiData = builder.uiData;
        if (builder.silentDownload || builder.customVersionDialogListener == null) {
            download();
            return;
        }
        show(builder.customVersionDialogListener.getCustomVersionDialog(this, uiData));
        onClick("versionchecklib_version_dialog_commit", this::download);
        onClick("versionchecklib_version_dialog_cancel", this::giveUp);
    }

    private void show(Dialog d) {
        dialog = d;
        d.setOnCancelListener(x -> giveUp());
        d.show();
    }

    private void onClick(String idName, Runnable action) {
        int id = getResources().getIdentifier(idName, "id", getPackageName());
        View v = id == 0 ? null : dialog.findViewById(id);
        if (v != null) v.setOnClickListener(x -> {
            dismiss();
            action.run();
        });
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
    }

    /** Leaving without installing: a forced upgrade then closes the app through the listener. */
    private void giveUp() {
        dismiss();
        if (builder.forceUpdateListener != null) builder.forceUpdateListener.onShouldForceUpdate();
        finish();
    }

    private void download() {
        // The APK is kept in the app's cache directory under a fixed name, whereas the library
        // lets the builder choose the folder and file name (setDownloadAPKPath, setApkName).
        File file = new File(getCacheDir(), "versionchecklib/" + getPackageName() + ".apk");
        if (!builder.forceRedownload && file.exists()) {
            downloaded(file);
            return;
        }
        if (builder.showDownloadingDialog && !builder.silentDownload && builder.customDownloadingDialogListener != null) {
            show(builder.customDownloadingDialogListener.getCustomDownloadingDialog(this, 0, uiData));
            dialog.setOnCancelListener(null);
        }
        new Thread(() -> {
            File part = new File(file.getPath() + ".part");
            try {
                Request.Builder rb = new Request.Builder().url(uiData.getDownloadUrl());
                if (uiData.getApkDownloadHeader() != null)
                    for (Map.Entry<String, String> e : uiData.getApkDownloadHeader().entrySet()) rb.header(e.getKey(), e.getValue());
                call = AllenVersionChecker.getInstance().client.newCall(rb.build());
                try (Response r = call.execute()) {
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                    long total = r.body().contentLength(), done = 0;
                    int last = -1;
                    part.getParentFile().mkdirs();
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                            int p = total > 0 ? (int) ((done += n) * 100 / total) : 0;
                            if (p != last) runOnUiThread(() -> progress(p));
                            last = p;
                        }
                    }
                }
                if (!part.renameTo(file)) throw new IOException("rename failed");
                runOnUiThread(() -> downloaded(file));
            } catch (Exception e) {
                part.delete();
                if (call == null || !call.isCanceled()) runOnUiThread(this::failed);
            }
        }).start();
    }

    private void progress(int p) {
        if (dialog != null) builder.customDownloadingDialogListener.updateUI(dialog, p, uiData);
        if (builder.apkDownloadListener != null) builder.apkDownloadListener.onDownloading(p);
    }

    private void downloaded(File file) {
        dismiss();
        if (builder.apkDownloadListener != null) builder.apkDownloadListener.onDownloadSuccess(file);
        try {
            startActivity(new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".versionProvider", file), "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
        } catch (RuntimeException e) {
            android.util.Log.e("VersionActivity", "install failed", e);
        }
        finish();
    }

    private void failed() {
        dismiss();
        if (builder.apkDownloadListener != null) builder.apkDownloadListener.onDownloadFail();
        if (!builder.showDownloadFailDialog || builder.customDownloadFailedListener == null) {
            giveUp();
            return;
        }
        show(builder.customDownloadFailedListener.getCustomDownloadFailed(this, uiData));
        onClick("versionchecklib_failed_dialog_retry", this::download);
        onClick("versionchecklib_failed_dialog_cancel", this::giveUp);
    }

    @Override
    protected void onDestroy() {
        dismiss();
        super.onDestroy();
    }
}
