package com.ai.art.aiart.aiartmaker

import com.ai.art.aiart.aiartmaker.activities.IESplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The start command (README): launches the launcher activity as a new user, with the stand-in server running,
 * follows the app's own navigation until a screen waits for the user, prints it and saves a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartApp {
    @Test
    fun start() {
        Screens.host()
        var screen: android.app.Activity = Screens.launch(IESplashActivity::class.java)
        println("started: ${screen.javaClass.simpleName}")
        // Follows each start until a screen opens nothing within next()'s default 15 s.
        while (true) {
            screen = Screens.next(screen) ?: break
        }
        // a first run stops on the splash's start button, which a new user taps
        screen.findViewById<android.view.View>(R.id.cvGetStart)?.takeIf { it.isShown }?.let {
            it.performClick()
            // If the tap opens nothing, the current screen is the one reported.
            screen = Screens.next(screen) ?: screen
        }
        println("screen reached: ${screen.javaClass.name}")
        Screens.texts(screen).forEach { println("  text: $it") }
        val file = File("target/start.png")
        // The bitmap is the decor view's size. A 360x640 dp screen at xxhdpi (3 px per dp) is
        // 1080x1920 px.
        val shot = Screens.shot(screen, file)
        println("screenshot: ${file.absolutePath} (${shot.width}x${shot.height})")
    }
}
