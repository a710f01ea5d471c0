// Stand-in for ML Kit's SubjectSegmenterOptions (com.google.mlkit.vision.segmentation.subject), which no
// registry here serves.
package com.google.mlkit.vision.segmentation.subject;

public final class SubjectSegmenterOptions {
    final SubjectResultOptions multipleSubjects;

    private SubjectSegmenterOptions(SubjectResultOptions multipleSubjects) {
        this.multipleSubjects = multipleSubjects;
    }

    public static final class Builder {
        private SubjectResultOptions multipleSubjects;

        public Builder enableMultipleSubjects(SubjectResultOptions options) {
            this.multipleSubjects = options;
            return this;
        }

        public SubjectSegmenterOptions build() {
            return new SubjectSegmenterOptions(multipleSubjects);
        }
    }

    public static final class SubjectResultOptions {
        /**
         * This flag is only recorded: the shown segmenter never reads it and Subject carries no
         * mask, whereas ML Kit then gives each subject a confidence mask.
         */
        final boolean confidenceMask;
        final boolean subjectBitmap;

        private SubjectResultOptions(boolean confidenceMask, boolean subjectBitmap) {
            this.confidenceMask = confidenceMask;
            this.subjectBitmap = subjectBitmap;
        }

        public static final class Builder {
            private boolean confidenceMask;
            private boolean subjectBitmap;

            public Builder enableConfidenceMask() {
                this.confidenceMask = true;
                return this;
            }

            public Builder enableSubjectBitmap() {
                this.subjectBitmap = true;
                return this;
            }

            public SubjectResultOptions build() {
                return new SubjectResultOptions(confidenceMask, subjectBitmap);
            }
        }
    }
}
