package com.ai.art.aiart.aiartmaker.activities

import android.graphics.Bitmap
import android.view.View
import androidx.compose.ui.graphics.asImageBitmap
import com.ai.art.aiart.aiartmaker.databinding.ActivityChangeColorBinding
import com.ai.art.aiart.aiartmaker.dialogs.ProgressDialog
import com.ai.art.aiart.aiartmaker.utils.BeforeAfterLayoutManualDemo
import unnamed.beVisible
import unnamed.getBaseConfig

fun showGeneratedColor(
    progressDialog: ProgressDialog,
    activity: ChangeColorActivity,
    bitmap: Bitmap?,
    binding: ActivityChangeColorBinding
) {
    // The dialog is closed first, so it goes away even if a later step throws.
    progressDialog.dismiss(0L)
    // Each displayed result uses one attempt, for example 3 becomes 2. There is no lower bound
    // check.
    activity.getBaseConfig().imageAtempt = activity.getBaseConfig().imageAtempt - 1
    // A null result (unreadable data) is neither stored nor shown; the screen keeps its current
    // image.
    if (bitmap == null) return
    activity.GENERATED_IMAGE = bitmap
    activity.binding.composeView.visibility = View.VISIBLE
    // The !! on the original runs inside the composition, so a null original throws there rather
    // than here.
    activity.binding.composeView.setContent {
        BeforeAfterLayoutManualDemo(
            activity.originalImageBitmap!!,
            bitmap!!.asImageBitmap()
        )
    }
    activity.binding.ivSelectedImage.visibility = View.GONE
    // Removing before adding keeps a single entry per pair. In an ordered list, the newest result
    // ends up last.
    if (activity.generatedColor.contains(Pair(activity.color?.first, bitmap))) {
        activity.generatedColor.remove(Pair(activity.color?.first, bitmap))
    }
    activity.generatedColor.add(Pair(activity.color?.first, bitmap))
    binding.saveButton.beVisible()
}
