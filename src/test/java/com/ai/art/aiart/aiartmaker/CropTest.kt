/*
 * Drives two edit screens under Robolectric and checks what they hand back. The crop test writes a
 * two-colour PNG to the cache and opens CorpActivity on its file URI. It rotates the image once to
 * the right and checks that the finished result carries the rotated copy. The trim test opens
 * VideoTrimActivity on a file path and checks the player and the timeline. Each test runs after
 * setUp has called Screens.host.
 */
package com.ai.art.aiart.aiartmaker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.View
import com.ai.art.aiart.aiartmaker.activities.CorpActivity
import com.ai.art.aiart.aiartmaker.activities.VideoTrimActivity
import android.widget.VideoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** J21: the crop editor returns the edited image; J23: the video trim screen opens on its video. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class CropTest {
    /**
     * A getter, so each use fetches the current application rather than one captured when the test
     * object was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = Screens.host()

    @Test
    fun rotateRightThenNextReturnsTheRotatedImage() {
        // The bitmap is 200 wide by 100 high; the loop below paints the left 100 columns red and
        // leaves the right 100 blue.
        val b = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)
        b.eraseColor(Color.BLUE)
        for (x in 0 until 100) for (y in 0 until 100) b.setPixel(x, y, Color.RED)
        val file = File(app.cacheDir, "picked.png").also { f -> f.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val screen = Screens.launch(CorpActivity::class.java,
            Intent(app, CorpActivity::class.java).putExtra("CropUri", Uri.fromFile(file).toString()))
        Screens.idle(1000)
        screen.findViewById<View>(R.id.rotateButton).performClick()
        Screens.idle(500)
        screen.findViewById<View>(R.id.rotateRight).performClick()
        Screens.idle(1000)
        screen.findViewById<View>(R.id.tickIcon).performClick()
        screen.findViewById<View>(R.id.nextButton).performClick()
        // Tick comes before next; the screen must report finishing through Screens.idle's 10000
        // bound before the result is read.
        assertTrue(Screens.idle(10000) { screen.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val uri = Uri.parse(shadowOf(screen).resultIntent.getStringExtra("CroppedUri"))
        val out = app.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        // Rotating right turns 200x100 into 100x200 and moves the red left half to the top, so
        // pixel (50, 20) must be red and (50, 180) blue.
        assertEquals(100, out.width)
        assertEquals(200, out.height)
        assertEquals(Color.RED, out.getPixel(50, 20))
        assertEquals(Color.BLUE, out.getPixel(50, 180))
    }

    @Test
    fun videoTrimOpensOnTheChosenVideoWithItsTimeline() {
        val video = File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(1024)) }
        // The extra carries the plain file path, not a URI string, and the player is expected to
        // receive that same path.
        val screen = Screens.launch(VideoTrimActivity::class.java,
            Intent(app, VideoTrimActivity::class.java).putExtra("bgRemoverVideoUri", video.path))
        Screens.idle(500)
        val player = screen.findViewById<VideoView>(R.id.videoView)
        assertEquals(video.path, shadowOf(player).videoURIString)
        assertTrue(screen.findViewById<View>(R.id.timelineView).isShown)
    }
}
