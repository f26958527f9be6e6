// Stand-in for the photo-enhance service and its OSS storage (STS info, object PUT/GET, async enhance, task query, result image) on 127.0.0.1.
package enhanceserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Start: {@code java -cp target/classes enhanceserver.EnhanceServer 8790}, then run the app with
 * {@code -Denhance.server.url=http://127.0.0.1:8790}. The enhance result is the uploaded image
 * scaled by the request's {@code upscale} factor.
 */
public final class EnhanceServer {
    private final HttpServer server;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /** Stored objects by path "/bucket/key", and result images by task id. */
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<String, byte[]> results = new ConcurrentHashMap<>();
    private final Map<String, String> taskStatus = new ConcurrentHashMap<>();
    private final Set<String> securityTokens = ConcurrentHashMap.newKeySet();
    /** "METHOD /path" of every request served, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public EnhanceServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
    }

    public static void main(String[] args) throws IOException {
        EnhanceServer enhanceServer = new EnhanceServer(args.length > 0 ? Integer.parseInt(args[0]) : 8790);
        enhanceServer.start();
        System.out.println("Enhance server on " + enhanceServer.baseUrl());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
        worker.shutdownNow();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            requests.add(method + " " + path);
            System.out.println(method + " " + exchange.getRequestURI());
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (method.equals("POST") && path.equals("/api/oss/get_sts_info")) {
                String token = UUID.randomUUID().toString();
                securityTokens.add(token);
                long expiration = System.currentTimeMillis() / 1000 + 3600;
                // A host name rather than an IP: the OSS SDK sends an IP endpoint only with a configured Host header.
                sendJson(exchange, "{\"data\":{\"bucket_name\":\"enhance\",\"bucket_region\":\"local\",\"end_point\":\""
                        + "http://localhost:" + server.getAddress().getPort() + "\",\"data_folder\":\"uploads\",\"sts_token\":{\"access_key_id\":\"local-id\","
                        + "\"access_key_secret\":\"local-secret\",\"security_token\":\"" + token
                        + "\",\"expiration\":" + expiration + "}}}");
            } else if (method.equals("POST") && path.equals("/api/enhance/async")) {
                String json = new String(body, StandardCharsets.UTF_8);
                String taskId = UUID.randomUUID().toString().replace("-", "");
                taskStatus.put(taskId, "running");
                String imageUri = jsonString(json, "imageuri");
                String upscale = jsonString(json, "upscale");
                worker.submit(() -> enhance(taskId, imageUri, upscale == null ? 1 : Integer.parseInt(upscale)));
                sendJson(exchange, "{\"data\":{\"task_id\":\"" + taskId + "\"}}");
            } else if (method.equals("GET") && path.equals("/api/task/query")) {
                String taskId = queryParameter(exchange.getRequestURI(), "task_id");
                String status = taskStatus.getOrDefault(taskId, "failed");
                String result = status.equals("success")
                        ? ",\"result\":{\"result_url\":\"" + base + "/result/" + taskId + ".png\"}" : "";
                sendJson(exchange, "{\"data\":{\"task_id\":\"" + taskId + "\",\"status\":\"" + status + "\"" + result + "}}");
            } else if (method.equals("GET") && path.startsWith("/result/")) {
                send(exchange, results.get(path.substring(8).replace(".png", "")), "image/png");
            } else if (method.equals("PUT")) {
                // Any token this server has issued passes, even past its stated expiration, and
                // the request signature is not checked; OSS checks both and answers 403 with an
                // XML error body.
                if (!securityTokens.contains(exchange.getRequestHeaders().getFirst("x-oss-security-token"))) {
                    send(exchange, null, "application/xml");
                    return;
                }
                objects.put(path, body);
                // A name-based UUID of the body, not the uppercase hex MD5 that OSS returns as a
                // simple upload's ETag.
                exchange.getResponseHeaders().add("ETag", "\"" + UUID.nameUUIDFromBytes(body) + "\"");
                exchange.getResponseHeaders().add("x-oss-request-id", UUID.randomUUID().toString());
                exchange.getResponseHeaders().add("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(body)));
                send(exchange, new byte[0], "application/xml");
            } else if (method.equals("GET") && objects.containsKey(path)) {
                // Always octet-stream; OSS returns the Content-Type stored with the object.
                send(exchange, objects.get(path), "application/octet-stream");
            } else {
                send(exchange, null, "text/plain");
            }
        } finally {
            exchange.close();
        }
    }

    /** Loads the image (a stored object, or any URL), scales it by the factor and keeps it as PNG. */
    private void enhance(String taskId, String imageUri, int upscale) {
        try {
            byte[] source = objects.get(URI.create(imageUri).getPath());
            if (source == null) {
                try (InputStream in = new URL(imageUri).openStream()) {
                    source = in.readAllBytes();
                }
            }
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(source));
            BufferedImage scaled = new BufferedImage(image.getWidth() * upscale, image.getHeight() * upscale,
                    BufferedImage.TYPE_INT_ARGB);
            Graphics2D graphics = scaled.createGraphics();
            graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
            graphics.drawImage(image, 0, 0, scaled.getWidth(), scaled.getHeight(), null);
            graphics.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(scaled, "png", out);
            results.put(taskId, out.toByteArray());
            taskStatus.put(taskId, "success");
        } catch (Exception e) {
            System.out.println("enhance " + taskId + " failed: " + e);
            taskStatus.put(taskId, "failed");
        }
    }

    /** Reads a string member of a flat JSON object, undoing JSON escapes. */
    private static String jsonString(String json, String key) {
        Matcher matcher = Pattern.compile("\"" + key + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        return matcher.find() ? matcher.group(1).replaceAll("\\\\(.)", "$1") : null;
    }

    private static String queryParameter(URI uri, String name) {
        for (String pair : uri.getRawQuery() == null ? new String[0] : uri.getRawQuery().split("&")) {
            if (pair.startsWith(name + "=")) {
                return java.net.URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    /** CRC-64/ECMA-182 as OSS reports it (reflected, initial and final value all ones). */
    private static long crc64(byte[] data) {
        long crc = -1L;
        for (byte b : data) {
            crc ^= b & 0xff;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
            }
        }
        return ~crc;
    }

    private static void sendJson(HttpExchange exchange, String json) throws IOException {
        send(exchange, json.getBytes(StandardCharsets.UTF_8), "application/json");
    }

    /** A null body answers 404 (403 for a refused upload). */
    private static void send(HttpExchange exchange, byte[] body, String contentType) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", contentType);
        int code = body != null ? 200 : exchange.getRequestMethod().equals("PUT") ? 403 : 404;
        byte[] bytes = body != null ? body : new byte[0];
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
