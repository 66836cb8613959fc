// Stand-in for AgentWeb (io.github.justson:agentweb-core, not served by any registry): only the members this app calls.
package com.just.agentweb.filechooser;

import android.net.Uri;
import android.webkit.ValueCallback;

/** Files picked for a page go through the registered engine (e.g. image compression) before the page gets them. */
public class FileCompressor {
    public interface FileCompressEngine {
        void compressFile(String type, Uri[] uris, ValueCallback<Uri[]> callback);
    }

    private static final FileCompressor INSTANCE = new FileCompressor();
    private FileCompressEngine engine;

    public static FileCompressor getInstance() {
        return INSTANCE;
    }

    public void registerFileCompressEngine(FileCompressEngine engine) {
        this.engine = engine;
    }

    public void unregisterFileCompressEngine(FileCompressEngine engine) {
        if (this.engine == engine) this.engine = null;
    }

    public void fileCompress(String type, Uri[] uris, ValueCallback<Uri[]> callback) {
        if (engine != null) engine.compressFile(type, uris, callback);
        else callback.onReceiveValue(uris);
    }
}
