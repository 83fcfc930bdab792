/*
 * Stand-in for the app's own server, which can't be had: a small HTTP server (the JDK's
 * com.sun.net.httpserver) that does the server's work on its own data (Store, seeded from the
 * classpath resources seed/*.json). Every call answers the envelope {"status":0|-1,"msg":..,"data":..}:
 * status -1 with the reason when the request is refused. Area classes (*Routes) register the calls.
 * Run on its own: java -cp <classes> standin.server.StandInServer [port] (default 8080).
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInServer {
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One call of the server. */
    public interface Route {
        Object handle(Req req) throws Exception;
    }

    /** A refusal: answered as status -1 with this message. */
    public static class Refusal extends Exception {
        public Refusal(String msg) {
            super(msg);
        }
    }

    /** A reply sent as it is, outside the envelope. */
    public static class Raw {
        final String type;
        final byte[] body;

        public Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }

        public static Raw text(String text) {
            return new Raw("text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A parsed request: query and form fields in params, a JSON body in json, uploaded files in files. */
    public static class Req {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();
        public JsonObject json = new JsonObject();
        public String body = "";
        final HttpExchange exchange;

        Req(HttpExchange exchange, String path) {
            this.exchange = exchange;
            this.path = path;
        }

        /** The address this request reached the server at, ending in "/". */
        public String base() {
            return "http://" + header("Host") + "/";
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** A field of the JSON body, else of the form or query; null when absent or JSON null. */
        public String str(String name) {
            JsonElement e = json.get(name);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return params.get(name);
        }

        public String need(String name, String msg) throws Refusal {
            String v = str(name);
            if (v == null || v.trim().isEmpty()) {
                throw new Refusal(msg);
            }
            return v;
        }
    }

    private final HttpServer http;
    private HttpsServer https;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    public final Store store = new Store();

    public StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::serve);
        CoreRoutes.register(this);
        AddressRoutes.register(this);
        HomeRoutes.register(this);
        OrderRoutes.register(this);
        AccountRoutes.register(this);
        MoneyRoutes.register(this);
        MyOrderRoutes.register(this);
        store.reset();
        http.start();
    }

    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    /** Registers a call by its path; a path ending in "*" serves every path it begins. Returns the route it replaces. */
    public Route on(String path, Route route) {
        return routes.put(path, route);
    }

    /** The user of this id (a request's userId), or a refusal. */
    public JsonObject user(String userId) throws Refusal {
        JsonObject user = store.find("users", "id", userId);
        if (user == null) {
            throw new Refusal("请先登录");
        }
        return user;
    }

    /** The user whose session token a request carries (header Authentication or Authorization), or a refusal. */
    public JsonObject tokenUser(Req req) throws Refusal {
        String token = req.header("Authentication") != null ? req.header("Authentication") : req.header("Authorization");
        JsonObject user = store.find("users", "token", token);
        if (user == null) {
            throw new Refusal("登录已失效，请重新登录");
        }
        return user;
    }

    /** Base address, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /**
     * Base address of the same calls over TLS, ending in "/", the form of the addresses printed on table codes. The
     * listener starts on first use with a self-signed certificate for 127.0.0.1 (made by the JDK's keytool), which
     * this JVM is then set to trust (javax.net.ssl.trustStore) as a phone trusts the real server's certificate.
     */
    public synchronized String secureUrl() throws Exception {
        if (https == null) {
            File dir = Files.createTempDirectory("standin-tls").toFile();
            File keys = new File(dir, "server.p12");
            File trust = new File(dir, "trust.p12");
            char[] pass = "standin".toCharArray();
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "standin",
                    "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1,dns:localhost",
                    "-validity", "3650", "-storetype", "PKCS12", "-keystore", keys.getPath(), "-storepass", "standin")
                    .redirectErrorStream(true).start();
            readAll(keytool.getInputStream());
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keys)) {
                keyStore.load(in, pass);
            }
            KeyStore trustStore = KeyStore.getInstance("PKCS12");
            trustStore.load(null, pass);
            trustStore.setCertificateEntry("standin", keyStore.getCertificate("standin"));
            try (OutputStream out = new FileOutputStream(trust)) {
                trustStore.store(out, pass);
            }
            System.setProperty("javax.net.ssl.trustStore", trust.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", "standin");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, pass);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
            https.setExecutor(Executors.newFixedThreadPool(2));
            https.createContext("/", this::serve);
            https.start();
        }
        return "https://127.0.0.1:" + https.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        if (https != null) {
            https.stop(0);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        Req req = new Req(ex, path);
        byte[] reply;
        String type = "application/json; charset=utf-8";
        int code = 200;
        try {
            parse(req);
            Route route = routes.get(path);
            for (Map.Entry<String, Route> e : routes.entrySet()) {
                if (route == null && e.getKey().endsWith("*") && path.startsWith(e.getKey().substring(0, e.getKey().length() - 1))) {
                    route = e.getValue();
                }
            }
            if (route == null) {
                code = 404;
                reply = envelope(-1, "no such call: " + path, null);
            } else {
                Object data;
                synchronized (store) {
                    data = route.handle(req);
                }
                if (data instanceof Raw) {
                    type = ((Raw) data).type;
                    reply = ((Raw) data).body;
                } else {
                    reply = envelope(0, "成功", data);
                }
            }
        } catch (Refusal r) {
            reply = envelope(-1, r.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            reply = envelope(-1, "服务器错误: " + e, null);
        }
        System.out.println("[stand-in] " + ex.getRequestMethod() + " /" + path + " " + req.body.replaceAll("\\s+", " ")
                + " -> " + (!type.startsWith("text/") && !type.startsWith("application/json") ? reply.length + " bytes of " + type
                : reply.length > 300 ? new String(reply, 0, 300, StandardCharsets.UTF_8) + "..." : new String(reply, StandardCharsets.UTF_8)));
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, reply.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply);
        }
    }

    private static byte[] envelope(int status, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.add("data", GSON.toJsonTree(data));
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void parse(Req req) throws IOException {
        String query = req.exchange.getRequestURI().getRawQuery();
        if (query != null) {
            form(query, req.params);
        }
        byte[] body = readAll(req.exchange.getRequestBody());
        String ct = String.valueOf(req.exchange.getRequestHeaders().getFirst("Content-Type"));
        if (ct.startsWith("multipart/form-data")) {
            multipart(body, ct.substring(ct.indexOf("boundary=") + 9), req);
            req.body = req.params.toString();
            return;
        }
        req.body = new String(body, StandardCharsets.UTF_8);
        if (ct.startsWith("application/x-www-form-urlencoded")) {
            form(req.body, req.params);
        } else if (req.body.trim().startsWith("{")) {
            req.json = JsonParser.parseString(req.body).getAsJsonObject();
        }
    }

    private static void form(String text, Map<String, String> into) {
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /** multipart/form-data: text parts go to params, file parts to files. */
    private static void multipart(byte[] body, String boundary, Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary.replace("\"", ""))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            String name = attr(headers, "name");
            String file = attr(headers, "filename");
            if (name == null) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file != null) {
                req.files.put(name, bytes);
                req.fileNames.put(name, file);
            } else {
                req.params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String headers, String key) {
        int i = headers.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = headers.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int start = i + key.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("server stand-in on " + server.url());
    }
}
