// Stand-in for the app's backend (test side). The real server can't be had; this one answers the
// app's Class/Command requests on Service.ashx and Files.ashx from in-memory data seeded from
// stubs/server/seed.json, serves the uploaded files, the notice pages and the visitor passes.
// Start: `StandInServer s = new StandInServer(0); String base = s.start();` or run main (port 8089).
package standin.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {
    public static final String DEFAULT_SEED = "stubs/server/seed.json";
    /** The path under the base URL that the app's ServiceApi.SERVICE_URL stands for. */
    public static final String SERVICE_PATH = "TWInterface/Service/";

    private final int port;
    private final String seedPath;
    private HttpServer http;
    private ExecutorService pool;
    private String base;
    private Store store;
    private Commands commands;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicInteger fileNo = new AtomicInteger();

    public StandInServer(int port) {
        this(port, DEFAULT_SEED);
    }

    public StandInServer(int port, String seedPath) {
        this.port = port;
        this.seedPath = seedPath;
    }

    /** Loads the seed data afresh, starts listening on 127.0.0.1 and returns the base URL. */
    public synchronized String start() throws IOException {
        if (http != null) return base;
        try (Reader r = new InputStreamReader(Files.newInputStream(Paths.get(seedPath)), StandardCharsets.UTF_8)) {
            store = new Store(r);
        }
        files.clear();
        commands = new Commands(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return base;
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        pool.shutdownNow();
        http = null;
    }

    /** e.g. "http://127.0.0.1:8089/" */
    public String baseUrl() { return base; }

    /** What the app's SERVICE_URL is pointed at: base + "TWInterface/Service/". */
    public String serviceUrl() { return base + SERVICE_PATH; }

    public Store store() { return store; }

    /** A copy of one table's rows (what the app wrote), e.g. rows("posts"). */
    public List<JsonObject> rows(String table) { return store.rows(table); }

    /** Marks a payment order paid, with the fees or shop order it covers; false when unknown. */
    public boolean confirmPayment(String orderId) { return commands.confirmPayment(orderId); }

    /** The SMS code last sent to a mobile (the app gets it multiplied by 369). */
    public String smsCode(String mobile) { return commands.smsCode(mobile); }

    /** The bytes of a stored upload, by its URL or name. */
    public byte[] file(String urlOrName) { return files.get(urlOrName.substring(urlOrName.lastIndexOf('/') + 1)); }

    String storeFile(String originalName, byte[] bytes) {
        String ext = originalName != null && originalName.lastIndexOf('.') > 0 ? originalName.substring(originalName.lastIndexOf('.')) : "";
        String name = "up" + fileNo.incrementAndGet() + ext.replaceAll("[^.\\w]", "");
        files.put(name, bytes);
        return base + "files/" + name;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String lower = path.toLowerCase();
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            if (lower.endsWith("/service.ashx") || lower.endsWith("/files.ashx")) {
                Commands.Req req = new Commands.Req();
                req.params.putAll(query);
                byte[] body = readAll(ex.getRequestBody());
                String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                if (type.toLowerCase().startsWith("multipart/")) parseMultipart(body, boundary(type), req);
                else if (body.length > 0) req.params.putAll(parseForm(new String(body, StandardCharsets.ISO_8859_1)));
                send(ex, 200, "application/json; charset=utf-8", commands.dispatch(req).getBytes(StandardCharsets.UTF_8));
            } else if (lower.startsWith("/files/") && files.containsKey(path.substring(7))) {
                send(ex, 200, contentType(path), files.get(path.substring(7)));
            } else if (lower.contains("/notice/noticeview/") || lower.endsWith("/communityinfodetail") || lower.endsWith("/commactivitiesdetail")) {
                String id = lower.contains("/noticeview/") ? path.substring(path.lastIndexOf('/') + 1)
                        : first(query, "InfoId", "InfoID", "infoId", "ActivitiesID", "ActivitiesId");
                sendPage(ex, commands.noticePage(id));
            } else if (lower.startsWith("/visitor/")) {
                sendPage(ex, commands.visitorPage(path.substring(9)));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void sendPage(HttpExchange ex, String html) throws IOException {
        if (html == null) send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".gif")) return "image/gif";
        return "application/octet-stream";
    }

    private static String first(Map<String, String> m, String... keys) {
        for (String k : keys) if (m.get(k) != null) return m.get(k);
        return "";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Parses "a=1&b=2" (URL-encoded UTF-8); the raw text is ASCII, so any 8-bit reading of it is fine. */
    static Map<String, String> parseForm(String raw) throws UnsupportedEncodingException {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            m.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return m;
    }

    private static String boundary(String contentType) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        return m.find() ? m.group(1) : "";
    }

    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("\\bfilename=\"([^\"]*)\"");

    /** multipart/form-data: text parts become params, parts with a filename become uploads. */
    static void parseMultipart(byte[] body, String boundary, Commands.Req req) {
        String s = new String(body, StandardCharsets.ISO_8859_1); // one char per byte, so indices match
        String delim = "--" + boundary;
        int pos = s.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (s.startsWith("--", start)) break;
            start = s.indexOf("\r\n", start) + 2;
            int headEnd = s.indexOf("\r\n\r\n", start);
            if (headEnd < 0) break;
            int next = s.indexOf("\r\n" + delim, headEnd + 4);
            if (next < 0) break;
            String head = s.substring(start, headEnd);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next);
            Matcher n = NAME.matcher(head), f = FILENAME.matcher(head);
            String name = n.find() ? n.group(1) : "";
            if (f.find()) req.files.add(new Commands.Upload(name, new String(f.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), content));
            else req.params.put(name, new String(content, StandardCharsets.UTF_8));
            pos = next + 2;
        }
    }

    /** Starts the stand-in on the port given (default 8089) and the seed file given (default stubs/server/seed.json). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StandInServer s = new StandInServer(port, args.length > 1 ? args[1] : DEFAULT_SEED);
        String url = s.start();
        System.out.println("Stand-in backend listening on " + url + " (service URL " + s.serviceUrl() + ")");
        Thread.currentThread().join();
    }

    // Static helpers for tests: one shared server at a time.
    private static StandInServer shared;

    /** Starts a fresh shared stand-in (fresh seed data) on any free port; returns it. */
    public static synchronized StandInServer startShared() throws IOException {
        stopShared();
        shared = new StandInServer(0);
        shared.start();
        return shared;
    }

    public static synchronized void stopShared() {
        if (shared != null) shared.stop();
        shared = null;
    }

    public static synchronized StandInServer shared() { return shared; }

    /** Rows of a table of the shared server. */
    public static List<JsonObject> sharedRows(String table) { return shared == null ? new ArrayList<>() : shared.rows(table); }
}
