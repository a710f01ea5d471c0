// Stand-in for ML Kit's SubjectSegmenter (com.google.mlkit.vision.segmentation.subject), which no
// registry here serves. Made by SubjectSegmentation.getClient.
package com.google.mlkit.vision.segmentation.subject;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

public interface SubjectSegmenter {
    Task<SubjectSegmentationResult> process(InputImage image);
}
