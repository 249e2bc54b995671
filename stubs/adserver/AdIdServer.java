// Stand-in for the ad-id server that both ApiService interfaces call (the app names only a
// documentation address): on this machine it answers GET .../getid/{appId} and
// .../getidv2/{packageName} with the JSON array stored under that key in a JSON data file
// (ad-ids.json here). Tests start it; for a run: AdIdServer [port] [data file].
package adserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdIdServer {
    private static final Pattern PATH = Pattern.compile(".*/getid(?:v2)?/([^/]+)");

    private final JsonObject data;
    private final HttpServer server;

    /** Port 0 takes any free port. */
    public AdIdServer(int port, File dataFile) throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL to give Retrofit. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void answer(HttpExchange exchange) throws IOException {
        Matcher matcher = PATH.matcher(exchange.getRequestURI().getPath());
        JsonElement answer = matcher.matches() ? data.get(matcher.group(1)) : null;
        int status = !"GET".equals(exchange.getRequestMethod()) ? 405 : answer == null ? 404 : 200;
        byte[] body = (status == 200 ? answer.toString() : "{\"error\":" + status + "}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        File dataFile = new File(args.length > 1 ? args[1] : "stubs/adserver/ad-ids.json");
        AdIdServer server = new AdIdServer(port, dataFile);
        server.start();
        System.out.println("Ad-id server at " + server.url());
    }
}
