// Stand-in for the app maker's framework: the client of the resource server, which lists a tag's
// resources a page at a time.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import stark.common.bean.StkResBean;

public class StkResApi {
    /**
     * System property with the port of a local resource server: when set, the host res.example is
     * asked at 127.0.0.1 on that port.
     */
    public static final String PORT_PROPERTY = "res.example.port";
    private static final String HOST = "res.example";

    /** Told on the main thread how a request ended: the page's resources, or null and why not. */
    public interface IRetCallback {
        void onResult(boolean success, String message, List<StkResBean> data);
    }

    /** Paging parameters: page counts from 1, pageSize items per page. */
    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        return params;
    }

    /**
     * Asks url for a page of a tag's resources off the main thread; the params replace the url's own
     * query. The callback is skipped once owner is destroyed.
     */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params,
            IRetCallback callback) {
        Thread thread = new Thread(() -> {
            boolean success = false;
            String message;
            List<StkResBean> data = null;
            try {
                data = parse(get(requestUrl(url, params)));
                success = true;
                message = "success";
            } catch (IOException | JSONException e) {
                message = e.getMessage() != null ? e.getMessage() : e.toString();
            }
            boolean ok = success;
            String msg = message;
            List<StkResBean> list = data;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    callback.onResult(ok, msg, list);
                }
            });
        }, "StkResApi");
        thread.setDaemon(true);
        thread.start();
    }

    /** The url without its query, pointed at the local server if set, with params as the query. */
    private static URL requestUrl(String url, Map<String, Object> params) throws IOException {
        int q = url.indexOf('?');
        URL base = new URL(q < 0 ? url : url.substring(0, q));
        String port = System.getProperty(PORT_PROPERTY);
        if (port != null && HOST.equals(base.getHost())) {
            base = new URL(base.getProtocol(), "127.0.0.1", Integer.parseInt(port), base.getPath());
        }
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            query.append(query.length() == 0 ? '?' : '&')
                    .append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
        }
        return new URL(base + query.toString());
    }

    /** The answer's body; error answers carry their reason in it too. */
    private static JSONObject get(URL url) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream()
                    : connection.getErrorStream();
            if (in == null) throw new IOException("HTTP " + connection.getResponseCode());
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            return new JSONObject(new String(body.toByteArray(), StandardCharsets.UTF_8));
        } finally {
            connection.disconnect();
        }
    }

    /** {"code": 0, "msg": ..., "data": [{name, desc, thumbUrl, url}, ...]}; another code fails with msg. */
    private static List<StkResBean> parse(JSONObject answer) throws IOException, JSONException {
        if (answer.getInt("code") != 0) throw new IOException(answer.optString("msg", "error " + answer.getInt("code")));
        JSONArray items = answer.getJSONArray("data");
        List<StkResBean> list = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            list.add(new StkResBean(item.optString("name"), item.optString("desc"),
                    item.optString("thumbUrl"), item.optString("url")));
        }
        return list;
    }
}
