// Stand-in for the translation service that OCRSDK calls (Baidu's general text translation API),
// which can't be reached here. It speaks the service's request and reply format on 127.0.0.1 but
// does not translate: each line of q comes back tagged with the target code.
package translate;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TranslateServer implements HttpHandler {
    private final HttpServer mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    public volatile int requests;

    public TranslateServer() throws IOException {
        mServer.createContext("/api/trans/vip/translate", this);
        mServer.start();
    }

    public String url() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/api/trans/vip/translate";
    }

    public void stop() {
        mServer.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        requests++;
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] keyValue = pair.split("=", 2);
            form.put(keyValue[0], URLDecoder.decode(keyValue.length > 1 ? keyValue[1] : "", StandardCharsets.UTF_8));
        }
        // appid, salt and sign are read into the form but never checked, unlike the real service,
        // which rejects a request whose sign does not match.
        String q = form.getOrDefault("q", ""), from = form.getOrDefault("from", ""), to = form.getOrDefault("to", "");
        Map<String, Object> reply;
        if (q.trim().isEmpty() || from.isEmpty() || to.isEmpty()) {
            reply = Map.of("error_code", "54000", "error_msg", "PARAM_FROM_TO_OR_Q_EMPTY");
        } else {
            List<Map<String, String>> lines = new ArrayList<>();
            for (String line : q.split("\n")) {
                lines.add(Map.of("src", line, "dst", "[" + to + "] " + line));
            }
            reply = Map.of("from", from, "to", to, "trans_result", lines);
        }
        byte[] bytes = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
