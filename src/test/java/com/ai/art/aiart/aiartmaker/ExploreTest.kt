/*
 * Opens Explore from the main screen, compares its grid with the bundled all_arts_prompts.json,
 * then follows the first art into its details. The same JSON drives every expectation: the request
 * count, the grid size, the prompt shown and sent, and the saved file name. Regenerating goes
 * through the watch-ad dialog and is checked through the recorded text-to-image request. Saving is
 * then checked for size and watermark, and a second save of the same art is refused.
 */
package com.ai.art.aiart.aiartmaker

import android.Manifest
import android.graphics.BitmapFactory
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ai.art.aiart.aiartmaker.activities.IEExploreActivity
import com.ai.art.aiart.aiartmaker.activities.IEExploreImageDetailsActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.getBaseConfig
import java.io.File

/** J12: the Explore grid from the bundled arts, and an art's details: regenerate and save. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class ExploreTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = Screens.host()

    @Test
    fun exploreListsTheArtsAndTheirDetailsRegenerateAndSave() {
        val arts = JSONArray(app.assets.open("all_arts_prompts.json").reader().readText())
        // Names ending in .webp are left out: the test expects one /creatify_ai_images/ request
        // only for each remaining art, while the grid count below still includes every art.
        val hosted = (0 until arts.length()).map { arts.getJSONObject(it).getString("file_name") }.filterNot { it.endsWith(".webp") }
        val main = Screens.main()
        main.findViewById<View>(R.id.tv_view_more).performClick()
        val explore = Screens.next(main) as IEExploreActivity
        assertTrue(Screens.idle(20000) {
            Screens.requests("/creatify_ai_images/").size == hosted.size
        })
        Screens.idle(1000)
        assertEquals(arts.length(), explore.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)

        Screens.tapItem(explore, R.id.recyclerView, 0)
        val details = Screens.next(explore) as IEExploreImageDetailsActivity
        val art = arts.getJSONObject(0)
        assertEquals(art.getString("prompt"), details.findViewById<TextView>(R.id.et_prompt).text.toString())
        details.findViewById<View>(R.id.cRegenerateImageBtn).performClick()
        Screens.tapInDialog(R.id.cBtn_watch_ad)
        assertTrue(Screens.idle(60000) { details.findViewById<View>(R.id.cSaveImageBtn).isShown && Screens.requests("/text-to-image").isNotEmpty() })
        // Each recorded request is tab-separated, and its fourth field, index 3, is the JSON body
        // that was sent.
        val body = JSONObject(Screens.requests("/text-to-image").single().split("\t")[3])
        assertEquals(art.getString("prompt"), body.getJSONArray("text_prompts").getJSONObject(0).getString("text"))
        // One regeneration spends one attempt, taking the count from 3 to 2.
        assertEquals(2, app.getBaseConfig().imageAtempt)

        // Saving needs this permission; without it the result screen shows permission_not_granted,
        // as ResultAndSaveTest checks.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        details.findViewById<View>(R.id.cSaveImageBtn).performClick()
        // The saved name is the art's file_name plus .jpg, inside the folder Screens.savedFolder
        // returns.
        val file = File(Screens.savedFolder(), art.getString("file_name") + ".jpg")
        assertTrue(Screens.idle(20000) { file.length() > 0 })
        Screens.idle(1000)
        val saved = file.inputStream().use { BitmapFactory.decodeStream(it) }
        // The saved image keeps the width and height that went out in the request body.
        assertEquals(body.getInt("width"), saved.width)
        assertEquals(body.getInt("height"), saved.height)
        assertTrue(Screens.watermarked(saved))

        details.findViewById<View>(R.id.cSaveImageBtn).performClick() // the same art again
        // A second save of the same art writes nothing: the toast says it is already saved and the
        // folder still holds one file.
        assertTrue(Screens.idle(5000) { ShadowToast.getTextOfLatestToast() == app.getString(R.string.art_already_saved) })
        assertEquals(1, Screens.savedFolder().listFiles()!!.size)
    }
}
