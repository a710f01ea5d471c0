// Stand-in for the app's remote AI services and image host (Stability, enhance, sketch, background
// removal, the image host), for the tests and the start command; never shipped with the app.
// One HTTPS server on 127.0.0.1, run as its own process; every answer is computed from the request.
// Usage: java -cp CLASSES stubserver.StandInServer --port 443 --keystore DIR/server.p12 --storepass changeit
//        [--log FILE] [--pending-polls 1]
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {
    static final String STABILITY = "api.stability.ai", PHOTO = "photo-service.example", DRAWING = "drawing-service.example",
            BG = "bg-service.example", IMAGE_HOST = "ios.api-server.example";
    /** The engine served, its names and the sizes (width x height) it draws, as Stability's SDXL engine allows. */
    static final String ENGINE = "stable-diffusion-xl-1024-v1-0", ENGINE_NAME = "Stable Diffusion XL v1.0",
            SIZES = " 1024x1024 1152x896 896x1152 1216x832 832x1216 1344x768 768x1344 1536x640 640x1536 ";
    static final Set<String> STYLES = Set.of("3d-model", "analog-film", "anime", "cinematic", "comic-book", "digital-art", "enhance",
            "fantasy-art", "isometric", "line-art", "low-poly", "modeling-compound", "neon-punk", "origami", "photographic", "pixel-art", "tile-texture");

    /** A failed request: HTTP status, error name and message, answered in the host's own error shape. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String name;
        Fail(int status, String name, String message) { super(message); this.status = status; this.name = name; }
        static Fail bad(String message) { return new Fail(400, "bad_request", message); }
    }

    record Reply(int status, String type, byte[] body, Map<String, String> headers) {
        static Reply json(int status, Object value) { return new Reply(status, "application/json", Wire.json(value).getBytes(StandardCharsets.UTF_8), Map.of()); }
        static Reply image(byte[] data, String format, Map<String, String> headers) {
            return new Reply(200, format.equals("png") ? "image/png" : "image/jpeg", data, headers);
        }
    }

    record Request(String method, String host, String path, Map<String, Wire.Part> parts, Object json) {
        Wire.Part file(String name) {
            Wire.Part p = parts == null ? null : parts.get(name);
            if (p == null || p.data().length == 0) throw Fail.bad(name + ": is required (a multipart file part)");
            return p;
        }
        BufferedImage image(String name) {
            try {
                return Images.decode(file(name).data());
            } catch (IllegalArgumentException e) {
                throw Fail.bad(name + ": " + e.getMessage());
            }
        }
        String text(String name, String fallback) {
            Wire.Part p = parts == null ? null : parts.get(name);
            if (p == null || p.text().isBlank()) {
                if (fallback == null) throw Fail.bad(name + ": is required");
                return fallback;
            }
            return p.text().trim();
        }
        double number(String name, double fallback, double min, double max) {
            try {
                double d = Double.parseDouble(text(name, String.valueOf(fallback)));
                if (d >= min && d <= max) return d;
            } catch (NumberFormatException e) {
                // answered below
            }
            throw Fail.bad(name + ": must be a number between " + min + " and " + max);
        }
    }

    record Job(CompletableFuture<byte[]> result, String format, AtomicInteger polls) {}

    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, Job> upscales = new ConcurrentHashMap<>();
    private final AtomicLong counter = new AtomicLong();
    private final int pendingPolls;
    private final PrintWriter log;

    StandInServer(int pendingPolls, PrintWriter log) { this.pendingPolls = pendingPolls; this.log = log; }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        Map<String, String> opt = new HashMap<>(Map.of("--port", "443", "--pending-polls", "1"));
        for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i], args[i + 1]);
        if (!opt.containsKey("--keystore") || !opt.containsKey("--storepass"))
            throw new IllegalArgumentException("usage: --port N --keystore server.p12 --storepass PASS [--log FILE] [--pending-polls N]");
        char[] pass = opt.get("--storepass").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(opt.get("--keystore"))) { keys.load(in, pass); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, pass);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        PrintWriter log = opt.containsKey("--log") ? new PrintWriter(new FileWriter(opt.get("--log"), StandardCharsets.UTF_8, true), true) : null;
        StandInServer stub = new StandInServer(Integer.parseInt(opt.get("--pending-polls")), log);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(opt.get("--port"))), 64);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.createContext("/", stub::handle);
        server.start();
        System.out.println("stand-in server listening on https://127.0.0.1:" + server.getAddress().getPort());
    }

    void handle(HttpExchange ex) {
        try (ex) {
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
            String path = ex.getRequestURI().getRawPath(), type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, Wire.Part> parts = null;
            Object json = null;
            String malformed = null;
            try {
                if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) parts = Wire.multipart(body, type);
                else if (type != null && type.contains("json")) json = Wire.parse(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                malformed = "malformed body: " + e.getMessage();
            }
            record(ex.getRequestMethod(), host, path, parts, json);
            Request req = new Request(ex.getRequestMethod(), host, path, parts, json);
            Reply reply;
            try {
                if (malformed != null) throw Fail.bad(malformed);
                reply = route(req);
            } catch (Fail f) {
                reply = error(req, f);
            } catch (IllegalArgumentException e) {
                reply = error(req, Fail.bad(e.getMessage()));
            } catch (RuntimeException e) {
                reply = error(req, new Fail(500, "internal_error", String.valueOf(e)));
            }
            reply.headers().forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            ex.getResponseHeaders().set("Content-Type", reply.type());
            ex.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
            ex.getResponseBody().write(reply.body());
        } catch (IOException e) {
            System.err.println("stand-in server: " + e);
        }
    }

    /** One log line per request: method, host, path, the text fields (or JSON body) and the file parts. */
    private void record(String method, String host, String path, Map<String, Wire.Part> parts, Object json) {
        if (log == null) return;
        Map<String, Object> fields = new LinkedHashMap<>(), uploads = new LinkedHashMap<>();
        if (parts != null) parts.values().forEach(p -> {
            if (p.filename() == null) fields.put(p.name(), p.text());
            else uploads.put(p.name(), Wire.obj("filename", p.filename(), "type", p.type(), "bytes", p.data().length));
        });
        String body = json != null ? Wire.json(json) : Wire.json(fields);
        synchronized (log) { log.println(method + "\t" + host + "\t" + path + "\t" + body + "\t" + Wire.json(uploads)); }
    }

    /** The error body each host's callers read: Stability's v1 and v2beta shapes, the tool services' {message, status}. */
    private Reply error(Request req, Fail f) {
        if (req.host().equals(STABILITY) && req.path().startsWith("/v2beta/"))
            return Reply.json(f.status, Wire.obj("id", newId(32), "name", f.name, "errors", List.of(f.getMessage())));
        if (req.host().equals(STABILITY)) return Reply.json(f.status, Wire.obj("id", newId(32), "name", f.name, "message", f.getMessage()));
        if (req.host().equals(BG)) return Reply.json(f.status, Wire.obj("result_url", null, "message", f.getMessage(), "status", false));
        return Reply.json(f.status, Wire.obj("data", null, "message", f.getMessage(), "status", false));
    }

    /**
     * No Authorization header is checked for any host, whereas Stability answers 401 when the API
     * key is missing or wrong.
     */
    private Reply route(Request req) {
        String key = req.method() + " " + req.path();
        Matcher m;
        switch (req.host()) {
            case STABILITY -> {
                if (key.equals("GET /v1/engines/list")) return engines();
                if ((m = match("POST /v1/generation/([^/]+)/text-to-image", key)) != null) return textToImage(req, m.group(1));
                if (key.equals("POST /v2beta/stable-image/upscale/creative")) return upscale(req);
                if ((m = match("GET /v2beta/stable-image/upscale/creative/result/([^/]+)", key)) != null) return upscaleResult(m.group(1));
                if (key.equals("POST /v2beta/stable-image/edit/search-and-recolor")) return recolor(req);
            }
            case PHOTO -> { if (key.equals("POST /enhance_image")) return enhance(req); }
            case DRAWING -> { if (key.equals("POST /sketch")) return sketch(req); }
            case BG -> {
                if (key.matches("POST /remove_bg_image/?")) return removeBackground(req);
                if (key.matches("POST /remove_bg_video/?"))
                    throw new Fail(501, "not_implemented", "video background removal is not done by this stand-in");
            }
            case IMAGE_HOST -> {
                if (key.equals("POST /sketch")) return sketch(req);
                if ((m = match("GET /(creatify_ai_images|bg_photos)/([^/]+)", key)) != null) return placeholder(m.group(1), m.group(2));
            }
            default -> throw new Fail(404, "not_found", "unknown host " + req.host());
        }
        byte[] stored = req.method().equals("GET") ? files.get(req.host() + req.path()) : null;
        if (stored == null) throw new Fail(404, "not_found", req.method() + " " + req.path() + " is not served on " + req.host());
        return Reply.image(stored, "png", Map.of());
    }

    private static Matcher match(String regex, String key) {
        Matcher m = Pattern.compile(regex).matcher(key);
        return m.matches() ? m : null;
    }

    private String newId(int hexLength) {
        StringBuilder id = new StringBuilder();
        String seed = counter.incrementAndGet() + ":" + System.nanoTime();
        while (id.length() < hexLength) id.append(String.format("%016x", Images.hash(seed + ":" + id.length())));
        return id.substring(0, hexLength);
    }

    private Reply engines() {
        return Reply.json(200, List.of(Wire.obj("description", "Stability-AI " + ENGINE_NAME, "id", ENGINE, "name", ENGINE_NAME, "type", "PICTURE")));
    }

    private Reply textToImage(Request req, String engine) {
        if (!engine.equals(ENGINE)) throw new Fail(404, "not_found", "engine " + engine + " not found");
        if (!(req.json() instanceof Map<?, ?> body)) throw Fail.bad("the body must be a JSON object (Content-Type: application/json)");
        StringBuilder prompt = new StringBuilder();
        if (body.get("text_prompts") instanceof List<?> prompts)
            for (Object p : prompts)
                if (p instanceof Map<?, ?> tp && tp.get("text") instanceof String t && !t.isBlank()) {
                    // A positive weight only decides whether a prompt is included. Stability
                    // blends prompts by their weights and treats negative weights as negative
                    // prompts, which are simply dropped here.
                    double weight = tp.get("weight") instanceof Double d ? d : 1;
                    if (weight > 0) prompt.append(prompt.length() == 0 ? "" : " ").append(t.trim());
                }
        if (prompt.length() == 0) throw Fail.bad("text_prompts: must hold at least one prompt with non-blank text and a positive weight");
        long width = field(body, "width", 1024, 64, 2048), height = field(body, "height", 1024, 64, 2048);
        if (!SIZES.contains(" " + width + "x" + height + " "))
            throw Fail.bad("width x height " + width + "x" + height + " is not allowed for " + engine + "; allowed: " + SIZES.trim());
        // cfg_scale and steps are only range-checked and do not change the picture, whereas for
        // Stability they steer the generation.
        field(body, "cfg_scale", 7, 0, 35);
        field(body, "steps", 30, 10, 50);
        int samples = (int) field(body, "samples", 1, 1, 10);
        Object style = body.get("style_preset");
        if (style != null && !STYLES.contains(style)) throw Fail.bad("style_preset: must be one of " + new java.util.TreeSet<>(STYLES));
        String styleName = style == null ? "" : (String) style;
        long seed = field(body, "seed", 0, 0, 4294967295L);
        // Stability treats seed 0 as a request for a random seed. Here a zero seed is replaced by
        // one computed from the prompt and style, so a repeated request returns the same images.
        if (seed == 0) seed = Images.hash(prompt + "|" + styleName) & 0xffffffffL;
        List<Object> artifacts = new ArrayList<>();
        for (int i = 0; i < samples; i++) {
            byte[] png = Images.encode(Images.generate(prompt.toString(), styleName, seed + i, (int) width, (int) height), "png");
            artifacts.add(Wire.obj("base64", Base64.getEncoder().encodeToString(png), "finishReason", "SUCCESS", "seed", seed + i));
        }
        // The reply is always JSON with base64 artifacts. Stability returns a single PNG instead
        // when the request's Accept header asks for image/png.
        return Reply.json(200, Wire.obj("artifacts", artifacts));
    }

    private static long field(Map<?, ?> body, String name, long fallback, long min, long max) {
        Object v = body.get(name);
        if (v == null) return fallback;
        if (!(v instanceof Double d) || d != Math.rint(d) || d < min || d > max)
            throw Fail.bad(name + ": must be a whole number between " + min + " and " + max);
        return d.longValue();
    }

    /** Checks an upload against Stability's v2beta limits and decodes it. */
    private static BufferedImage upload(Request req, long maxPixels) {
        BufferedImage img = req.image("image");
        long w = img.getWidth(), h = img.getHeight();
        if (Math.min(w, h) < 64 || w * h < 4096 || w * h > maxPixels || w > 2.5 * h || h > 2.5 * w)
            throw Fail.bad(String.format(Locale.ROOT, "image: is %dx%d; each side must be at least 64 pixels, the total between 4,096 and %,d pixels,"
                    + " and the aspect ratio between 1:2.5 and 2.5:1", w, h, maxPixels));
        return img;
    }

    private static String outputFormat(Request req) {
        String format = req.text("output_format", "png").toLowerCase(Locale.ROOT);
        if (!format.equals("png") && !format.equals("jpeg")) throw Fail.bad("output_format: must be png or jpeg (webp is not made here)");
        return format;
    }

    private Reply upscale(Request req) {
        BufferedImage img = upload(req, 1_048_576);
        String prompt = req.text("prompt", null), format = outputFormat(req);
        if (prompt.length() > 10000) throw Fail.bad("prompt: must be at most 10000 characters");
        req.number("seed", 0, 0, 4294967294L);
        req.number("creativity", 0.3, 0.1, 0.5);
        String id = newId(64);
        // The result is only a 2x bicubic enlargement, and prompt, seed and creativity are checked
        // but unused. Stability's creative upscaler regenerates detail guided by the prompt and
        // aims for a much larger output.
        upscales.put(id, new Job(CompletableFuture.supplyAsync(() -> Images.encode(Images.resample(img, 2), format)), format, new AtomicInteger()));
        return Reply.json(200, Wire.obj("id", id));
    }

    private Reply upscaleResult(String id) {
        Job job = upscales.get(id);
        if (job == null) throw new Fail(404, "not_found", "no generation with id " + id);
        if (job.polls().getAndIncrement() < pendingPolls || !job.result().isDone())
            return Reply.json(202, Wire.obj("id", id, "status", "in-progress"));
        // The Accept header is ignored and the raw image is always returned, whereas Stability
        // sends JSON with a base64 image when application/json is accepted.
        return Reply.image(job.result().join(), job.format(), Map.of("finish-reason", "SUCCESS"));
    }

    private Reply recolor(Request req) {
        BufferedImage img = upload(req, 9_437_184);
        String prompt = req.text("prompt", null), select = req.text("select_prompt", null), format = outputFormat(req);
        req.number("grow_mask", 3, 0, 20);
        // A zero seed stays 0 and is echoed back in the seed header, while Stability picks a
        // random seed and reports the one it used.
        long seed = (long) req.number("seed", 0, 0, 4294967294L);
        Color colour = Images.colourIn(prompt, select, seed);
        // The whole picture is tinted toward the colour. Stability recolours only the object that
        // select_prompt names and leaves the rest of the image unchanged.
        return Reply.image(Images.encode(Images.tint(img, colour, 0.6), format), format, Map.of("finish-reason", "SUCCESS", "seed", String.valueOf(seed)));
    }

    private Reply enhance(Request req) {
        byte[] out = Images.encode(Images.brighten(req.image("image")), "png");
        String id = newId(32);
        files.put(PHOTO + "/outputs1/" + id + "_brightened.png", out);
        files.put(PHOTO + "/outputs1/" + id + "_brightened_out.png", out);
        return Reply.json(200, Wire.obj("data", Wire.obj("unique_id", id, "status", "completed"), "message", "image enhanced", "status", true));
    }

    private Reply sketch(Request req) {
        BufferedImage img = req.image("file");
        String id = newId(32);
        files.put(DRAWING + "/SKETCH_FOLDER/" + id + "_input.png", Images.encode(img, "png"));
        files.put(DRAWING + "/SKETCH_FOLDER/" + id + "_sketch.png", Images.encode(Images.sketch(img), "png"));
        return Reply.json(200, Wire.obj("data", List.of(Wire.obj("name", id + "_input.png"), Wire.obj("name", id + "_sketch.png")),
                "message", "sketch made", "status", true));
    }

    private Reply removeBackground(Request req) {
        byte[] out = Images.encode(Images.keyOut(req.image("file")), "png");
        String path = "/results/" + newId(32) + "_no_bg.png";
        files.put(BG + path, out);
        return Reply.json(200, Wire.obj("result_url", path, "message", "background removed", "status", true));
    }

    private Reply placeholder(String folder, String file) {
        String ext = file.contains(".") ? file.substring(file.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "png";
        String format = ext.equals("jpg") || ext.equals("jpeg") ? "jpeg" : "png";
        BufferedImage img = folder.equals("bg_photos") ? Images.placeholder(file, 540, 960) : Images.placeholder(file, 512, 512);
        return Reply.image(Images.encode(img, format), format, Map.of());
    }
}
