// Stand-in for the app's remote AI services and image host (Stability, enhance, sketch, background
// removal, the image host), for the tests and the start command; never shipped with the app.
// This file: the image work, all computed from the request (no model; plain java.awt and javax.imageio).
package stubserver;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import javax.imageio.ImageIO;

final class Images {
    private Images() {}

    /** Hair and common colour names the recolour prompt may name; the longest match wins. */
    static final Map<String, Color> COLOURS = Map.ofEntries(
            Map.entry("red", new Color(200, 30, 35)), Map.entry("dark brown", new Color(85, 52, 30)),
            Map.entry("soft black", new Color(48, 42, 42)), Map.entry("textured", new Color(150, 112, 72)),
            Map.entry("green", new Color(40, 165, 70)), Map.entry("white & black", new Color(190, 190, 190)),
            Map.entry("brown", new Color(140, 90, 50)), Map.entry("chestnut", new Color(150, 72, 40)),
            Map.entry("blue", new Color(40, 85, 210)), Map.entry("black", new Color(25, 25, 25)),
            Map.entry("white", new Color(245, 245, 245)), Map.entry("blonde", new Color(232, 200, 120)),
            Map.entry("yellow", new Color(240, 210, 40)), Map.entry("orange", new Color(240, 130, 30)),
            Map.entry("pink", new Color(240, 120, 170)), Map.entry("purple", new Color(130, 50, 180)),
            Map.entry("grey", new Color(128, 128, 128)), Map.entry("gray", new Color(128, 128, 128)),
            Map.entry("silver", new Color(192, 192, 200)));

    static long hash(String s) {
        try {
            return ByteBuffer.wrap(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))).getLong();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static BufferedImage decode(byte[] data) {
        try {
            // ImageIO accepts GIF, BMP and other formats that Stability's v2beta uploads refuse.
            // The JDK ships no WebP reader, so WebP files fail here although Stability accepts
            // them.
            BufferedImage img = data == null || data.length == 0 ? null : ImageIO.read(new ByteArrayInputStream(data));
            if (img == null) throw new IllegalArgumentException("the file is not a decodable image (png, jpeg, gif, bmp)");
            return img;
        } catch (IOException e) {
            throw new IllegalArgumentException("the file is not a decodable image: " + e.getMessage());
        }
    }

    /** Encodes as "png" or "jpeg"/"jpg" (JPEG drops alpha). */
    static byte[] encode(BufferedImage img, String format) {
        boolean jpeg = format.equals("jpeg") || format.equals("jpg");
        BufferedImage out = img;
        if (jpeg && img.getType() != BufferedImage.TYPE_INT_RGB) {
            out = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_RGB);
            Graphics2D g = out.createGraphics();
            g.drawImage(img, 0, 0, Color.WHITE, null);
            g.dispose();
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ImageIO.write(out, jpeg ? "jpeg" : "png", bytes);
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int clamp(double v) { return (int) Math.max(0, Math.min(255, Math.round(v))); }

    private static int luma(int rgb) { return (299 * (rgb >> 16 & 255) + 587 * (rgb >> 8 & 255) + 114 * (rgb & 255)) / 1000; }

    /** Text-to-image: a picture of w×h drawn from the prompt's words, the style and the seed. */
    static BufferedImage generate(String prompt, String style, long seed, int w, int h) {
        Random rnd = new Random(hash(prompt + "|" + style + "|" + seed));
        boolean pixel = style.equals("pixel-art"), line = style.equals("line-art"), poly = style.equals("low-poly") || style.equals("origami");
        boolean dark = style.equals("neon-punk") || style.equals("cinematic");
        int cw = pixel ? Math.max(1, w / 16) : w, ch = pixel ? Math.max(1, h / 16) : h;
        BufferedImage canvas = new BufferedImage(cw, ch, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = canvas.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, pixel ? RenderingHints.VALUE_ANTIALIAS_OFF : RenderingHints.VALUE_ANTIALIAS_ON);
        float hue = rnd.nextFloat();
        Color top = line ? Color.WHITE : Color.getHSBColor(hue, 0.5f, dark ? 0.18f : 0.9f);
        Color bottom = line ? Color.WHITE : Color.getHSBColor(hue + 0.1f + rnd.nextFloat() * 0.3f, 0.6f, dark ? 0.05f : 0.55f);
        g.setPaint(new GradientPaint(0, 0, top, 0, ch, bottom));
        g.fillRect(0, 0, cw, ch);
        if (poly) {
            int n = 4 + rnd.nextInt(4);
            for (int y = 0; y < n; y++)
                for (int x = 0; x < n; x++) {
                    int x0 = x * cw / n, x1 = (x + 1) * cw / n, y0 = y * ch / n, y1 = (y + 1) * ch / n;
                    g.setColor(Color.getHSBColor(hue + rnd.nextFloat() * 0.15f, 0.55f, 0.45f + rnd.nextFloat() * 0.45f));
                    g.fillPolygon(new Polygon(new int[] {x0, x1, x0}, new int[] {y0, y0, y1}, 3));
                    g.setColor(Color.getHSBColor(hue + rnd.nextFloat() * 0.15f, 0.55f, 0.35f + rnd.nextFloat() * 0.45f));
                    g.fillPolygon(new Polygon(new int[] {x1, x1, x0}, new int[] {y0, y1, y1}, 3));
                }
        }
        String[] words = prompt.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+");
        int drawn = 0;
        for (String word : words) {
            if (word.isEmpty() || drawn++ >= 32) continue;
            Random wr = new Random(hash(word) ^ rnd.nextLong());
            Color c = Color.getHSBColor((hash(word) & 1023) / 1024f, dark ? 1f : 0.7f, line ? 0.1f : 0.95f);
            int sw = Math.max(1, (int) (Math.min(cw, ch) * (0.08 + wr.nextDouble() * 0.3))), sh = Math.max(1, (int) (sw * (0.5 + wr.nextDouble())));
            int x = wr.nextInt(Math.max(1, cw - sw / 2)) - sw / 4, y = wr.nextInt(Math.max(1, ch - sh / 2)) - sh / 4;
            g.setColor(new Color(c.getRed(), c.getGreen(), c.getBlue(), line ? 255 : 170));
            g.setStroke(new BasicStroke(Math.max(1, Math.min(cw, ch) / (dark ? 90f : 160f))));
            switch ((int) ((hash(word) >>> 20) % 3)) {
                case 0 -> { if (line || dark) g.drawOval(x, y, sw, sh); else g.fillOval(x, y, sw, sh); }
                case 1 -> { if (line || dark) g.drawRect(x, y, sw, sh); else g.fillRect(x, y, sw, sh); }
                default -> {
                    Polygon p = new Polygon(new int[] {x, x + sw, x + sw / 2}, new int[] {y + sh, y + sh, y}, 3);
                    if (line || dark) g.drawPolygon(p); else g.fillPolygon(p);
                }
            }
        }
        g.dispose();
        if (style.equals("tile-texture")) {
            BufferedImage tile = resample(canvas, 0.25), out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D t = out.createGraphics();
            for (int y = 0; y < h; y += tile.getHeight()) for (int x = 0; x < w; x += tile.getWidth()) t.drawImage(tile, x, y, null);
            t.dispose();
            return out;
        }
        if (!pixel) return canvas;
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D p = out.createGraphics();
        p.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
        p.drawImage(canvas, 0, 0, w, h, null);
        p.dispose();
        return out;
    }

    /** Bicubic resampling by a factor (alpha kept). */
    static BufferedImage resample(BufferedImage src, double factor) {
        int w = Math.max(1, (int) Math.round(src.getWidth() * factor)), h = Math.max(1, (int) Math.round(src.getHeight() * factor));
        BufferedImage out = new BufferedImage(w, h, src.getColorModel().hasAlpha() ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        g.drawImage(src, 0, 0, w, h, null);
        g.dispose();
        return out;
    }

    /** The colour the prompt names, else the one the select prompt names (whole words, longest name first), else a hue computed from both and the seed. */
    static Color colourIn(String prompt, String select, long seed) {
        for (String text : new String[] {prompt, select}) {
            String t = " " + text.toLowerCase(Locale.ROOT).replaceAll("[^a-z&]+", " ") + " ";
            Color named = COLOURS.entrySet().stream().filter(e -> t.contains(" " + e.getKey() + " "))
                    .max((a, b) -> a.getKey().length() - b.getKey().length()).map(Map.Entry::getValue).orElse(null);
            if (named != null) return named;
        }
        return Color.getHSBColor((hash(prompt + "|" + select + "|" + seed) & 1023) / 1024f, 0.75f, 0.85f);
    }

    /** Recolour: each pixel moves toward the colour scaled by the pixel's own lightness (alpha kept). */
    static BufferedImage tint(BufferedImage src, Color colour, double strength) {
        BufferedImage out = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_ARGB);
        int[] target = {colour.getRed(), colour.getGreen(), colour.getBlue()};
        for (int y = 0; y < src.getHeight(); y++)
            for (int x = 0; x < src.getWidth(); x++) {
                int p = src.getRGB(x, y), l = luma(p), r = 0;
                for (int c = 0; c < 3; c++) {
                    int v = p >> (16 - 8 * c) & 255;
                    r = r << 8 | clamp(v * (1 - strength) + strength * target[c] * 2 * l / 255.0);
                }
                out.setRGB(x, y, p & 0xff000000 | r);
            }
        return out;
    }

    /** Enhance: stretch lightness so that the brightest 0.5% reach white, then lift with gamma 0.8 (never darker). */
    static BufferedImage brighten(BufferedImage src) {
        int w = src.getWidth(), h = src.getHeight(), hi = 255;
        int[] hist = new int[256], map = new int[256];
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) hist[luma(src.getRGB(x, y))]++;
        for (int sum = 0; hi > 1 && (sum += hist[hi]) < w * h / 200; ) hi--;
        for (int v = 0; v < 256; v++) map[v] = clamp(255 * Math.pow(Math.min(1, v / (double) hi), 0.8));
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                int p = src.getRGB(x, y);
                out.setRGB(x, y, map[p >> 16 & 255] << 16 | map[p >> 8 & 255] << 8 | map[p & 255]);
            }
        return out;
    }

    /** Sketch: grey, 3×3 box blur, Sobel magnitude, drawn as dark strokes on white. */
    static BufferedImage sketch(BufferedImage src) {
        int w = src.getWidth(), h = src.getHeight();
        int[][] grey = new int[h][w], soft = new int[h][w];
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) grey[y][x] = luma(src.getRGB(x, y));
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                int s = 0;
                for (int dy = -1; dy <= 1; dy++) for (int dx = -1; dx <= 1; dx++) s += grey[Math.min(h - 1, Math.max(0, y + dy))][Math.min(w - 1, Math.max(0, x + dx))];
                soft[y][x] = s / 9;
            }
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                int y0 = Math.max(0, y - 1), y1 = Math.min(h - 1, y + 1), x0 = Math.max(0, x - 1), x1 = Math.min(w - 1, x + 1);
                int gx = soft[y0][x1] + 2 * soft[y][x1] + soft[y1][x1] - soft[y0][x0] - 2 * soft[y][x0] - soft[y1][x0];
                int gy = soft[y1][x0] + 2 * soft[y1][x] + soft[y1][x1] - soft[y0][x0] - 2 * soft[y0][x] - soft[y0][x1];
                int v = clamp(255 - 2 * Math.hypot(gx, gy));
                out.setRGB(x, y, v << 16 | v << 8 | v);
            }
        return out;
    }

    /** Background removal: pixels near the border's average colour become transparent, with a soft edge. */
    static BufferedImage keyOut(BufferedImage src) {
        int w = src.getWidth(), h = src.getHeight();
        long n = 0, r = 0, gr = 0, b = 0;
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x += (y == 0 || y == h - 1) ? 1 : Math.max(1, w - 1)) {
                int p = src.getRGB(x, y);
                r += p >> 16 & 255; gr += p >> 8 & 255; b += p & 255; n++;
            }
        double ar = r / (double) n, ag = gr / (double) n, ab = b / (double) n, spread = 0;
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x += (y == 0 || y == h - 1) ? 1 : Math.max(1, w - 1)) spread += distance(src.getRGB(x, y), ar, ag, ab);
        double near = Math.max(30, 1.5 * spread / n), far = near * 2;
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                int p = src.getRGB(x, y), a = clamp((distance(p, ar, ag, ab) - near) * 255 / (far - near));
                out.setRGB(x, y, Math.min(a, p >>> 24) << 24 | p & 0xffffff);
            }
        return out;
    }

    private static double distance(int p, double r, double g, double b) {
        return Math.sqrt(Math.pow((p >> 16 & 255) - r, 2) + Math.pow((p >> 8 & 255) - g, 2) + Math.pow((p & 255) - b, 2));
    }

    /** Image host placeholder: a solid colour computed from the file name. */
    static BufferedImage placeholder(String name, int w, int h) {
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setColor(Color.getHSBColor((hash(name) & 1023) / 1024f, 0.55f, 0.85f));
        g.fillRect(0, 0, w, h);
        g.dispose();
        return out;
    }
}
