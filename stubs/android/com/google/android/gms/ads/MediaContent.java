// Stand-in for Google Mobile Ads' MediaContent (com.google.android.gms.ads), which no registry here serves.
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();
}
