package com.ai.art.aiart.aiartmaker.activities

import android.graphics.Bitmap
import android.view.View
import com.ai.art.aiart.aiartmaker.databinding.ActivityChangeColorBinding
import com.ai.art.aiart.aiartmaker.dialogs.ProgressDialog
import unnamed.baseConfig
import unnamed.beVisible

/** Shows a generated bitmap in the compose preview and records it for the current color. */
internal class ApplyColorBitmapJob(
    private val progressDialog: ProgressDialog,
    private val activity: ChangeColorActivity,
    private val bitmap: Bitmap?,
    private val binding: ActivityChangeColorBinding
) {
    fun execute() {
        // Dismissed first so the dialog closes even when the bitmap is null and the method returns
        // early.
        progressDialog.dismiss(0L)
        // One attempt is spent per applied result, even when the bitmap is null.
        activity.baseConfig.imageAtempt = activity.baseConfig.imageAtempt - 1
        // A null result (unreadable data) is not shown; the screen keeps its current image.
        if (bitmap == null) return
        activity.GENERATED_IMAGE = bitmap
        activity.binding.composeView.visibility = View.VISIBLE

        // The preview force-unwraps originalImageBitmap, so that must already be set. Past the
        // check above, bitmap is non-null.
        activity.binding.composeView.setContent { GeneratedPreviewContent(activity, bitmap).Content() }

        // The compose preview takes the place of the plain image view, so only one of the two is
        // shown.
        activity.binding.ivSelectedImage.visibility = View.GONE
        // Drops an equal pair first so the add below leaves a single, newest entry for this color.
        if (activity.generatedColor.contains(Pair(activity.color?.first, bitmap))) {
            activity.generatedColor.remove(Pair(activity.color?.first, bitmap))
        }
        activity.generatedColor.add(Pair(activity.color?.first, bitmap))
        binding.saveButton.beVisible()
    }
}
