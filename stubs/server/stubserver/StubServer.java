/*
 * Each request passes through one synchronized handler, so calls run one at a time; query
 * parameters and, for POST, form-body parameters merge into one map, with body values overriding.
 * The logo, the two pages, login and version answer before any token check, while every other
 * route needs an X-AUTH-TOKEN header that a login on this instance issued, or it gets 401. Every
 * JSON reply, success or error, goes through json, which replaces "{server}" with this server's
 * base URL, and a RuntimeException from malformed input becomes a 400 reply.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's REST API server, which cannot be had here. It serves the endpoints that
 * LhService declares from its seed data (stubs/seed.json), keeping every change in memory: logins
 * issue tokens, the X-AUTH-TOKEN header names the account, passwords can be set and changed, and
 * messages sent are stored in their thread. It also serves the pages and the logo that the seed
 * data points at. Run: StubServer PORT (0 picks a free port).
 */
public class StubServer {
    /** The whole state: the seed data as loaded, changed in place by the calls. */
    public final JsonObject seed;
    private final HttpServer server;
    private final String url;
    private final Map<String, JsonObject> tokens = new HashMap<>();

    public StubServer(int port) throws IOException {
        seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return url;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API server stand-in listening on " + stub.url());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
            if (exchange.getRequestMethod().equals("POST")) {
                params.putAll(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            }
            String route = exchange.getRequestMethod() + " " + path;
            switch (route) {
                case "GET /logo.png":
                    send(exchange, 200, "image/png", Files.readAllBytes(Paths.get("stubs/logo.png")));
                    return;
                case "GET /password/reset":
                    page(exchange, "Reset your password",
                            "<p>Ask your network's office to reset your password; it sends a new one to your e-mail address.</p>");
                    return;
                case "GET /policy":
                    page(exchange, "Policies",
                            "<p>Our policies, in language " + params.get("lang") + ".</p>"
                                    + "<p><a href=\"" + url + "policy?section=privacy\">Privacy</a></p>"
                                    + "<p><a href=\"https://www.example.org/\">More about early learning</a></p>");
                    return;
                case "POST /login":
                    login(exchange, params);
                    return;
                case "GET /version":
                    version(exchange, params.get("platform"));
                    return;
                default:
                    break;
            }
            JsonObject account = tokens.get(exchange.getRequestHeaders().getFirst("X-AUTH-TOKEN"));
            if (account == null) {
                error(exchange, 401, "Unauthorized");
                return;
            }
            String me = account.get("id").getAsString();
            String tag = params.get("tag");
            String id = params.get("id");
            switch (route) {
                case "POST /login/password":
                    account.addProperty("password", params.get("password"));
                    account.addProperty("first_login", false);
                    ok(exchange, loginData(account, exchange.getRequestHeaders().getFirst("X-AUTH-TOKEN")), false);
                    break;
                case "POST /password":
                    if (!account.get("password").getAsString().equals(params.get("old_password"))) {
                        error(exchange, 400, "Old password is wrong.");
                        break;
                    }
                    account.addProperty("password", params.get("new_password"));
                    JsonObject status = new JsonObject();
                    status.addProperty("status", "successfully");
                    ok(exchange, status, false);
                    break;
                case "GET /configurations":
                    ok(exchange, seed.getAsJsonObject("configurations"), false);
                    break;
                case "GET /messages":
                    // An educator's or home parent's teacher list comes as "contacts", the other
                    // lists as "messages", as the app reads them.
                    messages(exchange, account.has("user_info") && account.getAsJsonObject("user_info").has("is_centre_parent")
                            ? "messages" : "contacts", "teacher/" + me);
                    break;
                case "POST /messages":
                    post(exchange, "teacher/" + me, params.get("content"), 0);
                    break;
                case "GET /office_messages":
                    messages(exchange, "messages", officeThread(me, tag, id));
                    break;
                case "POST /office_messages":
                    // The tag names the sender's own side: an educator writes as "educator" (type 3),
                    // a home parent as "parent" (type 4).
                    post(exchange, officeThread(me, tag.equals("parent") ? "educator" : tag.equals("educator") ? "parent" : tag, id),
                            params.get("content"), tag.equals("educator") ? 3 : tag.equals("parent") ? 4 : 0);
                    break;
                case "GET /centre_messages":
                    messages(exchange, "messages", tag + "/" + me);
                    break;
                case "POST /centre_messages":
                    post(exchange, tag + "/" + me, params.get("content"), 0);
                    break;
                default:
                    error(exchange, 404, "No such endpoint: " + route);
            }
        } catch (RuntimeException e) {
            error(exchange, 400, "Bad request: " + e);
        }
    }

    /**
     * The tag names the other side of a conversation: "parent" when an educator reads its thread
     * with parent id, "educator" when a home parent reads its thread with educator id.
     */
    private static String officeThread(String me, String tag, String id) {
        if (tag.equals("parent")) {
            return "conversation/" + me + "/" + id;
        } else if (tag.equals("educator")) {
            return "conversation/" + id + "/" + me;
        }
        return tag + "/" + me;
    }

    private void login(HttpExchange exchange, Map<String, String> params) throws IOException {
        for (JsonElement element : seed.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            if (account.get("username").getAsString().equals(params.get("username"))) {
                if (!account.get("password").getAsString().equals(params.get("password"))) {
                    break;
                }
                if (account.has("disallowed") && account.get("disallowed").getAsBoolean()) {
                    error(exchange, 403, "Disallow educator.");
                    return;
                }
                String token = UUID.randomUUID().toString();
                tokens.put(token, account);
                ok(exchange, loginData(account, token), false);
                return;
            }
        }
        error(exchange, 401, "Wrong username or password.");
    }

    /**
     * The account's record as the app reads it: the educator with its network, or the user with
     * its children and their networks, each carrying the token.
     */
    private JsonObject loginData(JsonObject account, String token) {
        JsonObject data = new JsonObject();
        data.add("user_info", account.get("user_info"));
        data.addProperty("first_login", account.get("first_login").getAsBoolean());
        data.addProperty("token", token);
        if (account.has("educator")) {
            JsonObject educator = withNetwork(account.getAsJsonObject("educator"));
            educator.addProperty("auth_token", token);
            data.add("educator", educator);
        } else {
            JsonObject user = account.getAsJsonObject("user").deepCopy();
            user.addProperty("auth_token", token);
            data.add("user", user);
            JsonArray children = new JsonArray();
            for (JsonElement child : account.getAsJsonArray("children")) {
                children.add(withNetwork(child.getAsJsonObject()));
            }
            data.add("children", children);
        }
        return data;
    }

    private JsonObject withNetwork(JsonObject record) {
        JsonObject copy = record.deepCopy();
        copy.add("network", seed.getAsJsonObject("networks").get(record.get("m_network_id").getAsString()));
        return copy;
    }

    private void version(HttpExchange exchange, String platform) throws IOException {
        JsonObject versions = seed.getAsJsonObject("versions");
        if (platform == null || !versions.has(platform)) {
            error(exchange, 404, "Unknown platform.");
            return;
        }
        JsonObject data = new JsonObject();
        data.add("version", versions.get(platform));
        data.add("upgrade_url", seed.get("upgrade_url"));
        ok(exchange, data, false);
    }

    /** Lists a thread newest first. */
    private void messages(HttpExchange exchange, String key, String thread) throws IOException {
        JsonArray stored = seed.getAsJsonObject("threads").getAsJsonArray(thread);
        JsonArray newestFirst = new JsonArray();
        for (int i = stored == null ? -1 : stored.size() - 1; i >= 0; i--) {
            newestFirst.add(stored.get(i));
        }
        JsonObject data = new JsonObject();
        data.add(key, newestFirst);
        ok(exchange, data, true);
    }

    /** Stores a message that the app's user wrote. */
    private void post(HttpExchange exchange, String thread, String content, int typeId) throws IOException {
        if (content == null || content.isEmpty()) {
            error(exchange, 400, "Empty message.");
            return;
        }
        JsonObject threads = seed.getAsJsonObject("threads");
        if (!threads.has(thread)) {
            threads.add(thread, new JsonArray());
        }
        JsonObject message = new JsonObject();
        message.addProperty("content", content);
        message.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        message.addProperty("from_educator", 1);
        message.addProperty("from_centre", 0);
        message.addProperty("type_id", typeId);
        threads.getAsJsonArray(thread).add(message);
        ok(exchange, new JsonObject(), false);
    }

    /** Answers error_code 0 with data; message lists also carry the current app versions. */
    private void ok(HttpExchange exchange, JsonObject data, boolean withVersions) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("error_code", 0);
        body.add("data", data);
        if (withVersions) {
            body.add("version_android", seed.getAsJsonObject("versions").get("Android"));
            body.add("version_android_google", seed.getAsJsonObject("versions").get("Android.G"));
        }
        json(exchange, 200, body);
    }

    private void error(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("error_code", status);
        body.addProperty("error_message", message);
        json(exchange, status, body);
    }

    private void json(HttpExchange exchange, int status, JsonObject body) throws IOException {
        String text = new Gson().toJson(body).replace("{server}", url);
        send(exchange, status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void page(HttpExchange exchange, String title, String body) throws IOException {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
        send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> form(String text) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return params;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return params;
    }
}
