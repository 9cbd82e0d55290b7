/*
 * Stand-in for the HTTP client, which is not served here: a small real client over
 * HttpURLConnection, with the calls the app makes.
 */
package h.f.i;

import com.google.gson.Gson;
import com.rxjava.rxlife.f_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A GET request: q(url) starts it, g(key, value) adds a query parameter, b(type) sends it and
 * turns the JSON body into the type.
 */
public abstract class r {
    /**
     * The server's base URL, from the system property app.baseUrl. Relative paths go to it, and
     * while it is set the code's absolute URLs go to it too.
     */
    public static String baseUrl = System.getProperty("app.baseUrl");

    private final String url;
    private final Map<String, Object> params = new LinkedHashMap<>();

    r(String url) {
        this.url = url;
    }

    public static r q(String url) {
        return new t(url);
    }

    public r g(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public <T> f_2<T> b(Class<T> type) {
        return new f_2<>(() -> new Gson().fromJson(get(), type));
    }

    String address() throws IOException {
        String address = url;
        if (baseUrl != null) {
            address = baseUrl + address.replaceFirst("^[a-z]+://[^/]+/", "");
        } else if (!address.contains("://")) {
            throw new IOException("no server set for " + address);
        }
        StringBuilder builder = new StringBuilder(encodeIllegal(address));
        for (Map.Entry<String, Object> param : params.entrySet()) {
            builder.append(builder.indexOf("?") < 0 ? '?' : '&')
                    .append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
        }
        return builder.toString();
    }

    /** Percent-encodes what a URL can't hold as it is (spaces, non-ASCII), as HTTP clients do. */
    private static String encodeIllegal(String address) {
        StringBuilder builder = new StringBuilder();
        for (byte b : address.getBytes(StandardCharsets.UTF_8)) {
            if (b <= ' ' || b == 127) {
                builder.append(String.format("%%%02X", b & 0xff));
            } else {
                builder.append((char) b);
            }
        }
        return builder.toString();
    }

    private String get() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address()).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + address());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
