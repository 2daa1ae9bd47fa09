// Stand-in for the app's own API server (RemoteApi): keywords.php answers the words of its word list that start with
// the key; feedback.php checks the fields, keeps the entry and answers code 200, or an error code and message.
// Serves http://127.0.0.1:<port>/api/ on loopback; main(port) starts it (port 0 or none: a free port).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RemoteApiServer {

    /** The word list suggestions are taken from. */
    static final List<String> WORDS = Arrays.asList("android", "android studio", "apple", "application", "banana",
            "bing", "browser", "cake recipe", "camera", "code", "download", "duckduckgo", "java", "javascript",
            "kotlin", "maven", "music", "news", "python", "search", "shopping", "video", "weather", "wikipedia");

    private final HttpServer server;
    private final List<Map<String, String>> feedback = Collections.synchronizedList(new ArrayList<>());

    public RemoteApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/keywords.php", exchange -> answer(exchange, keywords(query(exchange))));
        server.createContext("/api/feedback.php", exchange -> answer(exchange, feedback(query(exchange))));
    }

    public RemoteApiServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL the app is pointed at (system property search.api.url). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    /** The feedback entries kept so far. */
    public List<Map<String, String>> feedback() {
        return feedback;
    }

    private String keywords(Map<String, String> query) {
        String key = query.getOrDefault("key", "");
        StringBuilder words = new StringBuilder();
        for (String word : WORDS) {
            if (word.startsWith(key.toLowerCase(Locale.ROOT))) {
                words.append(words.length() == 0 ? "" : ",").append(quote(word));
            }
        }
        return "{\"key\":" + quote(key) + ",\"keywords\":[" + words + "]}";
    }

    private String feedback(Map<String, String> query) {
        for (String field : new String[]{"problem", "problemDescription"}) {
            if (query.getOrDefault(field, "").trim().isEmpty()) {
                return "{\"code\":400,\"msg\":" + quote("Missing field: " + field) + "}";
            }
        }
        if (!query.get("problem").matches("https?://\\S+")) {
            return "{\"code\":422,\"msg\":" + quote("Not a page URL: " + query.get("problem")) + "}";
        }
        feedback.add(query);
        System.out.println("feedback: " + query);
        return "{\"code\":200,\"msg\":\"Thank you for your feedback\"}";
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return query;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String quote(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            out.append(c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return out.append('"').toString();
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        RemoteApiServer server = new RemoteApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        System.out.println("RemoteApi stand-in serving " + server.baseUrl());
    }
}
