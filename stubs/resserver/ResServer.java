// Stand-in for the resource server behind http://res.example/api/...: serves
// /api/tag/getTagResourceList/{hashId} from a data file, paged by page and pageSize.
package resserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The data file holds one resource a line, tab-separated: hashId, name, desc, thumbUrl, url
 * (blank lines and lines starting with # are skipped). Answers are
 * {"code": 0, "msg": "success", "data": [{name, desc, thumbUrl, url}, ...]}.
 */
public class ResServer {
    private static final String PATH = "/api/tag/getTagResourceList/";
    private final Map<String, List<String[]>> resources = new HashMap<>();
    private final HttpServer server;

    /** Loads dataFile and serves it on 127.0.0.1 at port (0 picks a free one). */
    public ResServer(File dataFile, int port) throws IOException {
        for (String line : Files.readAllLines(dataFile.toPath(), StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty() || line.startsWith("#")) continue;
            String[] fields = line.split("\t", -1);
            if (fields.length != 5) throw new IOException("not 5 tab-separated fields: " + line);
            resources.computeIfAbsent(fields[0], k -> new ArrayList<>()).add(fields);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String hashId = exchange.getRequestURI().getPath().substring(PATH.length());
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        int page;
        int pageSize;
        try {
            page = Integer.parseInt(query.get("page"));
            pageSize = Integer.parseInt(query.get("pageSize"));
        } catch (NumberFormatException e) {
            page = pageSize = 0;
        }
        if (page < 1 || pageSize < 1) {
            send(exchange, 400, "{\"code\":400,\"msg\":\"page and pageSize must be whole numbers from 1\"}");
            return;
        }
        // An unknown tag has no resources; pages past the end are empty.
        List<String[]> all = resources.getOrDefault(hashId, new ArrayList<>());
        int from = (int) Math.min((long) (page - 1) * pageSize, all.size());
        int to = (int) Math.min((long) from + pageSize, all.size());
        StringBuilder json = new StringBuilder("{\"code\":0,\"msg\":\"success\",\"data\":[");
        for (int i = from; i < to; i++) {
            String[] item = all.get(i);
            json.append(i > from ? "," : "").append("{\"name\":").append(quote(item[1]))
                    .append(",\"desc\":").append(quote(item[2]))
                    .append(",\"thumbUrl\":").append(quote(item[3]))
                    .append(",\"url\":").append(quote(item[4])).append('}');
        }
        send(exchange, 200, json.append("]}").toString());
    }

    private static String quote(String text) {
        StringBuilder quoted = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                quoted.append('\\').append(c);
            } else if (c < 0x20) {
                quoted.append(String.format("\\u%04x", (int) c));
            } else {
                quoted.append(c);
            }
        }
        return quoted.append('"').toString();
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Arguments: [dataFile [port]], by default stubs/resserver/resources.tsv and 8080. */
    public static void main(String[] args) throws IOException {
        File dataFile = new File(args.length > 0 ? args[0] : "stubs/resserver/resources.tsv");
        ResServer server = new ResServer(dataFile, args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Resource server on http://127.0.0.1:" + server.getPort()
                + "/ (point the app at it with -Dres.example.port=" + server.getPort() + ")");
    }
}
