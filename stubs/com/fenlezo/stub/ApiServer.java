package com.fenlezo.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * STAND-IN for the app's back office, which can't be had here: a small HTTP server on the JDK's
 * com.sun.net.httpserver that answers only the calls the app makes, computed from an in-memory
 * state seeded from stubs/data/*.json. A call is routed by the last segment of its path, so
 * URL+"x" and BASE_URL+"x" both reach handler "x". Form posts must carry the app's passwd.
 * Run alone: see README.
 */
public class ApiServer {
    public static final int PORT = 8089;
    /** The same value as the app's R.string.passwd. */
    public static final String PASSWD = "asclepius-api";

    /** One request: its path, its form or query fields and any uploaded files. */
    public static class Req {
        public String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();

        public String p(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }
    }

    /** A call's answer: a String (sent as text) or a byte[] (sent as it is). */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    private static ApiServer running;

    public final Data data;
    /** Every SMS "sent", as "mobile: text", oldest first. */
    public final List<String> outbox = new ArrayList<>();
    /** Files served on GET by their path under the root (KYC images, pages). */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;

    public ApiServer(Data data) {
        this.data = data;
        LoginApi.register(this);
        CommonApi.register(this);
        TeamApi.register(this);
        SignupApi.register(this);
        PayoutApi.register(this);
        OnboardingApi.register(this);
        OrdersApi.register(this);
        MemberApi.register(this);
    }

    /** Starts the stand-in once in this process, seeded from stubs/data, and returns it. */
    public static synchronized ApiServer start() throws IOException {
        if (running == null) {
            ApiServer server = new ApiServer(Data.load("stubs/data"));
            server.listen(PORT);
            running = server;
        }
        return running;
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Stand-in API listening on http://127.0.0.1:" + PORT + "/");
    }

    /** Answers the call with this handler and returns the one it replaces, or null. */
    public Handler route(String name, Handler handler) {
        return routes.put(name, handler);
    }

    /** Records an SMS to a mobile and prints it, as the gateway would deliver it. */
    public synchronized void sms(String mobile, String text) {
        outbox.add(mobile + ": " + text);
        System.out.println(mobile + ": " + text);
    }

    /** The newest SMS sent to a mobile, or null. */
    public synchronized String lastSms(String mobile) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i).startsWith(mobile + ": ")) {
                return outbox.get(i).substring(mobile.length() + 2);
            }
        }
        return null;
    }

    private void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req req = new Req();
            String path = ex.getRequestURI().getPath();
            req.path = path.startsWith("/") ? path.substring(1) : path;
            parseQuery(ex.getRequestURI().getRawQuery(), req.params);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            boolean form = type != null && type.startsWith("application/x-www-form-urlencoded");
            if (form) {
                parseQuery(new String(body, StandardCharsets.UTF_8), req.params);
            } else if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + "boundary=".length()), req);
            }
            String name = req.path.substring(req.path.lastIndexOf('/') + 1);
            Handler handler = routes.get(name);
            if (form && !PASSWD.equals(req.params.get("passwd"))) {
                send(ex, 403, "Invalid API password");
            } else if (handler != null) {
                Object answer;
                synchronized (data) {
                    answer = handler.handle(req);
                }
                send(ex, 200, answer);
            } else if (files.containsKey(req.path)) {
                send(ex, 200, files.get(req.path));
            } else {
                send(ex, 404, "Not found: " + req.path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e));
        }
    }

    private static void send(HttpExchange ex, int code, Object answer) throws IOException {
        byte[] bytes = answer instanceof byte[] ? (byte[]) answer
                : String.valueOf(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", answer instanceof byte[]
                ? "application/octet-stream" : "text/plain; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headerStart = start + delimiter.length + 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            int next = indexOf(body, delimiter, headerStart);
            if (headerEnd < 0 || next < 0) {
                return;
            }
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                req.files.put(name, content);
                req.fileNames.put(name, fileName);
            } else if (name != null) {
                req.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String attribute(String headers, String key) {
        String marker = " " + key + "=\"";
        int i = headers.indexOf(marker);
        if (i < 0) {
            marker = ";" + key + "=\"";
            i = headers.indexOf(marker);
        }
        return i < 0 ? null : headers.substring(i + marker.length(), headers.indexOf('"', i + marker.length()));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
