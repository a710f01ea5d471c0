// Stand-in for ML Kit's subject segmentation (com.google.mlkit.vision.segmentation.subject), which no
// registry here serves. No model: the background is taken to be the colour of the image's border. Pixels
// near the border's average colour become transparent; what is left is one subject, cropped to its
// bounding box. An image that is all background has no subject. Subjects are reported only with
// enableMultipleSubjects, their bitmap only with enableSubjectBitmap, as ML Kit does.
package com.google.mlkit.vision.segmentation.subject;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import java.util.ArrayList;
import java.util.List;

public final class SubjectSegmentation {
    /** Colour distance (RGB, 0..441) within which a pixel counts as background, at least / at most. */
    private static final double MIN_TOLERANCE = 40;
    private static final double MAX_TOLERANCE = 120;

    private SubjectSegmentation() {
    }

    public static SubjectSegmenter getClient(SubjectSegmenterOptions options) {
        return image -> {
            try {
                // Runs on the calling thread and returns a finished task; ML Kit's process works
                // off it and completes later.
                return Tasks.forResult(segment(options, upright(image)));
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        };
    }

    private static Bitmap upright(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        if (image.getRotationDegrees() == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(image.getRotationDegrees());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static SubjectSegmentationResult segment(SubjectSegmenterOptions options, Bitmap bitmap) {
        List<Subject> subjects = new ArrayList<>();
        if (options.multipleSubjects == null) return new SubjectSegmentationResult(subjects);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        // The border ring: average colour, then how far its pixels spread around it.
        long red = 0, green = 0, blue = 0;
        int count = 0;
        for (int y = 0; y < height; y++) {
            int step = (y == 0 || y == height - 1) ? 1 : Math.max(1, width - 1);
            for (int x = 0; x < width; x += step) {
                int p = pixels[y * width + x];
                red += (p >> 16) & 0xff;
                green += (p >> 8) & 0xff;
                blue += p & 0xff;
                count++;
            }
        }
        int r0 = (int) (red / count), g0 = (int) (green / count), b0 = (int) (blue / count);
        double spread = 0;
        for (int y = 0; y < height; y++) {
            int step = (y == 0 || y == height - 1) ? 1 : Math.max(1, width - 1);
            for (int x = 0; x < width; x += step) {
                spread += distance(pixels[y * width + x], r0, g0, b0);
            }
        }
        double tolerance = Math.min(MAX_TOLERANCE, Math.max(MIN_TOLERANCE, 2 * spread / count));

        // Key out the background and find the bounding box of what remains.
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = y * width + x;
                if ((pixels[i] >>> 24) == 0 || distance(pixels[i], r0, g0, b0) <= tolerance) {
                    pixels[i] = 0;
                } else {
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) return new SubjectSegmentationResult(subjects);

        Bitmap cutOut = null;
        // enableConfidenceMask changes nothing; ML Kit would give each subject a mask.
        if (options.multipleSubjects.subjectBitmap) {
            int w = right - left + 1;
            int h = bottom - top + 1;
            cutOut = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            cutOut.setPixels(pixels, top * width + left, width, 0, 0, w, h);
        }
        subjects.add(new Subject(left, top, cutOut));
        return new SubjectSegmentationResult(subjects);
    }

    private static double distance(int pixel, int r0, int g0, int b0) {
        int dr = ((pixel >> 16) & 0xff) - r0;
        int dg = ((pixel >> 8) & 0xff) - g0;
        int db = (pixel & 0xff) - b0;
        return Math.sqrt(dr * dr + dg * dg + db * db);
    }
}
