// A stand-in for the app's REST API server, which can't be had here. It is written from the
// app's own calls (ApiInterface, ApiEndpoints and the Gson models) and serves the data in
// stubs/data.json, kept in memory for the run: nothing is written back to the file.
package com.torlaren.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiStandIn {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Set<String> OPEN = Set.of("register", "login", "reset");
    private static final Set<String> GUARDED =
            Set.of("home", "institutions", "change-status", "notifications", "change-password");

    private final JsonObject db;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private HttpServer server;
    private ExecutorService pool;

    public ApiStandIn(Path dataFile) throws IOException {
        db = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
    }

    /** Starts on a free loopback port and returns the base URL, e.g. "http://127.0.0.1:41234/api/". */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "api-stand-in"); t.setDaemon(true); return t; });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (pool != null) pool.shutdownNow();
    }

    // ---- dispatch ----

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String name = path.startsWith("/api/") ? path.substring(5) : "";
            String method = ex.getRequestMethod();
            if (name.equals("buy") && method.equals("GET")) { send(ex, 200, "text/html", buyPage()); return; }
            if (!method.equals("POST") || !(OPEN.contains(name) || GUARDED.contains(name))) {
                json(ex, 404, reply(false, "Not found")); return;
            }
            String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (this) {
                JsonObject user = null;
                if (GUARDED.contains(name)) {
                    String token = ex.getRequestHeaders().getFirst("token");
                    user = token == null ? null : tokens.get(token);
                    if (user == null) { json(ex, 401, reply(false, "Invalid token")); return; }
                }
                JsonObject body;
                try {
                    JsonElement el = raw.isBlank() ? new JsonObject() : JsonParser.parseString(raw);
                    if (!el.isJsonObject()) throw new JsonParseException("not an object");
                    body = el.getAsJsonObject();
                } catch (JsonParseException e) { json(ex, 400, reply(false, "Bad request")); return; }
                JsonObject answer;
                try { answer = route(name, body, user); }
                catch (RuntimeException e) { json(ex, 500, reply(false, "Server error: " + e)); return; }
                json(ex, 200, answer);
            }
        }
    }

    private JsonObject route(String name, JsonObject b, JsonObject user) {
        switch (name) {
            case "register": return register(b);
            case "login": return login(str(b, "username"), str(b, "password"));
            case "reset": {
                JsonObject u = find("users", "username", str(b, "username"));
                return u == null ? reply(false, "No user with that username")
                        : reply(true, "Password reset instructions sent to " + str(u, "email"));
            }
            case "home": return home();
            case "institutions": return institutions(user, str(b, "group_id"));
            case "change-status": return changeStatus(user, b);
            case "notifications": {
                JsonArray list = new JsonArray();
                for (JsonObject n : all("notifications"))
                    if (n.get("userId").getAsInt() == id(user))
                        list.add(pick(n, "id", "title", "description", "createdAt"));
                return withData("notifications", list);
            }
            default: { // change-password
                String pw = str(b, "password");
                if (pw.isBlank()) return reply(false, "Invalid password");
                user.addProperty("password", pw);
                return reply(true, "Password changed");
            }
        }
    }

    // ---- calls ----

    private JsonObject register(JsonObject b) {
        String username = str(b, "username"), password = str(b, "password");
        if (username.isBlank() || password.isBlank()) return reply(false, "Username and password are required");
        if (find("users", "username", username) != null) return reply(false, "Username already taken");
        int newId = 1;
        for (JsonObject u : all("users")) newId = Math.max(newId, id(u) + 1);
        JsonObject u = new JsonObject();
        u.addProperty("id", newId);
        // Optional fields left blank are not stored, so login answers null for them.
        for (String k : new String[] {"username", "password", "name", "email", "phone", "address"})
            if (!str(b, k).isBlank()) u.addProperty(k, str(b, k));
        u.addProperty("canChangeStatus", true);
        u.addProperty("canChangeInstitute", true);
        u.addProperty("canChangeGroup", true);
        db.getAsJsonArray("users").add(u);
        return login(username, password);
    }

    private JsonObject login(String username, String password) {
        JsonObject u = find("users", "username", username);
        if (u == null || !str(u, "password").equals(password)) return reply(false, "Invalid username or password");
        String token = UUID.randomUUID().toString();
        tokens.put(token, u);
        JsonObject out = pick(u, "id", "name", "phone");
        out.addProperty("token", token);
        for (String k : new String[] {"username", "address", "email", "canChangeStatus", "canChangeInstitute", "canChangeGroup"})
            if (u.has(k)) out.add(k, u.get(k).deepCopy());
        JsonObject r = reply(true, "Login successful"), data = new JsonObject();
        data.add("user", out);
        r.add("data", data);
        return r;
    }

    private JsonObject home() {
        JsonArray banners = new JsonArray(), categories = new JsonArray();
        for (JsonObject bn : all("banners")) banners.add(pick(bn, "title"));
        for (JsonObject g : all("groups")) {
            JsonObject c = new JsonObject();
            c.addProperty("id", String.valueOf(id(g)));
            c.addProperty("name", str(g, "name"));
            categories.add(c);
        }
        JsonObject r = withData("banners", banners);
        r.getAsJsonObject("data").add("categories", categories);
        return r;
    }

    private JsonObject institutions(JsonObject user, String groupId) {
        JsonArray list = new JsonArray();
        for (JsonObject link : all("userInstitutes")) {
            if (link.get("userId").getAsInt() != id(user)) continue;
            JsonObject inst = find("institutes", "id", link.get("instituteId").getAsInt());
            if (inst == null || !inst.get("groupId").getAsString().equals(groupId)) continue;
            JsonObject g = find("groups", "id", inst.get("groupId").getAsInt());
            JsonObject group = new JsonObject();
            group.addProperty("id", id(g));
            group.addProperty("groupName", str(g, "name"));
            group.addProperty("price", str(g, "price"));
            group.addProperty("statusGroupId", g.get("statusGroupId").getAsInt());
            JsonObject sg = new JsonObject();
            sg.add("statuses", statusesOf(g).deepCopy());
            group.add("statusGroup", sg);
            JsonObject ix = new JsonObject();
            ix.addProperty("name", str(inst, "name"));
            ix.add("statusObject", findStatus(statusesOf(g), link.get("statusId").getAsInt()));
            ix.add("group", group);
            JsonObject item = pick(link, "id", "userId", "instituteId");
            item.addProperty("status", true);
            item.add("institute", ix);
            list.add(item);
        }
        return withData("institutes", list);
    }

    private JsonObject changeStatus(JsonObject user, JsonObject b) {
        if (!(b.has("id") && b.has("instituteId"))) return reply(false, "Status id and institute id are required");
        int statusId, instituteId;
        try { statusId = b.get("id").getAsInt(); instituteId = b.get("instituteId").getAsInt(); }
        catch (RuntimeException e) { return reply(false, "Status id and institute id must be numbers"); }
        JsonObject link = null;
        for (JsonObject l : all("userInstitutes"))
            if (l.get("userId").getAsInt() == id(user) && l.get("instituteId").getAsInt() == instituteId) link = l;
        JsonObject inst = find("institutes", "id", instituteId);
        if (link == null || inst == null) return reply(false, "You have no institute with id " + instituteId);
        JsonObject status = findStatus(statusesOf(find("groups", "id", inst.get("groupId").getAsInt())), statusId);
        if (status == null) return reply(false, "Status " + statusId + " is not allowed for " + str(inst, "name"));
        link.addProperty("statusId", statusId);
        return reply(true, "Status of " + str(inst, "name") + " changed to " + str(status, "name"));
    }

    private String buyPage() {
        StringBuilder sb = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>Buy</title></head>\n<body><h1>Buy</h1>\n<ul>\n");
        synchronized (this) {
            for (JsonObject g : all("groups"))
                sb.append("<li>").append(esc(str(g, "name"))).append(": ").append(esc(str(g, "price"))).append("</li>\n");
        }
        return sb.append("</ul>\n</body></html>\n").toString();
    }

    // ---- helpers ----

    private Iterable<JsonObject> all(String table) {
        return () -> db.getAsJsonArray(table).asList().stream().map(JsonElement::getAsJsonObject).iterator();
    }

    private JsonObject find(String table, String key, Object value) {
        for (JsonObject o : all(table))
            if (o.has(key) && o.get(key).getAsString().equals(String.valueOf(value))) return o;
        return null;
    }

    private JsonArray statusesOf(JsonObject group) {
        JsonObject sg = find("statusGroups", "id", group.get("statusGroupId").getAsInt());
        return sg == null ? new JsonArray() : sg.getAsJsonArray("statuses");
    }

    private static JsonObject findStatus(JsonArray statuses, int statusId) {
        for (JsonElement s : statuses) if (s.getAsJsonObject().get("id").getAsInt() == statusId) return s.getAsJsonObject().deepCopy();
        return null;
    }

    private static int id(JsonObject o) { return o.get("id").getAsInt(); }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (from.has(k)) o.add(k, from.get(k).deepCopy());
        return o;
    }

    private static JsonObject reply(boolean status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject withData(String key, JsonArray list) {
        JsonObject r = reply(true, ""), data = new JsonObject();
        data.add(key, list);
        r.add("data", data);
        return r;
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    private static void json(HttpExchange ex, int code, JsonObject body) throws IOException {
        send(ex, code, "application/json", GSON.toJson(body));
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }
}
