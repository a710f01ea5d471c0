/*
 * Closes the progress dialog, decrements imageAtempt, stores the bitmap and replaces the static
 * preview with a before/after comparison; unlike showGeneratedColor it leaves the save button
 * alone.
 */
package com.ai.art.aiart.aiartmaker.activities

import android.graphics.Bitmap
import android.view.View
import androidx.compose.ui.graphics.asImageBitmap
import com.ai.art.aiart.aiartmaker.dialogs.ProgressDialog
import com.ai.art.aiart.aiartmaker.utils.BeforeAfterLayoutManualDemo
import unnamed.getBaseConfig

fun showGeneratedResult(
    progressDialog: ProgressDialog, activity: ChangeColorActivity, bitmap: Bitmap?
) {
    progressDialog.dismiss(0L)
    // The decrement happens before the null check, so a failed decode still lowers imageAtempt.
    activity.getBaseConfig().imageAtempt = activity.getBaseConfig().imageAtempt - 1
    // A null result (unreadable data) is neither stored nor shown; the screen keeps its current
    // image.
    if (bitmap == null) return
    activity.GENERATED_IMAGE = bitmap

    activity.binding.composeView.visibility = View.VISIBLE
    activity.binding.composeView.setContent {
        BeforeAfterLayoutManualDemo(
            activity.originalImageBitmap!!,
            bitmap!!.asImageBitmap()
        )
    }
    activity.binding.ivSelectedImage.visibility = View.GONE

    // Pairs compare by value, so an equal pair is removed first and re-added at the end of
    // generatedColor.
    if (activity.generatedColor.contains(Pair(activity.color?.first, bitmap))) {
        activity.generatedColor.remove(Pair(activity.color?.first, bitmap))
    }
    activity.generatedColor.add(Pair(activity.color?.first, bitmap))
}
