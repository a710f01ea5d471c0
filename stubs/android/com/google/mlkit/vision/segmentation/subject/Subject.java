// Stand-in for ML Kit's Subject (com.google.mlkit.vision.segmentation.subject), which no registry here
// serves: a subject's bounding-box position in the input and its cut-out bitmap of that box.
package com.google.mlkit.vision.segmentation.subject;

import android.graphics.Bitmap;

public final class Subject {
    private final int startX;
    private final int startY;
    private final Bitmap bitmap;

    Subject(int startX, int startY, Bitmap bitmap) {
        this.startX = startX;
        this.startY = startY;
        this.bitmap = bitmap;
    }

    public int getStartX() {
        return startX;
    }

    public int getStartY() {
        return startY;
    }

    /** The cut-out, or null unless the subject bitmap was enabled in the options. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
