/*
 * Shows a before/after slider with the activity's original image on one side and the generated
 * bitmap on the other.
 */
package com.ai.art.aiart.aiartmaker.activities

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.asImageBitmap
import com.ai.art.aiart.aiartmaker.utils.BeforeAfterLayoutManualDemo

/** Before/after comparison of the original image and the freshly generated one. */
internal class GeneratedPreviewContent(
    private val activity: ChangeColorActivity,
    private val bitmap: Bitmap?
) {
    @Composable
    fun Content() {
        // Both values are forced non-null, so a null original image or bitmap throws when this is
        // drawn.
        BeforeAfterLayoutManualDemo(
            activity.originalImageBitmap!!,
            bitmap!!.asImageBitmap()
        )
    }
}
