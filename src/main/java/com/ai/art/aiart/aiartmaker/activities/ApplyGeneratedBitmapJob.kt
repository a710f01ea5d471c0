/*
 * Applies a decoded bitmap to the color-change screen on the main thread, where DecodeBitmapJob
 * calls it. It closes the progress dialog, counts one image attempt, and stops if the bitmap is
 * null. Otherwise it stores the bitmap, shows a before/after preview in place of the plain image,
 * and records the bitmap against the current color.
 */
package com.ai.art.aiart.aiartmaker.activities

import android.graphics.Bitmap
import android.view.View
import com.ai.art.aiart.aiartmaker.databinding.ActivityChangeColorBinding
import com.ai.art.aiart.aiartmaker.dialogs.ProgressDialog
import unnamed.baseConfig
import unnamed.beVisible

/** Shows a generated bitmap in the activity and records it for the current color. */
internal class ApplyGeneratedBitmapJob(
    private val progressDialog: ProgressDialog,
    private val activity: ChangeColorActivity,
    private val bitmap: Bitmap?,
    private val binding: ActivityChangeColorBinding
) {
    fun execute() {
        progressDialog.dismiss(0L)
        // The attempt is counted before the null check, so a decode that fails still uses one
        // attempt.
        activity.baseConfig.imageAtempt = activity.baseConfig.imageAtempt - 1
        // A null result (unreadable data) is not shown; the screen keeps its current image.
        if (bitmap == null) return
        activity.GENERATED_IMAGE = bitmap

        // The preview content is set before the view is made visible, so it never shows empty.
        activity.binding.composeView.setContent { GeneratedPreviewContent(activity, bitmap).Content() }
        activity.binding.composeView.visibility = View.VISIBLE
        activity.binding.ivSelectedImage.visibility = View.GONE
        activity.binding.saveButton.visibility = View.VISIBLE
        activity.binding.warningLayout.visibility = View.GONE
        activity.binding.flagIcon.beVisible()
        activity.binding.ivSelectedImage.setImageBitmap(bitmap)

        // An equal pair is removed before it is added at the end, so applying the same color and
        // bitmap twice does not add a second copy.
        if (activity.generatedColor.contains(Pair(activity.color?.first, bitmap))) {
            activity.generatedColor.remove(Pair(activity.color?.first, bitmap))
        }

        binding.saveButton.beVisible()
        activity.generatedColor.add(Pair(activity.color?.first, bitmap))
    }
}
