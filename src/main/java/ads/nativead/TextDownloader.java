/*
 * Downloads the body at a URL as UTF-8 text on a background thread and reports the outcome to a
 * Callback. start() creates and starts a worker running DownloadTask, which opens an HTTP
 * connection with 5-second timeouts, rejects non-200 responses, reads the stream into memory with
 * percent progress, then posts onSuccess or onFailure to the main looper. The finally block closes
 * the streams and disconnects. The Context argument is not stored.
 */
package ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import support.core.core.StringDecoder;

public class TextDownloader {
    public final String tag = TextDownloader.class.getSimpleName();
    public String url;
    public Callback listener;
    /**
     * Assigned in start(); the running task checks this field's interrupt flag, so run depends on
     * start having set it.
     */
    public Thread worker;

    public TextDownloader(Context context, String url, Callback listener) {
        this.url = url;
        this.listener = listener;
    }

    /**
     * Each call starts a fresh thread and overwrites worker, and every running task checks
     * interruption through that field.
     */
    public void start() {
        DownloadTask downloadTask = new DownloadTask();
        worker = new Thread(downloadTask);
        worker.start();
    }

    public interface Callback {
        void onFailure(String message);

        void onSuccess(String result);

        void onProgress(int total);
    }

    public class DownloadTask implements Runnable {
        public final TextDownloader downloader = TextDownloader.this;

        @Override
        public void run() {
            HttpURLConnection httpConnection = null;
            InputStream inputStream = null;
            ByteArrayOutputStream byteArrayOutputStream = null;
            // Key of the closing message; it depends on how the download ended
            long finishKey = 4910570792732445428L;
            try {
                URL url = new URL(TextDownloader.this.url);
                httpConnection = (HttpURLConnection) url.openConnection();
                httpConnection.setConnectTimeout(5000);
                httpConnection.setReadTimeout(5000);
                httpConnection.setRequestProperty(StringDecoder.decode(4910571295243619060L), StringDecoder.decode(4910571226524142324L));

                // getContentLength returns -1 when the length is unknown, which turns progress
                // reporting off below.
                long contentLength = httpConnection.getContentLength();

                int response = httpConnection.getResponseCode();
                // Any status other than 200, other 2xx codes included, becomes an IOException so
                // it takes the failure path.
                if (response != HttpURLConnection.HTTP_OK) {
                    throw new IOException(StringDecoder.decode(4910571119149959924L) + response);
                }
                StringDecoder.decode(4910571187869436660L);
                StringDecoder.decode(4910571140624796404L);
                inputStream = httpConnection.getInputStream();

                byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int length;
                int loaded = 0;

                // Reading stops at end of stream or when the worker thread is interrupted; after
                // an interrupt the loop still falls through to posting onSuccess with the bytes
                // read so far.
                while ((length = inputStream.read(buffer)) != -1 && !worker.isInterrupted()) {
                    byteArrayOutputStream.write(buffer, 0, length);
                    loaded += length;
                    // Progress in percent, only when the server sent a length
                    if (contentLength != -1) {
                        // Multiplying by 100L keeps the math in long so large byte counts don't
                        // overflow; e.g. 512 of 2048 bytes gives 51200 / 2048 = 25. onProgress
                        // runs on the worker thread, not the main thread.
                        int progress = (int) ((loaded * 100L) / contentLength);
                        listener.onProgress(progress);
                    }
                }

                Handler mainHandler = new Handler(Looper.getMainLooper());
                // The outer variable is reassigned and so not effectively final; this local copy
                // is what the anonymous Runnable can capture.
                ByteArrayOutputStream result = byteArrayOutputStream;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            listener.onSuccess(result.toString(StandardCharsets.UTF_8.name()));
                        } catch (UnsupportedEncodingException ignored) {
                            // UTF-8 is always supported, so this null fallback does not run in
                            // practice.
                            listener.onSuccess(null);
                        }
                    }
                });
                finishKey = 4910570955941202676L;

            } catch (IOException e) {
                // Failure is posted to the main looper as well, so onSuccess and onFailure both
                // reach the callback on the main thread.
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFailure(e.getMessage());
                    }
                });
                e.printStackTrace();
                finishKey = 4910570874336824052L;

            } finally {
                try {
                    // These closes run right after the post; ByteArrayOutputStream.close has no
                    // effect, so the posted Runnable can still read the buffer.
                    if (inputStream != null) inputStream.close();
                    if (byteArrayOutputStream != null) byteArrayOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (httpConnection != null) {
                    httpConnection.disconnect();
                }
                StringDecoder.decode(finishKey);
            }
        }
    }
}
