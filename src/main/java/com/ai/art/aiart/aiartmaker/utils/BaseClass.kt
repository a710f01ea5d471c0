/*
 * Base activity that gives subclasses a shared on-device subject segmenter, applies a saved app
 * language before resources load, and can hide the navigation bar. The language is read from the
 * "Settings" preferences under "app_lang" and passed through updateLocale during
 * attachBaseContext. Navigation-bar hiding picks the insets controller on API 30+ and legacy
 * visibility flags below that.
 */
package com.ai.art.aiart.aiartmaker.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.google.mlkit.vision.segmentation.subject.SubjectSegmentation
import com.google.mlkit.vision.segmentation.subject.SubjectSegmenter
import com.google.mlkit.vision.segmentation.subject.SubjectSegmenterOptions

import java.util.Locale

abstract class BaseClass : AppCompatActivity() {
    /**
     * One segmenter is created per activity instance at construction. It returns results for
     * multiple subjects, each with a confidence mask and its own bitmap.
     */
    val segmenter: SubjectSegmenter =
        SubjectSegmentation.getClient(
            SubjectSegmenterOptions.Builder()
                .enableMultipleSubjects(
                    SubjectSegmenterOptions.SubjectResultOptions.Builder()
                        .enableConfidenceMask()
                        .enableSubjectBitmap()
                        .build()
                )
                .build()
        )

    /**
     * This runs before onCreate, so the locale must be applied here for the activity's resources
     * to use it.
     */
    override fun attachBaseContext(newBase: Context) {
        val sharedPref = newBase.getSharedPreferences("Settings", MODE_PRIVATE)
        val lang = sharedPref.getString("app_lang", null)

        // A missing preference falls back to the device default; a stored "fr", for example,
        // becomes Locale("fr").
        val locale: Locale = if (lang == null) Locale.getDefault() else Locale(lang)
        super.attachBaseContext(updateLocale(newBase, locale))
    }

    fun Activity.hideNavigationBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // If no controller is available, nothing is hidden on this path.
            ViewCompat.getWindowInsetsController(window.decorView)?.let { controller ->
                controller.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                controller.hide(WindowInsetsCompat.Type.navigationBars())
                if (window.decorView.rootWindowInsets != null) {
                    window.decorView.rootWindowInsets
                        .getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())
                }
                // Setting this keeps content laid out inside the system bar insets rather than
                // edge to edge.
                window.setDecorFitsSystemWindows(true)
            }
        } else {
            // Below API 30, sticky immersive mode hides the bar, and a swipe brings it back
            // temporarily.
            @Suppress("DEPRECATION")
            val flags =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            window.decorView.systemUiVisibility = flags
        }
    }
}
