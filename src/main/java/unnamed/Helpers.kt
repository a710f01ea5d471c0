package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

// The plain-function forms of the helpers in Views.kt and Context.kt (same JVM signatures, so they
// live in this file), and the helpers that only exist as plain functions.

fun beVisible(view: View) = view.beVisible()

fun beGone(view: View) = view.beGone()

fun getBaseConfig(context: Context): BaseConfig = context.getBaseConfig()

fun isNetworkAvailable(context: Context): Boolean = context.isNetworkAvailable()

fun toast(context: Context, msg: String) = context.toast(msg)

fun hasPermission(self: Context, permId: Int): Boolean = self.hasPermission(permId)

fun clearCache(context: Context) = context.clearCache()

fun hideNavigationBar(activity: Activity, hide: Boolean) = activity.hideNavigationBar(hide)

fun openLink(activity: Activity, url: String) = activity.openLink(url)

fun shareFile(activity: Activity, file: File) = activity.shareFile(file)

/** Hides the status and navigation bars; they come back briefly on a swipe. */
fun hideSystemUI(activity: Activity) {
    val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    controller.hide(WindowInsetsCompat.Type.systemBars())
}

/** Reads a JSON array of clazz from assets/fileName; the result is an ArrayList. */
fun <T> readToObjectList(fileName: String, context: Context, clazz: Class<T>): List<T> {
    // use closes the asset stream even when reading throws. A missing asset throws from open
    // before any parsing.
    val json = context.assets.open(fileName).bufferedReader().use { it.readText() }
    // TypeToken.getParameterized builds ArrayList<clazz> at run time. A plain
    // TypeToken<ArrayList<T>> would lose T to erasure, and Gson would fill the list with maps
    // instead of clazz objects.
    val type = TypeToken.getParameterized(ArrayList::class.java, clazz).type
    return Gson().fromJson<ArrayList<T>>(json, type)
}

/**
 * Shares the file straight to app ("instagram", "whatsapp" or "facebook"); when that app is not
 * installed, the share sheet opens instead.
 */
fun shareImageOnSocialMedia(activity: Activity, file: File, app: String) {
    val intent = shareIntent(activity, file)
    // The else branch sets no package, so any app that handles the share intent may take it.
    intent.setPackage(
        when (app) {
            "instagram" -> "com.instagram.android"
            "whatsapp" -> "com.whatsapp"
            "facebook" -> "com.facebook.katana"
            else -> null
        }
    )
    try {
        activity.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        activity.shareFile(file)
    }
}

/** The image's width:height reduced to lowest terms, or null when the file is no image. */
fun getImageAspectRatioFromFile(file: File): Pair<Int, Int>? {
    // inJustDecodeBounds reads only the header. No pixels are allocated and decodeFile returns
    // null, but outWidth and outHeight are filled in.
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(file.absolutePath, options)
    val width = options.outWidth
    val height = options.outHeight
    // A file that cannot be decoded leaves both sizes at -1. This check also keeps gcd from
    // getting a zero.
    if (width <= 0 || height <= 0) return null
    // For example, 1920 x 1080 has gcd 120, giving 16:9. A square 1024 x 1024 gives 1:1.
    val divisor = gcd(width, height)
    return Pair(width / divisor, height / divisor)
}

/**
 * Euclid's algorithm. tailrec turns the recursion into a loop, so large inputs cannot overflow the
 * stack.
 */
private tailrec fun gcd(a: Int, b: Int): Int = if (b == 0) a else gcd(b, a % b)

/**
 * Downloads url into the cache directory off the main thread; callback gets the file, or null
 * when the download fails, on the main thread.
 */
fun downloadFileFromUrl(context: Context, url: String, callback: (File?) -> Unit) {
    CoroutineScope(Dispatchers.IO).launch {
        val file = try {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                // Any status other than 200 yields null and writes no file.
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    null
                } else {
                    val name = url.substringAfterLast('/').substringBefore('?')
                        .ifEmpty { "download_${System.currentTimeMillis()}" }
                    val target = File(context.cacheDir, name)
                    connection.inputStream.use { input ->
                        FileOutputStream(target).use { input.copyTo(it) }
                    }
                    target
                }
            } finally {
                // Runs on success, on a non-200 answer and on a failed copy alike.
                connection.disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // callback runs exactly once, on the main thread, with either the file or null.
        withContext(Dispatchers.Main) { callback(file) }
    }
}

/** Side of the square image createBitmapFileWithColor writes. */
private const val COLOR_IMAGE_SIDE = 1080

/**
 * Writes a square PNG filled with the colour resource color into the cache directory off the main
 * thread; callback gets the file, or null on failure, on the main thread.
 */
fun createBitmapFileWithColor(context: Context, color: Int, callback: (File?) -> Unit) {
    // color is a resource id, not an ARGB value. It is resolved here, on the caller's thread and
    // outside the try, so an unknown id throws to the caller.
    val argb = ContextCompat.getColor(context, color)
    CoroutineScope(Dispatchers.IO).launch {
        val file = try {
            // 1080 x 1080 x 4 bytes is 4,665,600 bytes of pixels.
            val bitmap = Bitmap.createBitmap(COLOR_IMAGE_SIDE, COLOR_IMAGE_SIDE, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(argb)
            // The timestamp gives each call its own file rather than overwriting the last one.
            val target = File(context.cacheDir, "color_background_${System.currentTimeMillis()}.png")
            // PNG is lossless, so the quality argument has no effect on the output.
            FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // Pixel memory is freed as soon as the PNG is written; the bitmap must not be touched
            // after this.
            bitmap.recycle()
            target
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        withContext(Dispatchers.Main) { callback(file) }
    }
}
