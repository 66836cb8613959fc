// Stand-in for AgentWeb (io.github.justson:agentweb-core, not served by any registry): only the members this app calls.
package com.just.agentweb;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class AgentWebUtils {
    public static void runInUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Local paths of the picked files; content is copied into AgentWeb's file directory. Null if one can't be read. */
    public static String[] uriToPath(Activity activity, Uri[] uris) {
        if (activity == null || uris == null) return null;
        String[] paths = new String[uris.length];
        for (int i = 0; i < uris.length; i++) {
            if ("file".equals(uris[i].getScheme())) {
                paths[i] = uris[i].getPath();
                continue;
            }
            String name = "file" + i;
            try (Cursor c = activity.getContentResolver().query(uris[i], new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (c != null && c.moveToFirst() && c.getString(0) != null) name = c.getString(0);
            } catch (Exception ignored) {
            }
            File out = new File(getAgentWebFilePath(activity), System.currentTimeMillis() + "_" + name);
            try (InputStream in = activity.getContentResolver().openInputStream(uris[i]); OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
            } catch (Exception e) {
                return null;
            }
            paths[i] = out.getPath();
        }
        return paths;
    }

    public static String getAgentWebFilePath(Context context) {
        File dir = new File(context.getCacheDir(), "agentweb-cache");
        dir.mkdirs();
        return dir.getPath();
    }

    public static Uri getUriFromFile(Context context, File file) {
        return Uri.fromFile(file);
    }
}
