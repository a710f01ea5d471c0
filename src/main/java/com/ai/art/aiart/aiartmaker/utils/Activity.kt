/*
 * Helpers for switching the app's language and for turning a drawable resource into a Bitmap.
 * changeLanguage and setCurrentLocale change the activity's own Resources configuration in place.
 * updateLocale instead builds a separate configuration context and leaves the source context
 * untouched. setLanguage stores the language code in the "Settings" preferences under "app_lang",
 * applies it to the current activity, and then runs the callback.
 */
package com.ai.art.aiart.aiartmaker.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import java.util.Locale
import unnamed.baseConfig

fun Activity.changeLanguage(languageCode: String) {
    val locale = Locale(languageCode)
    val config = resources.configuration
    config.setLocale(locale)
    resources.updateConfiguration(config, resources.displayMetrics)
}

/**
 * A BitmapDrawable hands back its existing bitmap rather than a copy; any other drawable is
 * rendered onto a new ARGB_8888 bitmap at its intrinsic size.
 */
fun getBitmapFromDrawableRes(context: Context, drawableResId: Int): Bitmap {
    val drawable = ContextCompat.getDrawable(context, drawableResId)!!
    if (drawable is BitmapDrawable) {
        return drawable.bitmap
    }

    // Drawables with no intrinsic size report -1, for example a color drawable; that becomes 1,
    // giving a 1x1 bitmap instead of a createBitmap failure.
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth.takeIf { it > 0 } ?: 1,
        drawable.intrinsicHeight.takeIf { it > 0 } ?: 1,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}

fun Activity.setCurrentLocale() {
    val selectedLanguage = baseConfig.selectedLanguage
 // A null value or "Empty" in any letter case leaves the current configuration as it is.
 if(selectedLanguage == null || selectedLanguage.equals("Empty", ignoreCase = true)) {
    } else {
       val locale = Locale(selectedLanguage)
       val config = resources.configuration
       config.setLocale(locale)
       resources.updateConfiguration(config, resources.displayMetrics)
    }

}

fun setLanguage(activity: Activity, languageCode: String, function: () -> Unit) {
    activity.getSharedPreferences("Settings", Context.MODE_PRIVATE)
        .edit()
        .putString("app_lang", languageCode)
        .apply()

    // The activity's own resources take the new locale, so its text is in the new language when
    // the callback runs; screens started later get it from attachBaseContext.
    activity.changeLanguage(languageCode)
    function()
}


/**
 * The configuration is copied first, so setLocale does not alter the configuration of the context
 * that was passed in.
 */
fun updateLocale(context: Context, locale: Locale): ContextWrapper {
    val config = Configuration(context.resources.configuration)
    config.setLocale(locale)
    val updatedContext = context.createConfigurationContext(config)
    return ContextWrapper(updatedContext)
}
