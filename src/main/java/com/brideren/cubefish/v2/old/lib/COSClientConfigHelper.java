package com.brideren.cubefish.v2.old.lib;

import android.content.Context;
import android.support.annotation.Nullable;

import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Uploads images for the old BJB stages. The file goes as a multipart POST to the old API's /file
 * (UserApiClient.uploadImage, so to the server saved under "ServerKey"), which answers
 * {"code":0,"data":{"url":"..."}}; that url is the file's address.
 */
public class COSClientConfigHelper {
    private static COSClientConfigHelper instance;

    private final AtomicInteger mRequestId = new AtomicInteger();

    public static synchronized COSClientConfigHelper getInstance(Context context) {
        if (instance == null) {
            instance = new COSClientConfigHelper();
        }
        return instance;
    }

    public COSClientConfigHelper getCos() {
        return this;
    }

    /**
     * An upload is one HTTP request that goes on while the page is paused, so none is ever left
     * paused and there is nothing to resume.
     */
    public void resumeTask(int requestId) {
    }

    /**
     * Sends compressedPath and reports under localPath. The callbacks stop once the page is
     * destroyed.
     */
    public void uploadFile(final String localPath, String compressedPath, RxFragment page, final OnUploadImageListener listener) {
        final File file = new File(compressedPath);
        String type = URLConnection.guessContentTypeFromName(file.getName());
        RequestBody body = new ProgressBody(MediaType.parse(type != null ? type : "image/jpeg"), file, listener);
        listener.onRequestId(mRequestId.incrementAndGet());
        UserApiClient.uploadImage(null, MultipartBody.Part.createFormData("file", file.getName(), body))
                .compose(page.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean value) {
                        String url = null;
                        if (value.getCode() == 0 && value.getData() instanceof JsonObject
                                && ((JsonObject) value.getData()).has("url")) {
                            url = ((JsonObject) value.getData()).get("url").getAsString();
                        }
                        if (url != null && !url.isEmpty()) {
                            listener.onSuccess(localPath, url);
                        } else {
                            listener.onError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        listener.onError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The file as a request body, reporting the bytes written.
     */
    private static class ProgressBody extends RequestBody {
        private final MediaType mType;
        private final File mFile;
        private final OnUploadImageListener mListener;

        ProgressBody(MediaType type, File file, OnUploadImageListener listener) {
            mType = type;
            mFile = file;
            mListener = listener;
        }

        @Nullable
        @Override
        public MediaType contentType() {
            return mType;
        }

        @Override
        public long contentLength() {
            return mFile.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long max = mFile.length();
            long sent = 0;
            Buffer buffer = new Buffer();
            Source source = Okio.source(mFile);
            try {
                long read;
                while ((read = source.read(buffer, 8192)) != -1) {
                    sink.write(buffer, read);
                    sent += read;
                    mListener.onProgress(sent, max);
                }
            } finally {
                source.close();
            }
        }
    }
}
