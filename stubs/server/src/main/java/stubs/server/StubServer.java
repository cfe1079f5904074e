/*
 * STAND-IN, NOT THE REAL SERVER. A small in-memory replacement for the app's HTTP server (Auth/*,
 * Profile/*, Wall/*), written from the app's callers and entity classes so the app can run here.
 * This file holds the plumbing: start/main, routing, the app's reply envelope, request parsing and
 * the payment page. The endpoints and their state are in Api.java; reference data in ../../seed.json.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A reply with HasError (and ForceReLogin when relogin): thrown by the endpoints. */
    static final class Fail extends RuntimeException {
        final boolean relogin;

        Fail(String message) { this(message, false); }

        Fail(String message, boolean relogin) {
            super(message);
            this.relogin = relogin;
        }
    }

    /** One request: JSON body (or multipart form), query, the path's last segment, the caller's account. */
    static final class Call {
        JsonObject body = new JsonObject();
        Map<String, String> query = new HashMap<>();
        Map<String, String> form = new HashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        String arg = "";
        String token = "";
        String baseUrl = "";
        Api.Account account;
    }

    interface Endpoint {
        Object handle(Call call);
    }

    /** Starts the server on 127.0.0.1 (port 0 = a free port) and returns the bound port. */
    public static int start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        Api api = new Api(loadSeed());
        server.createContext("/", exchange -> {
            try {
                serve(api, exchange);
            } catch (Exception e) {
                e.printStackTrace();
                exchange.sendResponseHeaders(500, -1);
            } finally {
                exchange.close();
            }
        });
        server.start();
        int bound = server.getAddress().getPort();
        System.out.println("Stub server (a stand-in for the app's server) on http://127.0.0.1:" + bound + "/");
        return bound;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    static JsonObject loadSeed() throws IOException {
        String file = System.getProperty("stubs.seed", "stubs/server/seed.json");
        return JsonParser.parseString(Files.readString(Paths.get(file))).getAsJsonObject();
    }

    private static void serve(Api api, HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
        Call call = new Call();
        call.query = parseForm(exchange.getRequestURI().getRawQuery());
        call.baseUrl = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        if (path.startsWith("Pay/")) {
            String page = api.pay(path.substring(4));
            send(exchange, page == null ? 404 : 200, "text/html; charset=utf-8",
                    page == null ? new byte[0] : page.getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.startsWith("Gallery/")) {
            byte[] image = api.image(path.substring(8));
            send(exchange, image == null ? 404 : 200, "image/jpeg", image == null ? new byte[0] : image);
            return;
        }
        Endpoint endpoint = api.routes.get(path);
        if (endpoint == null && path.contains("/")) {
            endpoint = api.routes.get(path.substring(0, path.lastIndexOf('/')) + "/{id}");
            call.arg = path.substring(path.lastIndexOf('/') + 1);
        }
        JsonObject reply = new JsonObject();
        int status = 200;
        try {
            if (endpoint == null) {
                status = 404;
                throw new Fail("Unknown address: " + path);
            }
            readBody(exchange, call);
            String token = exchange.getRequestHeaders().getFirst("app-token");
            if (token == null) token = call.query.getOrDefault("tokenValidate", call.form.get("app-token"));
            call.token = token == null ? "" : token;
            call.account = api.tokens.get(call.token);
            if (call.account == null && !path.startsWith("Auth/") && !path.equals("Profile/LoadCitiesAsync")) {
                throw new Fail("Please log in again", true);
            }
            Object data = endpoint.handle(call);
            if (data != null) reply.add("Data", GSON.toJsonTree(data));
            envelope(reply, null, false);
        } catch (Fail fail) {
            envelope(reply, fail.getMessage(), fail.relogin);
        }
        System.out.println(exchange.getRequestMethod() + " /" + path + " -> " + (reply.get("HasError").getAsBoolean()
                ? "error: " + reply.getAsJsonArray("Errors") : "ok"));
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** The app's envelope: Data (set before), HasError, Errors, ForceReLogin, EndUserError and the ticks. */
    private static void envelope(JsonObject reply, String error, boolean relogin) {
        JsonArray errors = new JsonArray();
        if (error != null) errors.add(error);
        long now = System.currentTimeMillis();
        reply.addProperty("TimeTick", now);
        reply.addProperty("LastResponseTimeTick", now);
        reply.addProperty("HasError", error != null);
        reply.add("Errors", errors);
        reply.addProperty("ForceReLogin", relogin);
        reply.addProperty("EndUserError", error == null ? "" : error);
        reply.addProperty("HasEndUserError", error != null);
    }

    private static void readBody(HttpExchange exchange, Call call) throws IOException {
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            parseMultipart(raw, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"), call);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            call.form = parseForm(new String(raw, StandardCharsets.UTF_8));
        } else if (raw.length > 0) {
            try {
                JsonElement json = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (json.isJsonObject()) call.body = json.getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail("The request is not valid JSON");
            }
        }
    }

    /** Splits a multipart/form-data body: parts with a filename go to files, the others to form. */
    private static void parseMultipart(byte[] raw, String boundary, Call call) {
        byte[] marker = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(raw, marker, 0);
        while (at >= 0) {
            int start = at + marker.length + 2;
            int next = indexOf(raw, marker, start);
            if (next < 0) break;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd > 0 && headEnd < next) {
                String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(raw, headEnd + 4, Math.max(headEnd + 4, next - 2));
                String name = head.replaceFirst("(?s).*\\bname=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=")) call.files.put(name, content);
                else call.form.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
