package com.library.net.download.callback;

import java.io.File;

import io.reactivex.disposables.Disposable;

/**
 * Download events, all delivered on the main thread.
 */
public interface DownloadCallback {

    void onStart(Disposable disposable);

    /**
     * @param total      length in bytes, -1 if the server did not give it
     * @param progress   bytes written so far
     * @param percentage 0..100, 0 while total is unknown
     */
    void onProgress(long total, long progress, int percentage);

    void onFinish(File file);

    void onError(String msg);
}
