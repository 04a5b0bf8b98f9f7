/*
 * The emitter runs a blocking OkHttp call on the io scheduler and copies the body into a file
 * chunk by chunk. For each chunk it emits a pair of total length and bytes written. An Observer on
 * the main thread turns those pairs into DownloadCallback calls. Disposing the Disposable given to
 * onStart cancels the call and stops the copy loop.
 */
package com.library.net.download.core;

import com.library.net.download.callback.DownloadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file on the io scheduler and reports to the callback on the main thread.
 */
public class RxNet {
    /**
     * Every download shares this one client, which is built with OkHttp defaults.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Downloads baseUrl + path into the file at filePath, replacing it.
     */
    public static void download(String baseUrl, String path, String filePath, DownloadCallback callback) {
        // Built before subscribing so onComplete can hand this same object to onFinish.
        File file = new File(filePath);
        Observable.<long[]>create(emitter -> {
            Call call = client.newCall(new Request.Builder().url(baseUrl + path).build());
            // Disposal cancels the call, which makes a blocked execute or read throw IOException.
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                // A non-2xx reply fails with a message such as "HTTP 404", which is what reaches
                // onError.
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                ResponseBody body = response.body();
                long total = body.contentLength();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int read;
                    // Disposal is checked before each read, so a cancelled download stops writing
                    // and leaves the partial file.
                    while (!emitter.isDisposed() && (read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        // A fresh array is made per chunk because observeOn delivers it later on
                        // another thread. A shared array could already hold newer counts by then.
                        emitter.onNext(new long[]{total, done});
                    }
                }
            } catch (IOException e) {
                // tryOnError drops the error once the stream is disposed, and the return skips
                // onComplete.
                emitter.tryOnError(e);
                return;
            }
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<long[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.onStart(d);
                    }

                    @Override
                    public void onNext(long[] progress) {
                        // Example: total 2000 and 500 written gives 500*100/2000 = 25. Multiplying
                        // first keeps integer precision, and a total of -1 or 0 yields 0.
                        int percentage = progress[0] > 0 ? (int) (progress[1] * 100 / progress[0]) : 0;
                        callback.onProgress(progress[0], progress[1], percentage);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message is passed on, and it may be null.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        callback.onFinish(file);
                    }
                });
    }
}
