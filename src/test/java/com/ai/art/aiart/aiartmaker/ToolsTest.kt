/*
 * Runs the photo tools end to end, the same way each time. A test writes a small input picture to
 * the cache folder and opens the tool screen with its uri or path in an intent extra. It then taps
 * through as a free user and checks three things: the requests the StandIn server logged, the
 * pixels of the result, and any files written under Downloads. The result is read from
 * ImageEnhancer.apiResponseImageBitmap or the screen's GENERATED_IMAGE. Saving works only after
 * READ_MEDIA_IMAGES is granted on the shadow application; without it the test expects the
 * permission_not_granted toast. Failure paths are driven by stopping the server or clearing the
 * active network, and those tests check that no progress dialog is left up.
 */
package com.ai.art.aiart.aiartmaker

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ai.art.aiart.aiartmaker.activities.ChangeColorActivity
import com.ai.art.aiart.aiartmaker.activities.CorpActivity
import com.ai.art.aiart.aiartmaker.activities.IEMainActivity
import com.google.android.material.tabs.TabLayout
import org.robolectric.shadows.ShadowDialog
import unnamed.baseConfig
import com.ai.art.aiart.aiartmaker.utils.EDIT_VIDEO_BACKGROUND
import com.ai.art.aiart.aiartmaker.activities.EditAndSaveVideoScreen
import com.ai.art.aiart.aiartmaker.activities.SelectBackgroundActivity
import com.ai.art.aiart.aiartmaker.activities.IEApiResultActivity
import com.ai.art.aiart.aiartmaker.activities.IESelectedImageActivity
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
import org.robolectric.shadows.ShadowToast
import java.io.File

/** J15–J19, J22: the photo tools from the screen that takes the picked image, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class ToolsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * This literal folder name must match R.string.app_name, which Screens.savedFolder uses for
     * the same folder.
     */
    private val downloads get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "AI Art Maker")

    @Before
    fun setUp() = Screens.host()

    /** The picked photo: grey background, a blue square in the middle. */
    private fun photo(): File {
        // The picture is 200×200 grey (128,128,128) with a square of (60,90,160) over x and y
        // 60..139. So (10,10) lies in the grey and (100,100) in the square.
        val b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        b.eraseColor(Color.rgb(128, 128, 128))
        for (x in 60 until 140) for (y in 60 until 140) b.setPixel(x, y, Color.rgb(60, 90, 160))
        // Written as PNG, which keeps these exact colours for the tool to read.
        return File(app.cacheDir, "picked.png").also { f -> f.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /**
     * Every tool here is the same activity. The extra's key (enhanceUri, itsUri,
     * bgRemoverImageUri, upscaleUri) picks the tool, and its value is the file uri as a string.
     */
    private fun tool(extra: String) = Screens.launch(IESelectedImageActivity::class.java,
        Intent(app, IESelectedImageActivity::class.java).putExtra(extra, Uri.fromFile(photo()).toString()))

    /** A free user taps "watch ad" (the ad has no fill, which the app counts as earned); the result screen opens. */
    private fun runAsFreeUser(extra: String): IEApiResultActivity {
        val screen = tool(extra)
        screen.findViewById<View>(R.id.cBtn).performClick()
        // The cast throws when nothing, or a different screen, opens within 30 s.
        return Screens.next(screen, 30000) as IEApiResultActivity
    }

    /**
     * Reads the result from the ImageEnhancer singleton, not from the screen's views; !! fails the
     * test when no bitmap was set.
     */
    private val result: Bitmap get() = ImageEnhancer.getInstance()!!.apiResponseImageBitmap.value!!

    /**
     * A plain average of the three channels. The grey gives 128 and the square gives (60+90+160)/3
     * = 103 in integer division.
     */
    private fun luma(c: Int) = (Color.red(c) + Color.green(c) + Color.blue(c)) / 3

    private fun saved(prefix: String): File? = downloads.listFiles().orEmpty().firstOrNull { it.name.startsWith(prefix) }

    @Test
    fun enhanceMakesThePhotoBrighterAndSavesItToDownloads() {
        val attempts = app.baseConfig.imageAtempt
        val screen = runAsFreeUser("enhanceUri")
        // One free run uses exactly one image attempt.
        assertEquals(attempts - 1, app.baseConfig.imageAtempt)
        assertTrue(StandIn.requests().any { it.contains("photo-service.example") && it.contains("enhance_image") })
        // Brighter on both parts: the corner's luma must be above the grey's 128, and the centre's
        // above the square's 103.
        assertTrue(luma(result.getPixel(10, 10)) > 128 && luma(result.getPixel(100, 100)) > luma(Color.rgb(60, 90, 160)))

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Save copies from the app's own folder, so the test waits for the picture to be stored
        // there before tapping.
        assertTrue(Screens.idle(10000) { Screens.stored() })
        Screens.idle(200)
        screen.findViewById<View>(R.id.iv_save).performClick()
        Screens.idle(10000) { saved("EnhanceImage") != null }
        val file = saved("EnhanceImage")
        assertNotNull(file)
        // The saved file's centre must still be brighter than the square's 103, so the enhanced
        // picture is what was written.
        assertTrue(luma(BitmapFactory.decodeFile(file!!.path).let { it.getPixel(it.width / 2, it.height / 2) }) > luma(Color.rgb(60, 90, 160)))
    }

    @Test
    fun sketchDrawsTheEdgesOnWhite() {
        runAsFreeUser("itsUri")
        assertTrue(StandIn.requests().any { it.contains("drawing-service.example") })
        val corner = result.getPixel(10, 10)
        // The sketch's background must come out near white.
        assertTrue(luma(corner) > 230)
        val w = result.width
        // Takes the darkest pixel across the middle row, which crosses the square's edges at x 60
        // and 139. An edge line there must bring it below 150.
        val edge = (0 until w).minOf { luma(result.getPixel(it, result.height / 2)) }
        assertTrue(edge < 150)
    }

    @Test
    fun backgroundRemovalLeavesTheBorderTransparent() {
        runAsFreeUser("bgRemoverImageUri")
        // The corner at (5,5) must be fully transparent, while the centre inside the square stays
        // opaque.
        assertEquals(0, Color.alpha(result.getPixel(5, 5)))
        assertEquals(255, Color.alpha(result.getPixel(result.width / 2, result.height / 2)))
    }

    @Test
    fun recolourTintsToTheChosenColourAndSaves() {
        val screen = Screens.launch(ChangeColorActivity::class.java,
            Intent(app, ChangeColorActivity::class.java).putExtra("recolorUri", photo().path))
        val colours = screen.findViewById<RecyclerView>(R.id.colorsRecyclerView)
        colours.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // Red
        // Only one of the two start buttons is shown, depending on the ad state. first picks the
        // visible one and throws if neither is shown.
        val start = listOf(R.id.changeColorButton, R.id.replaceBgBtnWithoutAds).map { screen.findViewById<View>(it) }.first { it.isShown }
        start.performClick()
        val save = screen.findViewById<View>(R.id.saveButton)
        assertTrue(Screens.idle(30000) { save.isShown })
        // The logged request must carry both the endpoint name and the colour name picked.
        assertTrue(StandIn.requests().any { it.contains("search-and-recolor") && it.contains("Red") })
        val red = screen.GENERATED_IMAGE!!.getPixel(100, 100)
        // The centre lies inside the blue square, so red dominating there shows the tint was
        // applied.
        assertTrue(Color.red(red) > Color.green(red) && Color.red(red) > Color.blue(red))

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        save.performClick()
        assertTrue(Screens.idle(10000) { saved("reColor") != null })
    }

    @Test
    fun changeBackgroundPutsTheChosenColourBehindTheCutOutAndSaves() {
        val screen = Screens.launch(SelectBackgroundActivity::class.java,
            Intent(app, SelectBackgroundActivity::class.java).putExtra("changeBgImageUri", Uri.fromFile(photo()).toString()))
        Screens.idle(2000)
        screen.findViewById<RecyclerView>(R.id.colorsRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The same visible-button choice as for recolour, this time between the two replace
        // buttons.
        listOf(R.id.replaceBgBtn, R.id.replaceBG).map { screen.findViewById<View>(it) }.first { it.isShown }.performClick()
        val editor = Screens.next(screen, 20000) as EditAndSaveVideoScreen
        Screens.idle(1000)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        editor.findViewById<View>(R.id.saveButton).performClick()
        assertTrue(Screens.idle(20000) { saved("ChangeBgImage") != null })
        val out = BitmapFactory.decodeFile(saved("ChangeBgImage")!!.path)
        // The first colour item is expected to be vibrant_color_1. Its alpha is forced to 0xFF
        // before comparing, because the saved picture is opaque.
        assertEquals(app.getColor(R.color.vibrant_color_1) or 0xFF000000.toInt(), out.getPixel(2, 2))
        val centre = out.getPixel(out.width / 2, out.height / 2)
        // The centre keeps the cut-out's blue square (blue 160 against red 60), so it must stay
        // clearly blue.
        assertTrue(Color.blue(centre) > Color.red(centre) + 40)
    }

    @Test
    fun recolourRefusesSmallOrStretchedCropsAndOpensWithAFittingOne() {
        val main = Screens.launch(IEMainActivity::class.java)
        main.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        Screens.idle(1000)
        // Each call writes a grey PNG of w×h and goes through the main screen's gallery and crop
        // flow. It returns the latest toast text, or null when no toast appeared.
        fun crop(w: Int, h: Int): String? {
            val b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
            val f = File(app.cacheDir, "crop${w}x$h.png").also { f -> f.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) } }
            // Clears toasts so a message from the previous call is not read as this call's answer.
            ShadowToast.reset()
            main.findViewById<View>(R.id.RecolorImageLayout).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.galleryButton).performClick()
            val pick = shadowOf(main).nextStartedActivityForResult
            shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(f)))
            val cropper = shadowOf(main).nextStartedActivityForResult
            assertEquals(CorpActivity::class.java.name, cropper.intent.component!!.className)
            // Empties the started-activity queue. The check after the last call then sees only the
            // screen opened by the crop result.
            while (shadowOf(main).nextStartedActivity != null) continue
            shadowOf(main).receiveResult(cropper.intent, Activity.RESULT_OK, Intent().putExtra("CroppedUri", Uri.fromFile(f).toString()))
            Screens.idle(5000) { ShadowToast.getTextOfLatestToast() != null || shadowOf(main).peekNextStartedActivity() != null }
            return ShadowToast.getTextOfLatestToast()
        }
        // Checks the bounds: 60 is under the 64-pixel minimum side, and 300×100 is 3:1, past the
        // 2.5:1 limit.
        assertEquals("Each side must be at least 64 pixels.", crop(60, 200))
        assertEquals("Aspect ratio must be between 1:2.5 and 2.5:1.", crop(300, 100))
        // 250×100 is exactly 2.5:1, so the limit is inclusive and the recolour screen opens.
        assertEquals(null, crop(250, 100))
        val next = shadowOf(main).nextStartedActivity
        assertEquals(ChangeColorActivity::class.java.name, next.component!!.className)
        // The recolour screen receives the cropped file unchanged, 250 pixels wide.
        assertEquals(250, BitmapFactory.decodeFile(next.getStringExtra("recolorUri")).width)
    }

    @Test
    fun noNetworkAndARefusedSavePermissionStopWithAToast() {
        val screen = runAsFreeUser("enhanceUri")
        screen.findViewById<View>(R.id.iv_save).performClick()
        // The permission was never granted, so save only shows the toast and writes no file.
        assertEquals(app.getString(R.string.permission_not_granted), ShadowToast.getTextOfLatestToast())
        assertEquals(null, saved("EnhanceImage"))

        val cm = app.getSystemService(android.net.ConnectivityManager::class.java)
        // With no active network reported, the tool must stop before sending anything.
        shadowOf(cm).setActiveNetworkInfo(null)
        val before = StandIn.requests().size
        val tool = tool("itsUri")
        tool.findViewById<View>(R.id.cBtn).performClick()
        Screens.idle(2000)
        assertEquals(app.getString(R.string.please_check_your_internet_connection), ShadowToast.getTextOfLatestToast())
        // An unchanged request count shows connectivity is checked before any call to the server.
        assertEquals(before, StandIn.requests().size)
    }

    private fun png(w: Int, h: Int, colour: Int, name: String) = File(app.cacheDir, name).also { f ->
        val b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
        f.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Passes the cut-out path under "removedBackgroundImage", or no extra at all for null. It then
     * idles so the editor can load before the test taps.
     */
    private fun editor(cutOut: File?) = Screens.launch(EditAndSaveVideoScreen::class.java,
        Intent(app, EditAndSaveVideoScreen::class.java).apply { cutOut?.let { putExtra("removedBackgroundImage", it.path) } })
        .also { Screens.idle(1000) }

    @Test
    fun upscaleAsAFreeUserGoesToTheUpscaleService() {
        val attempts = app.baseConfig.imageAtempt
        runAsFreeUser("upscaleUri")
        assertEquals(attempts - 1, app.baseConfig.imageAtempt)
        // Screens.requests only counts requests made since host(), so this checks this test's
        // calls alone. The upscale tool must use /upscale/creative and never enhance_image.
        assertTrue(Screens.requests("/upscale/creative").isNotEmpty())
        assertTrue(Screens.requests("enhance_image").isEmpty())
        assertTrue(result.width > 200) // larger than the picked photo
    }

    @Test
    fun failedRequestsAndSavesBeforeAResultCloseTheirDialog() {
        // Opens the result screen with no picture produced, so save has nothing to copy.
        val result = Screens.launch(IEApiResultActivity::class.java,
            Intent(app, IEApiResultActivity::class.java).putExtra("imageType", "EnhanceImage"))
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        result.findViewById<View>(R.id.iv_save).performClick() // nothing stored yet
        Screens.idle(1000)
        assertTrue(Screens.noDialogUp())

        val screen = Screens.launch(ChangeColorActivity::class.java,
            Intent(app, ChangeColorActivity::class.java).putExtra("recolorUri", photo().path))
        screen.findViewById<RecyclerView>(R.id.colorsRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Stops the server for the rest of this test. host() in the next test starts it again,
        // because stop() clears the handle that start() checks.
        StandIn.stop()
        listOf(R.id.changeColorButton, R.id.replaceBgBtnWithoutAds).map { screen.findViewById<View>(it) }.first { it.isShown }.performClick()
        // The failed recolour request must close its progress dialog and must not reveal the save
        // button.
        assertTrue(Screens.idle(15000) { Screens.noDialogUp() })
        assertFalse(screen.findViewById<View>(R.id.saveButton).isShown)

        val select = Screens.launch(SelectBackgroundActivity::class.java,
            Intent(app, SelectBackgroundActivity::class.java).putExtra("changeBgImageUri", Uri.fromFile(photo()).toString()))
        Screens.idle(2000)
        // With the server still down, picking the first simple background must end in the
        // unable_to_download toast and leave no dialog up.
        select.findViewById<RecyclerView>(R.id.simpleBgRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        listOf(R.id.replaceBgBtn, R.id.replaceBG).map { select.findViewById<View>(it) }.first { it.isShown }.performClick()
        assertTrue(Screens.idle(10000) { ShadowToast.getTextOfLatestToast() == app.getString(R.string.unable_to_download) })
        assertTrue(Screens.idle(5000) { Screens.noDialogUp() })
    }

    @Test
    fun theBackgroundEditorClosesItsDialogWhenItCannotSave() {
        val screen = editor(png(100, 100, Color.BLUE, "cut.png"))
        screen.findViewById<View>(R.id.saveButton).performClick()
        // Save without the permission must show the toast and close the dialog.
        assertEquals(app.getString(R.string.permission_not_granted), ShadowToast.getTextOfLatestToast())
        assertTrue(Screens.idle(1000) { Screens.noDialogUp() })

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // With the permission granted, an editor opened without a cut-out must still close its
        // dialog and write nothing.
        editor(null).findViewById<View>(R.id.saveButton).performClick() // opened without a cut-out
        assertTrue(Screens.idle(1000) { Screens.noDialogUp() })
        assertEquals(null, saved("ChangeBgImage"))
    }

    @Test
    fun theBackgroundEditorSavesTheCutOutAsItIsShownOnATallBackground() {
        // Sets the global background to a red 100×200 picture, as tall as the cut-out.
        EDIT_VIDEO_BACKGROUND = png(100, 200, Color.RED, "tall_bg.png")
        val screen = editor(png(100, 200, Color.BLUE, "tall_cut.png"))
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        screen.findViewById<View>(R.id.saveButton).performClick()
        assertTrue(Screens.idle(20000) { saved("ChangeBgImage") != null })
        val out = BitmapFactory.decodeFile(saved("ChangeBgImage")!!.path)
        // Three pixels below the top at the centre must be the cut-out's blue. The cut-out covers
        // the full height there, so it must be saved where it is shown.
        assertEquals(Color.BLUE, out.getPixel(out.width / 2, 3))
    }

    @Test
    fun liftingTheFirstFingerOfAPinchDoesNotMakeTheCutOutJump() {
        val view = editor(png(100, 100, Color.BLUE, "cut.png")).findViewById<View>(R.id.foreGroundVideo)
        val x0 = view.x
        val props = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        // Builds a MotionEvent from x,y pairs. The pointer count is half the coordinates, and the
        // properties come from the first entries of props.
        fun event(action: Int, vararg p: Float) = MotionEvent.obtain(0, 0, action, p.size / 2, props.copyOf(p.size / 2).requireNoNulls(),
            Array(p.size / 2) { i -> MotionEvent.PointerCoords().apply { x = p[2 * i]; y = p[2 * i + 1] } }, 0, 0, 1f, 1f, 0, 0, 0, 0)
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 100f, 100f))
        // The second finger goes down, with pointer index 1 set in the action's pointer-index
        // bits.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, 100f, 200f, 100f))
        // Pointer index 0 (no shift) goes up, so the first finger is lifted.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP, 100f, 100f, 200f, 100f))
        props[0] = props[1] // the second finger is left; it moves 10 px right
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 200f, 100f))
        // The first move repeats where the remaining finger already was and must move nothing. The
        // second moves it 10 px, so x must end 10 px from its start, within 1 px.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 210f, 100f))
        Screens.idle(200)
        assertEquals(x0 + 10f, view.x, 1f)
    }
}
