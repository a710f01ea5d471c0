package com.ai.art.aiart.aiartmaker

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.ai.art.aiart.aiartmaker.activities.IEMainActivity
import com.ai.art.aiart.aiartmaker.activities.IESplashActivity
import com.ai.art.aiart.aiartmaker.adapters.languageCodeForApp
import com.ai.art.aiart.aiartmaker.ads.IsSplashShowed
import com.ai.art.aiart.aiartmaker.ads.isInterstitialAdOnScreen
import com.ai.art.aiart.aiartmaker.ads.isInterstitialRecentClosed
import com.ai.art.aiart.aiartmaker.ads.isLoadIsCalled
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.media.DownloadsMediaProvider

/** Test helpers: start screens as the app starts them, let time pass, read what a screen shows. */
object Screens {
    /**
     * Sets up the host as a device would have it: the stand-in server running, the app's manifest providers created
     * at start (Robolectric creates them only on first use), the media provider that indexes Downloads, and external
     * storage rooted at the folder that holds Downloads (Robolectric puts them in two unrelated folders).
     */
    fun host() {
        // Returns at once when a server already answers on the port, so calling this before every
        // test starts one server at most.
        StandIn.start()
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // Downloads then lies directly under the external storage root, so paths built from either
        // one fall in the same tree.
        ShadowEnvironment.setExternalStorageDirectory(downloads.parentFile!!.toPath())
        val app = RuntimeEnvironment.getApplication()
        // GET_PROVIDERS fills the providers array. GET_META_DATA keeps each provider's meta-data,
        // which is where FileProvider reads its path configuration.
        val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
        // providers is null when the manifest declares none. create(info) hands each provider its
        // manifest authority.
        app.packageManager.getPackageInfo(app.packageName, flags).providers.orEmpty().forEach { info: ProviderInfo ->
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
        // MediaStore inserts and queries under MediaStore.AUTHORITY resolve to this provider.
        Robolectric.setupContentProvider(DownloadsMediaProvider::class.java, MediaStore.AUTHORITY)
        // the app keeps some process state in globals, which a new process starts without
        isLoadIsCalled = false
        IsSplashShowed = false
        isInterstitialAdOnScreen = false
        isInterstitialRecentClosed = false
        languageCodeForApp = null
        IEMainActivity.selected_page = null
        // FileProvider keeps its parsed roots in a static map keyed by authority. An entry cached
        // in an earlier test would still point at that test's folders. This reads a private field,
        // so a renamed field fails here with NoSuchFieldException.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        // Lines logged before this point belong to earlier tests and are skipped by requests().
        logged = StandIn.requests().size
    }

    /**
     * The number of log lines present when host() last ran.
     */
    private var logged = 0

    /** This test's requests to the stand-in server (those since host()) whose path contains [path]. */
    fun requests(path: String): List<String> = StandIn.requests().drop(logged).filter { it.split("\t")[2].contains(path) }

    /**
     * setup() runs create, start, postCreate and resume, and makes the activity visible.
     */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** Lets the main looper and the app's background work run for up to [ms] of clock time, until [done]. */
    fun idle(ms: Long = 1000, done: () -> Boolean = { false }): Boolean {
        var left = ms
        while (left > 0) {
            // Only the main looper's clock moves; tasks come due as it passes them.
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            // Real time for worker threads and the server, which the looper clock does not drive.
            Thread.sleep(5)
            if (done()) return true
            left -= 50
        }
        return done()
    }

    /** The next activity [from] starts within [ms], started as the system would start it, or null. */
    fun next(from: Activity, ms: Long = 15000): Activity? {
        var intent: Intent? = null
        // Peeking leaves the intent in place. It is kept in case nothing is left to take
        // afterwards.
        idle(ms) { shadowOf(from).peekNextStartedActivity().also { intent = it } != null }
        // Taking the intent removes it, so the next call on the same screen sees the start after
        // this one.
        val started = shadowOf(from).nextStartedActivity ?: intent ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(started.component!!.className) as Class<Activity>
        // The new screen is a fresh instance built from the intent; [from] is left as it is.
        return launch(cls, started)
    }

    /** The texts of the visible text views, in layout order. */
    fun texts(a: Activity): List<String> = texts(a.window.decorView)

    /**
     * isShown is false when this view or any ancestor is not visible, so hidden subtrees add
     * nothing. Blank texts are dropped.
     */
    fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The decor view must already be laid out, since a zero width or height makes createBitmap
     * throw. PNG ignores the quality value.
     */
    fun shot(a: Activity, file: File): Bitmap {
        val root = a.window.decorView
        val b = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(b))
        file.parentFile?.mkdirs()
        file.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return b
    }

    /**
     * Main as a new user has it after start: the splash has fetched the remote config and asked for ad consent
     * (process-wide state the screens read), then Main opens on the Generate tab.
     */
    fun main(): IEMainActivity {
        val splash = launch(IESplashActivity::class.java)
        // Stops as soon as the splash finishes itself or shows its start button, whichever comes
        // first, within 20 s.
        idle(20000) { splash.isFinishing || splash.findViewById<View>(R.id.cvGetStart).isShown }
        // Leaves the splash time for the work that follows that point.
        idle(1000)
        // Takes every start the splash made without launching any of them, so none is left for
        // later checks.
        while (shadowOf(splash).nextStartedActivity != null) continue // the first-run screens, passed over
        return launch(IEMainActivity::class.java).also { idle(500) }
    }

    /** Taps the item at [position] of the list [id] on [screen], scrolled into view first. */
    fun tapItem(screen: Activity, id: Int, position: Int) {
        val list = screen.findViewById<RecyclerView>(id)
        // Scrolling and then idling lets the holder at [position] be bound. If it is still not
        // bound, the !! throws.
        list.scrollToPosition(position)
        idle(200)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Taps the view [id] of the dialog on screen. */
    fun tapInDialog(id: Int) {
        idle(200)
        // Throws when no dialog has been shown, or when the latest one lacks [id].
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    }

    /** Generate tab: types [prompt], taps Generate, picks the rewarded ad in the dialog; the screen that opens. */
    fun generate(main: Activity, prompt: String): Activity? {
        main.findViewById<EditText>(R.id.et_input).setText(prompt)
        main.findViewById<View>(R.id.cl_generate).performClick()
        tapInDialog(R.id.cBtn_watch_ad)
        // Generation is given up to 120 s to open its screen.
        return next(main, 120000)
    }

    /** Whether no dialog is still up (the app's progress sheets cannot be cancelled, so one left up blocks the screen). */
    fun noDialogUp(): Boolean = ShadowDialog.getShownDialogs().none { it.isShowing }

    /** Whether a result screen has stored its picture in the app's own folder (what its save button copies). */
    fun stored(): Boolean = RuntimeEnvironment.getApplication().let { File(it.filesDir, it.getString(R.string.app_name)).list().orEmpty().isNotEmpty() }

    /** The folder under the public Downloads folder where the app saves its work. */
    fun savedFolder(): File = File(
        android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS),
        RuntimeEnvironment.getApplication().getString(R.string.app_name)
    )

    /** Whether [b] carries the water_mark drawable's colour where ImageSaver draws it (bottom right, 10% wide). */
    fun watermarked(b: Bitmap): Boolean {
        // The expected colour is the drawable's middle pixel.
        val mark = android.graphics.BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().resources, R.drawable.water_mark)
        val expected = mark.getPixel(mark.width / 2, mark.height / 2)
        val w = (b.width * 0.1).toInt()
        // This samples the middle of a mark that is w wide and w/2 tall, placed 16 px in from the
        // right and bottom edges. For a 1000 px wide image, w = 100 and the sample is at x = 934,
        // y = height - 41.
        val actual = b.getPixel(b.width - 16 - w / 2, b.height - 16 - w / 4)
        return sameColour(expected, actual)
    }

    /** Whether two colours are the same within what a JPEG at quality 100 changes. */
    fun sameColour(a: Int, b: Int) = listOf(16, 8, 0).all { Math.abs((a shr it and 255) - (b shr it and 255)) <= 16 }
}
