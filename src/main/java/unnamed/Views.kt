package unnamed

import android.os.SystemClock
import android.view.View

/** Clicks closer together than this are dropped by setSafeOnClickListener. */
private const val SAFE_CLICK_INTERVAL_MS = 1000L

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beGone() {
    visibility = View.GONE
}

fun View.beInvisible() {
    visibility = View.INVISIBLE
}

/**
 * A click listener that ignores repeated clicks within SAFE_CLICK_INTERVAL_MS of the last accepted
 * one. The first click always goes through.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    // Kept per listener. null means no click has been accepted yet, which lets the first click
    // through.
    var lastClickTime: Long? = null
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        // elapsedRealtime ignores wall-clock changes. With a click accepted at 5000, one at 5999
        // is dropped and one at 6000 runs.
        if (last != null && now - last < SAFE_CLICK_INTERVAL_MS) return@setOnClickListener
        lastClickTime = now
        onSafeClick(view)
    }
}
