/*
 * Stand-in for the com.androidnetworking client's request (see AndroidNetworking). The POST runs
 * on a thread of its own with the JDK's HttpURLConnection; its answer reaches the listener on the
 * main thread.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class ANRequest {
    private final String url;
    private final String form;

    private ANRequest(String url, String form) {
        this.url = url;
        this.form = form;
    }

    public static class PostRequestBuilder {
        private final String url;
        private final StringBuilder form = new StringBuilder();

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            try {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(key, "UTF-8")).append('=')
                        .append(URLEncoder.encode(value == null ? "" : value, "UTF-8"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return this;
        }

        /**
         * The priority is ignored in this stub, unlike Fast Android Networking, which orders
         * queued requests by it.
         */
        public PostRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(url, form.toString());
        }
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        // Each request gets a thread of its own here, whereas the library runs requests on its own
        // executor.
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject response = null;
                ANError error = null;
                try {
                    response = new JSONObject(post());
                } catch (ANError e) {
                    error = e;
                } catch (IOException | JSONException e) {
                    error = new ANError(e);
                }
                final JSONObject answer = response;
                final ANError failure = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure == null) {
                            listener.onResponse(answer);
                        } else {
                            listener.onError(failure);
                        }
                    }
                });
            }
        }).start();
    }

    private String post() throws IOException, ANError {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes("UTF-8"));
            }
            int status = connection.getResponseCode();
            if (status >= 400) {
                // An error status gives an ANError with only a message here; the library's ANError
                // also carries the status code and response body.
                throw new ANError("HTTP " + status + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                return body.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
