package com.ai.art.aiart.aiartmaker

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.provider.MediaStore
import org.robolectric.RuntimeEnvironment
import stubs.media.DownloadsMediaProvider
import androidx.core.content.FileProvider
import com.ai.art.aiart.aiartmaker.activities.IEMainActivity
import com.ai.art.aiart.aiartmaker.adapters.languageCodeForApp
import com.ai.art.aiart.aiartmaker.ads.IsSplashShowed
import com.ai.art.aiart.aiartmaker.ads.isInterstitialAdOnScreen
import com.ai.art.aiart.aiartmaker.ads.isInterstitialRecentClosed
import com.ai.art.aiart.aiartmaker.ads.isLoadIsCalled
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** Test helpers: start screens as the app starts them, let time pass, read what a screen shows. */
object Screens {
    /**
     * Sets up the host as a device would have it: the stand-in server running, the app's manifest providers created
     * at start (Robolectric creates them only on first use), and the media provider that indexes Downloads.
     */
    fun host() {
        StandIn.start()
        val app = RuntimeEnvironment.getApplication()
        val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
        app.packageManager.getPackageInfo(app.packageName, flags).providers.orEmpty().forEach { info: ProviderInfo ->
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
        Robolectric.setupContentProvider(DownloadsMediaProvider::class.java, MediaStore.AUTHORITY)
        // the app keeps some process state in globals, which a new process starts without
        isLoadIsCalled = false
        IsSplashShowed = false
        isInterstitialAdOnScreen = false
        isInterstitialRecentClosed = false
        languageCodeForApp = null
        IEMainActivity.selected_page = null
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** Lets the main looper and the app's background work run for up to [ms] of clock time, until [done]. */
    fun idle(ms: Long = 1000, done: () -> Boolean = { false }): Boolean {
        var left = ms
        while (left > 0) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(5)
            if (done()) return true
            left -= 50
        }
        return done()
    }

    /** The next activity [from] starts within [ms], started as the system would start it, or null. */
    fun next(from: Activity, ms: Long = 15000): Activity? {
        var intent: Intent? = null
        idle(ms) { shadowOf(from).peekNextStartedActivity().also { intent = it } != null }
        val started = shadowOf(from).nextStartedActivity ?: intent ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(started.component!!.className) as Class<Activity>
        return launch(cls, started)
    }

    /** The texts of the visible text views, in layout order. */
    fun texts(a: Activity): List<String> = texts(a.window.decorView)

    fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun shot(a: Activity, file: File): Bitmap {
        val root = a.window.decorView
        val b = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(b))
        file.parentFile?.mkdirs()
        file.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return b
    }
}
