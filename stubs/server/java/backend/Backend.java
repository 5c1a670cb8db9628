/*
 * The backend replacement: a small HTTP server on a loopback port that stands in for the app's
 * backend (https://api.foodcheck.example/, which can't be had). It answers each endpoint the app
 * calls with the BaseResult envelope ({code, retMsg, dataObject}), keeps its state in memory
 * (started from data/backend-data.json), stores uploaded files and serves them back under
 * /files/, and prints each SMS code it sends (it stands in for the SMS gateway too).
 *
 * Start: mvn -q test-compile exec:java@backend [-Dbackend.port=8080]
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class Backend {

    /** One endpoint: takes the request, returns the dataObject or throws Fail. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A refusal: its code (not 0) and retMsg go back in the envelope. */
    public static class Fail extends Exception {
        final int code;

        public Fail(int code, String retMsg) {
            super(retMsg);
            this.code = code;
        }
    }

    /** A request's fields (JSON body, form fields and query) and its uploaded files. */
    public static class Req {
        public final JsonObject fields = new JsonObject();
        public final Map<String, List<Path>> files = new HashMap<>();

        /** The field as text, "" when absent or null. */
        public String get(String name) {
            JsonElement value = fields.get(name);
            return value == null || value.isJsonNull() ? "" : value.getAsString();
        }

        public int getInt(String name, int fallback) {
            try {
                return Integer.parseInt(get(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public List<Path> files(String name) {
            List<Path> list = files.get(name);
            return list == null ? new ArrayList<Path>() : list;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** How the start data names its images: "{files}/name.png", served as url() + "files/name.png". */
    static final String FILES = "{files}/";

    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private JsonObject data;
    private final Path fileDir;
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();

    private Backend(int port) throws IOException {
        fileDir = Files.createTempDirectory("backend-files");
        // The stored files go with the process, as its in-memory state does.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try (Stream<Path> files = Files.walk(fileDir)) {
                files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }));
        reset();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        Accounts.register(this);
        Staff.register(this);
        Supply.register(this);
        Violations.register(this);
        Reforms.register(this);
        Checks.register(this);
        Cameras.register(this);
        Notices.register(this);
        Businesses.register(this);
        Dashboard.register(this);
        http.start();
    }

    /** Back to the start data, as the server starts. */
    public synchronized void reset() throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("/backend-data.json")) {
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        smsCodes.clear();
        drawStartImages();
    }

    /** Starts a server on the port (0: any free one). */
    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    public static void main(String[] args) throws IOException {
        Backend backend = start(Integer.getInteger("backend.port", 8080));
        System.out.println("Backend replacement at " + backend.url());
        System.out.println("Run the app against it with -Dsupervise.base.url=" + backend.url());
    }

    /** The root URL, ending in "/", as ConstantUrl.BASE_URL takes it. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Serves the path (as ConstantUrl names it, e.g. "api/appLogin"). */
    public void route(String path, Handler handler) {
        routes.put("/" + path, handler);
    }

    /** A table of the start data, e.g. "users"; made empty when absent. */
    public synchronized JsonArray table(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The rows of a table that pass the test, in stored order. */
    public synchronized List<JsonObject> rows(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table(table)) {
            if (test.test(row.getAsJsonObject())) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    /** The first row whose field has the value, or null. */
    public JsonObject find(String table, String field, String value) {
        List<JsonObject> rows = rows(table, row -> value.equals(text(row, field)));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The row whose field has the value, else a Fail with the message. */
    public JsonObject require(String table, String field, String value, String message) throws Fail {
        JsonObject row = find(table, field, value);
        if (row == null) {
            throw new Fail(1, message);
        }
        return row;
    }

    /** How the data writes its times. */
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** This moment, as the data writes its times. */
    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** The request's user (userId), else a Fail. */
    public JsonObject user(Req req) throws Fail {
        return require("users", "userId", req.get("userId"), "用户不存在");
    }

    /** The businesses of the district of the request's user (userId). */
    public List<JsonObject> districtBusinesses(Req req) throws Fail {
        JsonObject user = user(req);
        return rows("individuals", row -> text(row, "district").equals(text(user, "districtId")));
    }

    /** The ids of those businesses. */
    public List<String> districtIds(Req req) throws Fail {
        List<String> ids = new ArrayList<>();
        for (JsonObject business : districtBusinesses(req)) {
            ids.add(text(business, "individualId"));
        }
        return ids;
    }

    /**
     * For each business of the user's district: its individualId, name and, under the count
     * field, how many rows of the table belong to it and pass the test; those with none are left
     * out unless all are asked for.
     */
    public List<JsonObject> countsPerBusiness(Req req, String table, String countField, boolean all,
                                              Predicate<JsonObject> test) throws Fail {
        List<JsonObject> counts = new ArrayList<>();
        for (JsonObject business : districtBusinesses(req)) {
            String id = text(business, "individualId");
            int num = rows(table, row -> id.equals(text(row, "individualId")) && test.test(row)).size();
            if (num > 0 || all) {
                JsonObject count = new JsonObject();
                count.addProperty("individualId", id);
                count.addProperty("name", text(business, "name"));
                count.addProperty(countField, num);
                counts.add(count);
            }
        }
        return counts;
    }

    /** Adds a row to a table; newest first when asked. */
    public synchronized JsonObject insert(String table, JsonObject row, boolean first) {
        JsonArray rows = table(table);
        if (first) {
            JsonArray copy = new JsonArray();
            copy.add(row);
            copy.addAll(rows);
            data.add(table, copy);
        } else {
            rows.add(row);
        }
        return row;
    }

    /** A new id, unique in this run. */
    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** The page that the request's page (1-based) and size ask for; all rows without a size. */
    public static <T> List<T> page(List<T> rows, Req req) {
        int size = req.getInt("size", 0);
        if (size <= 0) {
            return rows;
        }
        int from = Math.max(0, req.getInt("page", 1) - 1) * size;
        return rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()));
    }

    /** A field of a row as text, "" when absent. */
    public static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** Stores an upload and gives its URL on this server. */
    public String store(Path upload) throws IOException {
        String name = newId() + "-" + upload.getFileName();
        Files.copy(upload, fileDir.resolve(name));
        return url() + "files/" + name;
    }

    /** Makes and "sends" an SMS code for the mobile and purpose: prints it, as the gateway would text it. */
    public synchronized void sendSmsCode(String mobile, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(type + ":" + mobile, code);
        System.out.println("SMS code for " + mobile + " (type " + type + "): " + code);
    }

    /** The code last sent for the mobile and purpose is used up when it matches. */
    public synchronized void checkSmsCode(String mobile, String type, String code) throws Fail {
        if (code.isEmpty() || !code.equals(smsCodes.get(type + ":" + mobile))) {
            throw new Fail(1, "验证码错误");
        }
        smsCodes.remove(type + ":" + mobile);
    }

    /** The start data's images: a plain square of one colour each, so that they show. */
    private void drawStartImages() throws IOException {
        java.util.regex.Matcher names = java.util.regex.Pattern.compile("\\{files\\}/([\\w.-]+)").matcher(data.toString());
        while (names.find()) {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics graphics = image.getGraphics();
            graphics.setColor(new java.awt.Color(names.group(1).hashCode() & 0x7f7f7f));
            graphics.fillRect(0, 0, 64, 64);
            javax.imageio.ImageIO.write(image, "png", fileDir.resolve(names.group(1)).toFile());
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/")) {
                Path file = fileDir.resolve(path.substring(7)).normalize();
                if (!file.startsWith(fileDir) || !Files.isRegularFile(file)) {
                    send(exchange, 404, "application/json", new byte[0]);
                } else {
                    send(exchange, 200, "application/octet-stream", Files.readAllBytes(file));
                }
                return;
            }
            Handler handler = routes.get(path);
            if (handler == null) {
                send(exchange, 404, "application/json", new byte[0]);
                return;
            }
            JsonObject reply = new JsonObject();
            try {
                Object result = handler.handle(parse(exchange));
                if (result instanceof Raw) {
                    send(exchange, 200, ((Raw) result).type, ((Raw) result).bytes);
                    return;
                }
                reply.addProperty("code", 0);
                reply.addProperty("retMsg", "成功");
                reply.add("dataObject", GSON.toJsonTree(result));
            } catch (Fail fail) {
                reply.addProperty("code", fail.code);
                reply.addProperty("retMsg", fail.getMessage());
            }
            String json = GSON.toJson(reply).replace(FILES, url() + "files/");
            send(exchange, 200, "application/json;charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A reply that is not the JSON envelope, such as an image. */
    public static class Raw {
        final String type;
        final byte[] bytes;

        public Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Req parse(HttpExchange exchange) throws IOException {
        Req req = new Req();
        addForm(req, exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/json") && body.length > 0) {
            JsonElement json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> field : json.getAsJsonObject().entrySet()) {
                    req.fields.add(field.getKey(), field.getValue());
                }
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            addForm(req, new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(req, body, "--" + type.substring(type.indexOf("boundary=") + 9));
        }
        return req;
    }

    private static void addForm(Req req, String form) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            req.fields.add(key, new JsonPrimitive(value));
        }
    }

    /** Splits a multipart body at its boundary: text parts become fields, file parts temp files. */
    private void parseMultipart(Req req, byte[] body, String boundary) throws IOException {
        byte[] mark = boundary.getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, mark, 0);
        while (start >= 0) {
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, mark, start + mark.length);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = between(head, "name=\"", "\"");
            String fileName = between(head, "filename=\"", "\"");
            if (fileName == null) {
                req.fields.add(name, new JsonPrimitive(new String(content, StandardCharsets.UTF_8)));
            } else {
                Path file = Files.createTempDirectory(fileDir, "upload").resolve(fileName.isEmpty() ? "file" : fileName);
                Files.write(file, content);
                req.files.computeIfAbsent(name, key -> new ArrayList<>()).add(file);
            }
            start = next;
        }
    }

    private static String between(String text, String from, String to) {
        int at = text.indexOf(from);
        if (at < 0) {
            return null;
        }
        at += from.length();
        return text.substring(at, text.indexOf(to, at));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
