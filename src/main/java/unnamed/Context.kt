/*
 * Context and Activity extension helpers for settings, connectivity, toasts, permissions, the
 * cache, the clipboard, bitmap files, system bars, links and file sharing. Several reuse each
 * other: copyToClipboard confirms through toast, hasPermission maps its id with
 * getPermissionString, and shareFile builds its intent with shareIntent. bitmapToFile writes into
 * the cache directory that clearCache empties. shareIntent exposes such files through the
 * FileProvider authority packageName.fileprovider.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.utils.PERMISSION_ACCESS_FINE_LOCATION
import com.ai.art.aiart.aiartmaker.utils.PERMISSION_CALL_PHONE
import com.ai.art.aiart.aiartmaker.utils.PERMISSION_GET_ACCOUNTS
import com.ai.art.aiart.aiartmaker.utils.PERMISSION_POST_NOTIFICATIONS
import com.ai.art.aiart.aiartmaker.utils.PERMISSION_READ_CALENDAR
import com.ai.art.aiart.aiartmaker.utils.PERMISSION_READ_CALL_LOG
import com.ai.art.aiart.aiartmaker.utils.PERMISSION_READ_CONTACTS
import com.ai.art.aiart.aiartmaker.utils.PERMISSION_READ_MEDIA_IMAGES
import com.ai.art.aiart.aiartmaker.utils.PERMISSION_READ_PHONE_STATE
import com.ai.art.aiart.aiartmaker.utils.PERMISSION_READ_SMS
import com.ai.art.aiart.aiartmaker.utils.PERMISSION_READ_STORAGE
import com.ai.art.aiart.aiartmaker.utils.PERMISSION_SEND_SMS
import com.ai.art.aiart.aiartmaker.utils.PERMISSION_WRITE_CALENDAR
import com.ai.art.aiart.aiartmaker.utils.PERMISSION_WRITE_CALL_LOG
import com.ai.art.aiart.aiartmaker.utils.PERMISSION_WRITE_CONTACTS
import com.ai.art.aiart.aiartmaker.utils.PERMISSION_WRITE_STORAGE
import com.ai.art.aiart.aiartmaker.utils.isOnMainThread
import java.io.File
import java.io.FileOutputStream

/** The app's stored settings; see BaseConfig. */
fun Context.getBaseConfig(): BaseConfig = BaseConfig.newInstance(this)

/**
 * True only when an active network exists and reports itself connected; no active network gives
 * false.
 */
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Uses the deprecated NetworkInfo API; the suppression covers that call.
    @Suppress("DEPRECATION")
    return connectivityManager.activeNetworkInfo?.isConnected == true
}

/** Shows the toast on the main thread, whichever thread calls. */
fun Context.toast(msg: String, length: Int = Toast.LENGTH_SHORT) {
    // Toasts must be created and shown on a thread with a Looper, hence the main-thread check.
    if (isOnMainThread()) {
        Toast.makeText(this, msg, length).show()
    } else {
        // Off the main thread, the toast is posted to the main looper, so it appears after this
        // function returns.
        Handler(Looper.getMainLooper()).post { Toast.makeText(this, msg, length).show() }
    }
}

/** permId is one of the PERMISSION_* ids of utils/Constants.kt. */
fun Context.hasPermission(permId: Int): Boolean =
    ContextCompat.checkSelfPermission(this, getPermissionString(permId)) == PackageManager.PERMISSION_GRANTED

/**
 * Maps the app's PERMISSION_* ids to Android permission names for checkSelfPermission.
 */
private fun getPermissionString(id: Int) = when (id) {
    PERMISSION_READ_STORAGE -> android.Manifest.permission.READ_EXTERNAL_STORAGE
    PERMISSION_WRITE_STORAGE -> android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    PERMISSION_READ_CONTACTS -> android.Manifest.permission.READ_CONTACTS
    PERMISSION_WRITE_CONTACTS -> android.Manifest.permission.WRITE_CONTACTS
    PERMISSION_READ_CALENDAR -> android.Manifest.permission.READ_CALENDAR
    PERMISSION_WRITE_CALENDAR -> android.Manifest.permission.WRITE_CALENDAR
    PERMISSION_CALL_PHONE -> android.Manifest.permission.CALL_PHONE
    PERMISSION_READ_CALL_LOG -> android.Manifest.permission.READ_CALL_LOG
    PERMISSION_WRITE_CALL_LOG -> android.Manifest.permission.WRITE_CALL_LOG
    PERMISSION_GET_ACCOUNTS -> android.Manifest.permission.GET_ACCOUNTS
    PERMISSION_READ_SMS -> android.Manifest.permission.READ_SMS
    PERMISSION_SEND_SMS -> android.Manifest.permission.SEND_SMS
    PERMISSION_READ_PHONE_STATE -> android.Manifest.permission.READ_PHONE_STATE
    PERMISSION_ACCESS_FINE_LOCATION -> android.Manifest.permission.ACCESS_FINE_LOCATION
    PERMISSION_POST_NOTIFICATIONS -> android.Manifest.permission.POST_NOTIFICATIONS
    PERMISSION_READ_MEDIA_IMAGES -> android.Manifest.permission.READ_MEDIA_IMAGES
    else -> ""
}

/** Empties the app's cache directory; the directory itself stays. */
fun Context.clearCache() {
    // listFiles returns null when the directory cannot be read, and then nothing happens.
    // deleteRecursively removes subfolders too, and its result is ignored.
    cacheDir.listFiles()?.forEach { it.deleteRecursively() }
}

fun Context.copyToClipboard(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The clip's label is the app name; the toast then confirms the copy.
    clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.app_name), text))
    toast(getString(R.string.text_copied))
}

/** Writes the bitmap as a PNG (keeping transparency) into the cache directory; null on failure. */
fun Context.bitmapToFile(bitmap: Bitmap): File? = try {
    // The millisecond timestamp makes file names distinct; two calls in the same millisecond would
    // write the same file.
    val file = File(cacheDir, "bitmap_${System.currentTimeMillis()}.png")
    // PNG is lossless, so the quality argument 100 has no effect. use closes the stream even when
    // compress throws.
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    file
} catch (e: Exception) {
    e.printStackTrace()
    null
}

/**
 * Hides the navigation bar; it comes back briefly on a swipe. With hide, the status bar is hidden
 * as well.
 */
fun Activity.hideNavigationBar(hide: Boolean) {
    val controller = WindowCompat.getInsetsController(window, window.decorView)
    // Swipe-to-reveal behaviour is set before hiding, so the hidden bars come back only briefly.
    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    // The navigation bar is hidden on every call; hide = false leaves the status bar as it is
    // rather than showing it.
    controller.hide(WindowInsetsCompat.Type.navigationBars())
    if (hide) controller.hide(WindowInsetsCompat.Type.statusBars())
}

fun Activity.openLink(url: String) {
    // Opens the parsed URI with whichever app handles ACTION_VIEW for it.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/** Opens the share sheet for the file, through the app's FileProvider. */
fun Activity.shareFile(file: File) {
    // Always shows the chooser, titled with R.string.share, instead of a default app.
    startActivity(Intent.createChooser(shareIntent(this, file), getString(R.string.share)))
}

internal fun shareIntent(activity: Activity, file: File): Intent {
    // getUriForFile throws IllegalArgumentException for a file outside the paths configured for
    // this provider.
    val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", file)
    // The extension is lowercased so that "PNG" matches the map's lowercase entries, for example
    // "png" to "image/png".
    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
    return Intent(Intent.ACTION_SEND).apply {
        type = mimeType ?: "image/*"
        putExtra(Intent.EXTRA_STREAM, uri)
        // Grants the receiving app read access to the content URI; without it, the target could
        // not open the file.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}
