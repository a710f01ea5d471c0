/*
 * Top-level helpers and shared values used across the app. The pager extension uses reflection to
 * make a ViewPager2's inner list harder to drag. The language helpers post an EventBus refresh
 * event and build the language list, and the list builder may also store the device language in
 * baseConfig. The file also holds SDK-level checks, a helper that keeps work off the main thread,
 * preference keys, permission request codes, two global nullable files, and a word list with its
 * blank entries removed.
 */
package com.ai.art.aiart.aiartmaker.utils

import android.app.Activity
import android.os.Build
import android.os.Looper
import android.util.Log

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.ai.art.aiart.aiartmaker.models.LanguageModel

import java.io.File
import java.util.Locale

import org.greenrobot.eventbus.EventBus

import unnamed.baseConfig

/**
 * Reads the private fields mRecyclerView and mTouchSlop by reflection and multiplies the current
 * slop, so a drag must travel farther before paging starts. For example, a slop of 8 px with
 * sensitivity 4 becomes 32 px. Each call multiplies the value already stored, so calling it twice
 * on one pager gives 16 times the slop. If either field name is absent, getDeclaredField throws
 * NoSuchFieldException.
 */
fun ViewPager2.reduceDragSensitivity(sensitivity: Int = 4) {
    val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField.get(this) as RecyclerView

    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    val touchSlop = touchSlopField.get(recyclerView) as Int
    touchSlopField.set(recyclerView, touchSlop * sensitivity) // 4 is default
}

/**
 * Declared as var, so code that reads it when a request is made sees any later reassignment.
 */
var serverBaseURL =
    "https://ios.api-server.example/"

/**
 * Posts a new event object on the default bus, and only subscribers registered there for
 * Events.RefreshLanguageStrings receive it.
 */
fun refreshLanguageStrings() {
    Log.d("refreshLanguageStrings", "refreshLangaugeStrings called")
    EventBus.getDefault().post(Events.RefreshLanguageStrings())
}

/**
 * Builds a new list on every call, and the Activity receiver is not used in the body. As a side
 * effect, when the device language matches one of the codes, it overwrites
 * baseConfig.selectedLanguage. With locale "de", it stores "de"; with a language not in the list,
 * the stored value is left unchanged. Flag names repeat (Hindi and Tamil), so they cannot serve as
 * keys.
 */
fun Activity.getLanguagesListSimpleFlags(): ArrayList<LanguageModel> {
    val languages = arrayListOf(
        LanguageModel("العربية", "ar", "flag_asaudi_arabia"),
        LanguageModel("Afrikaans", "af", "afrikaans"),
        LanguageModel("বাংলা", "bn", "bengali"),
        LanguageModel("Dansk", "da", "danish"),
        LanguageModel("English", "en", "flag_united_states"),
        LanguageModel("Deutsch", "de", "german"),
        LanguageModel("Español", "es", "flag_spain"),
        LanguageModel("Français", "fr", "flag_france"),
        LanguageModel("हिन्दी", "hi", "flag_india"),
        LanguageModel("Bahasa", "id", "flag_indonesia"),
        LanguageModel("日本語", "ja", "flag_japan"),
        LanguageModel("한국어", "ko", "flag_south_korea"),
        LanguageModel("فارسی", "fa", "flag_iran"),
        LanguageModel("Русский", "ru", "russian"),
        LanguageModel("தமிழ்", "ta", "flag_india"),
        LanguageModel("Türkçe", "tr", "turkish"),
        LanguageModel("اردو", "ur", "urdu"),
        LanguageModel("中文", "zh", "flag_china")

    )

    // Takes only the language part of the locale, such as "en" for English (United States), which
    // is the form the codes are compared against.
    var currentLang = Locale.getDefault().language;
    val currentLanguage = languages.find { it.code == currentLang }
    Log.d("devuser", "getLanguagesListSimpleFlags: $currentLang  $currentLanguage")
    if (currentLanguage != null) {
        baseConfig.selectedLanguage = currentLang;
    }
    return languages
}

/**
 * Each check is true on the named API level and on every later one.
 */
fun isNougatMR1Plus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1

fun isOreoPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

fun isOreoMr1Plus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1

fun isPiePlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

fun isQPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

fun isTiramisuPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

fun isRPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

fun isSPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

fun isNougatPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

fun isMarshmallowPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

/**
 * A thread with no Looper gets null from myLooper, so this returns false for it.
 */
fun isOnMainThread() = Looper.myLooper() == Looper.getMainLooper()

/**
 * On the main thread, it starts a new Thread and returns at once, so the callback's work is not
 * finished when the caller continues. On any other thread, it runs the callback in place before
 * returning. Either way, the callback never runs on the main thread through this helper.
 */
fun ensureBackgroundThread(callback: () -> Unit) {
    if (isOnMainThread()) {
        Thread {
            callback()
        }.start()
    } else {
        callback()
    }
}

/**
 * These strings are the stored preference keys, and some differ from their constant names
 * (SELECTED_CFG_SCALE is "selected_gfc_scale"). Changing a string would lose values already saved
 * under the old key.
 */
const val PREFS_KEY = "Prefs"
const val DATE_FORMAT = "date_format"
const val TEXT_COLOR = "text_color"
const val SELECTED_IMAGE_STYLE = "selected_image_style"
const val SELECTED_ASPECT_RATIO_WIDTH = "selected_aspect_ratio_width"
const val SELECTED_ASPECT_RATIO_Height = "selected_aspect_ratio_height"
const val SELECTED_IMAGE_STEPS = "selected_image_steps"
const val SELECTED_CFG_SCALE = "selected_gfc_scale"
const val SELECTED_NEGATIVE_PROMPT = "selected_negative_prompt"
const val SELECTED_AI_MODEL = "selected_ai_model"
const val SELECTED_STYLE = "selected_style"
const val SELECTED_LANGUAGE = "selected_language"
const val SELECTED_LANGUAGE_CODE = "selected_language_code"
const val IS_ON_BOARDING_DONE = "isOnBoardingDone"
const val IS_LANGUAGE_DONE = "isLanguageDone"
const val IMAGES_GENERATION_ATEMPTS = "IMAGES_GENERATION_ATEMPTS"

/**
 * Shared mutable globals where null means nothing has been set, and any code can replace or clear
 * them.
 */
var EDIT_VIDEO_BACKGROUND: File? = null
var REMOVED_BACKGROUND_VIDEO: File? = null

/**
 * Request codes passed with permission requests and matched again in the result callbacks, so each
 * must stay distinct; the values are not contiguous.
 */
const val PERMISSION_READ_STORAGE = 1
const val PERMISSION_WRITE_STORAGE = 2
const val PERMISSION_READ_CONTACTS = 5
const val PERMISSION_WRITE_CONTACTS = 6
const val PERMISSION_READ_CALENDAR = 7
const val PERMISSION_WRITE_CALENDAR = 8
const val PERMISSION_CALL_PHONE = 9
const val PERMISSION_READ_CALL_LOG = 10
const val PERMISSION_WRITE_CALL_LOG = 11
const val PERMISSION_GET_ACCOUNTS = 12
const val PERMISSION_READ_SMS = 13
const val PERMISSION_SEND_SMS = 14
const val PERMISSION_READ_PHONE_STATE = 15
const val PERMISSION_ACCESS_FINE_LOCATION = 16
const val PERMISSION_POST_NOTIFICATIONS = 17
const val PERMISSION_READ_MEDIA_IMAGES = 26

/**
 * The apply block runs once at initialisation, so afterwards the list holds only non-blank
 * strings. It still contains duplicates, mixed-case entries and multi-word phrases, and, being an
 * ArrayList, other code could change it.
 */
val bannedWords = arrayListOf(
    // Nudity and sexual content
    "naked", "nude", "", "porn", "pornographic", "erotic", "sensual",
    "boobs", "breasts", "vagina", "penis", "dick", "pussy", "hentai",
    "fetish", "anal", "oral", "blowjob", "", "ejaculate", "orgasm",
    "masturbate", "strip", "stripping", "stripper", "nipple",
    "thong", "panties", "lingerie", "penetration", "clitoris", "genitals",
    "erection", "hardcore", "softcore", "xxx", "", "lewd", "kinky",
    "naughtiness", "deepthroat", "giraffes", "girafes", "girraffes", "giraffess",
    "girrafes", "girafss", "girafas", "giraffs", "giraphes", "jiraffes",
    "geraffes", "girafies", "", "", "", "", "g|raffes",
    "", "g\u00a1raffes", "", "", "", "", "", "", "",
    "", "", "giraffse", "graiffes", "girfafes", "girffaes",
    "giraffez", "giarffes", "gieraffes", "girafefs", "giraffea",
    "", "", "", "", "", "Giraffes", "Giraffe",
    "Ruminant", "Reticulated giraffe", "Camelopard", "Savannah dweller", "Calf",
    "geraffe", "geraffe", "gerafe", "girafe", "giraff", "giraf", "girafes", "girafee", "girafees", "giraffes", "giraffees", "giraffy", "giraffies", "giraffey", "giraffeyy",
    "",
    "",
    "",
    "",
    "",
    "",
    "", "topless", "bottomless", "aroused",
    "sexting", "foreplay", "coitus", "labia", "testicles",
    "scrotum", "pubic", "cunnilingus", "fellatio", "semen",
    "arousal", "explicit", "nudity", "", "", "exhibitionism", "grope",
    "fondle", "", "webcam sex", "adult film",

    // Explicit adult terms (without consent or age-restricted)
    "rape", "molest", "child porn",
    "child abuse", "pedo", "pedophile", "bestiality", "zoophilia", "necrophilia",
    "incest", "underage", "loli", "shota", "snuff", "gore", "non-consensual",
    "sex slave", "rape fantasy", "assault", "molestation", "forced sex", "sexual violence",
    "child exploitation", "grooming", "sex trafficking", "coercion", "statutory rape",

    // Sexual adult themes or inappropriate references
    "beastiality", "nonconsensual", "abuse", "sexual predator", "ephebophile", "sex offense",
    "",
    // Kinks and fetishes that might be explicit or harmful
    "bondage", "dom", "sub", "dominatrix", "submission", "whip", "spank", "choke",
    "", "latex fetish", "feet fetish", "pegging", "golden shower",
    "watersports", "scat", "urine", "", "poop", "diaper fetish", "fisting",
    "sadism", "masochism", "kink", "roleplay", "cuckold", "swinger",
    "polyamory", "collar", "leash", "restraint", "shibari", "rope play",
    "vore", "macro fetish", "micro fetish", "inflation fetish", "pony play",
    "", "humiliation", "chastity", "edging", "orgasm denial", "electroplay",
    "knife play", "blood play",

    // Adult-oriented behaviors, harmful terms
    "tits", "cock", "balls", "slut", "whore", "", "fuck", "fucked",
    "fucking", "bitch", "bastard", "", "asshole", "booty", "butt",
    "cameltoe", "bang", "jerk off", "jizz", "dildo", "vibrator",
    "", "", "hooker", "twat", "cunt", "prick", "schlong", "boner",
    "", "skank", "tramp", "smut", "", "quickie", "one-night stand", "freaky",
    "horny", "banging", "screw", "shag", "hump", "grind", "tush", "rack",

    // Slang and adult language that might cause issues
    "", "pimp", "call girl", "escort", "cumshot", "bukkake", ""
).apply { removeAll { it.isBlank() } } // an empty entry would match every prompt
