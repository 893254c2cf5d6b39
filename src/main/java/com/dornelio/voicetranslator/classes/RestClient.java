package com.dornelio.voicetranslator.classes;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * One HTTP request to a URL. execute(0) posts the params as a form body; execute(1) is a GET with
 * the params appended to the URL as it is, so a URL that ends in "?" takes them with no separator.
 * The response body is kept as text, for an error status too.
 */
public class RestClient {

    private final String url;
    private final ArrayList<String> params = new ArrayList<>();
    private String response;

    public RestClient(String url) {
        this.url = url;
    }

    public void addParam(String name, String value) throws IOException {
        params.add(URLEncoder.encode(name, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8"));
    }

    public void execute(int method) throws IOException {
        String query = TextUtils.join("&", params);
        HttpURLConnection connection;
        if (method == 0) {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(query.getBytes("UTF-8"));
            }
        } else {
            connection = (HttpURLConnection) new URL(url + query).openConnection();
        }
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            response = body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    public String getResponse() {
        return response;
    }
}
