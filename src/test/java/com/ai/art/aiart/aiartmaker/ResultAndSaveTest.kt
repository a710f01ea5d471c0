/*
 * Covers the screens that follow a generation: advanced settings, the result screen's save and
 * regenerate, and Share & Saved. Most tests start from Screens.generate on a fixed prompt. They
 * then compare the bitmap held in ImageEnhancer's imageBitmap with what was written to the saved
 * folder. Saving first needs READ_MEDIA_IMAGES, and the saved copy carries a watermark that the
 * held picture does not. The last two tests cover paths that must not save or send: a banned word
 * on regenerate, and a save with nothing stored or an unwritable folder.
 */
package com.ai.art.aiart.aiartmaker

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import com.ai.art.aiart.aiartmaker.activities.IEAdvanceSettingActivity
import com.ai.art.aiart.aiartmaker.activities.IEImageResultActivity
import com.ai.art.aiart.aiartmaker.activities.IEMainActivity
import com.ai.art.aiart.aiartmaker.activities.IEShareAndSavedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.getBaseConfig

/** J10 advanced settings, J11 the result screen (save, banned word on regenerate), J13 Share & Saved. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class ResultAndSaveTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = Screens.host()

    @Test
    fun advancedSettingsSaveNegativePromptRatioAndScale() {
        val main = Screens.main()
        main.findViewById<View>(R.id.iv_setting).performClick()
        val settings = Screens.next(main) as IEAdvanceSettingActivity
        // The settings screen fetches /v1/engines/list; the edits start only once that request is
        // recorded.
        assertTrue(Screens.idle(20000) { Screens.requests("/v1/engines/list").isNotEmpty() })

        settings.findViewById<View>(R.id.btn_edit_prompt).performClick()
        settings.findViewById<EditText>(R.id.et_input).setText("blurry, low contrast")
        // The slider's progress is stored as the scale unchanged: 12 in, 12 out.
        settings.findViewById<SeekBar>(R.id.slider).progress = 12
        Screens.tapItem(settings, R.id.rv_image_sizes, 0)
        settings.findViewById<View>(R.id.cSaveSettingBtn).performClick()

        assertTrue(settings.isFinishing)
        val config = app.getBaseConfig()
        assertEquals("blurry, low contrast", config.negativePrompts)
        assertEquals(12, config.selectedCfcScale)
        // Size index 0 is 1:1, saved as 1024 by 1024.
        assertEquals(1024, config.selectedAspectRatioWidth)
        assertEquals(1024, config.selectedAspectRatioHeight)
    }

    @Test
    fun saveWritesAWatermarkedFileToDownloadsAndOpensShareAndSaved() {
        val result = Screens.generate(Screens.main(), "A lighthouse on a cliff at sunset") as IEImageResultActivity
        // The picture the result screen holds, read before saving so it can be compared with the
        // file.
        val picture = ImageEnhancer.getInstance()!!.imageBitmap.value!!
        val save = result.findViewById<View>(R.id.btn_save)
        save.performClick()
        // Without the media permission the save stops with a toast and opens nothing.
        assertEquals(app.getString(R.string.permission_not_granted), ShadowToast.getTextOfLatestToast())

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        Screens.idle(2000)
        save.performClick()
        val shared = Screens.next(result, 20000) as IEShareAndSavedActivity
        // Exactly one file is written, its name starts with GeneratedImage, and its path is the
        // toast text.
        val file = Screens.savedFolder().listFiles()!!.single()
        assertTrue(file.name.startsWith("GeneratedImage"))
        assertEquals(file.path, ShadowToast.getTextOfLatestToast())
        val saved = file.inputStream().use { BitmapFactory.decodeStream(it) }
        assertEquals(picture.width, saved.width)
        assertEquals(picture.height, saved.height)
        // Pixel (40, 40) is compared with Screens.sameColour rather than tested for equality.
        assertTrue(Screens.sameColour(picture.getPixel(40, 40), saved.getPixel(40, 40)))
        assertTrue(Screens.watermarked(saved))
        // The watermark is added only to the written copy; the held picture stays unmarked.
        assertFalse(Screens.watermarked(picture))

        // J13: the screen shows and shares the saved picture; try again goes back to Main
        assertTrue(Screens.idle(10000) { shared.findViewById<ImageView>(R.id.iv_result_image).drawable != null })
        shared.findViewById<View>(R.id.btn_share_all).performClick()
        val chooser = shadowOf(shared).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertNotNull(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra(Intent.EXTRA_STREAM))
        shared.findViewById<View>(R.id.tryAgainButton).performClick()
        assertEquals(IEMainActivity::class.java.name, shadowOf(shared).nextStartedActivity.component?.className)
    }

    @Test
    fun bannedWordOnRegenerateShowsTheBlurredPictureAndSendsNothing() {
        val result = Screens.generate(Screens.main(), "A lighthouse on a cliff at sunset") as IEImageResultActivity
        result.findViewById<View>(R.id.edit_prompt).performClick()
        Screens.idle(200)
        // The edited prompt contains a banned word, and tv_save_changes applies it before the
        // regenerate.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.editText).setText("A naked lighthouse")
        Screens.tapInDialog(R.id.tv_save_changes)
        result.findViewById<View>(R.id.btn_regenerate).performClick()
        Screens.tapInDialog(R.id.cBtn_watch_ad)
        Screens.idle(5000)

        val blur = BitmapFactory.decodeResource(app.resources, R.drawable.blur_image)
        // The held picture is replaced by the blur_image drawable.
        assertTrue(ImageEnhancer.getInstance()!!.imageBitmap.value!!.sameAs(blur))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.findViewById<View>(R.id.tryAgainButton)) // the banned-words dialog
        // Only the first generation's request is recorded: the banned word stops the regenerate
        // before anything is sent.
        assertEquals(1, Screens.requests("/text-to-image").size)
    }

    @Test
    fun saveWithNothingStoredOrAFolderThatCannotBeWrittenSaysSo() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val empty = Screens.launch(IEImageResultActivity::class.java,
            Intent(app, IEImageResultActivity::class.java).putExtra("PromptText", "A lighthouse"))
        // Opened straight from an intent carrying only PromptText, the screen holds no picture,
        // and the save opens no dialog.
        empty.findViewById<View>(R.id.btn_save).performClick() // no picture stored yet
        Screens.idle(1000)
        assertTrue(Screens.noDialogUp())

        val result = Screens.generate(Screens.main(), "A lighthouse on a cliff at sunset") as IEImageResultActivity
        // Waits until Screens.stored reports the picture stored before the folder is broken.
        assertTrue(Screens.idle(10000) { Screens.stored() })
        Screens.idle(200)
        // Replaces the saved folder with a plain file of the same name, so writing into it cannot
        // succeed.
        Screens.savedFolder().apply { deleteRecursively(); parentFile!!.mkdirs(); writeText("a file, not the folder") }
        result.findViewById<View>(R.id.btn_save).performClick()
        // A next screen still opens within 20000, and the latest toast must be
        // something_went_wrong.
        Screens.next(result, 20000)
        assertEquals(app.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast())
    }
}
