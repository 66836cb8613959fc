/*
 * Plugs the Luban image compressor into the picture selector's compression step. Each source Uri
 * is compressed, and the callback receives the source key together with the compressed file path,
 * or null on failure.
 */
package org.weldera.common.picture;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class ImageCompressFileEngine implements CompressFileEngine {
  private static ImageCompressFileEngine instance;

  /**
   * Lazily creates one shared engine; it holds no per-call state.
   */
  public static ImageCompressFileEngine createImageCompressEngine() {
    if (instance == null) {
      synchronized (ImageCompressFileEngine.class) {
        if (instance == null) {
          instance = new ImageCompressFileEngine();
        }
      }
    }
    return instance;
  }

  private ImageCompressFileEngine() {
  }

  @Override
  public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener callback) {
    // With ignoreBy(100), Luban leaves images under 100 KB uncompressed.
    Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
      @Override
      public void onStart() {
      }

      @Override
      public void onSuccess(String source, File compressFile) {
        if (callback != null) {
          // Called once per compressed source, keyed by the source string Luban reports.
          callback.onCallback(source, compressFile.getAbsolutePath());
        }
      }

      @Override
      public void onError(String source, Throwable e) {
        if (callback != null) {
          // A failure reports a null path for that source instead of throwing.
          callback.onCallback(source, null);
        }
      }
    }).launch();
  }
}
