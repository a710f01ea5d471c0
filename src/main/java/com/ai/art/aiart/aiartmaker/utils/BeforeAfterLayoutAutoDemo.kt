/*
 * Shows six before/after comparison sliders stacked in a column, each moved by an endless
 * animation instead of by the user. Every slider reads a progress float that eases between 0 and
 * 100 over 3000 ms and then reverses. The second through sixth sliders each read a remembered flag
 * that a LaunchedEffect sets after its own delay; setting it changes that animation's initial
 * value, which starts the motion at a different time, so the sliders fall out of phase. Each
 * try-now callback goes to both the before and the after content of one slider. A private helper
 * draws a bitmap full-width in a fixed 16:9 box.
 */
package com.ai.art.aiart.aiartmaker.utils

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.selletra.beforeafter.BeforeAfterLayout
import com.selletra.beforeafter.OverlayStyle

import kotlinx.coroutines.delay

/**
 * Each callback is used by exactly one slider, in parameter order from top to bottom. The last
 * one, onBgChangeTryNowClick, goes to the AnimatedBgRemover samples.
 */
@Composable
fun BeforeAfterLayoutAutoDemo( onEnhanceTryNowClick:()->Unit, onUpscaleTryNowClick: () -> Unit,onRecolorTryNowClick:()->Unit,onItsTryNowClick:()->Unit,onBgRemoverImageTryNowClick:()->Unit,onBgChangeTryNowClick:()->Unit) {

    // All six sliders plus five 10 dp spacers share this column, and nothing here makes it scroll.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(10.dp)
    ) {

        // Slider runs back and forth between 100% and 0%.
        val transition1 = rememberInfiniteTransition(label = "Transition1")
        // This slider has no delay flag, so it starts moving on the first frame. It goes from 100
        // to 0 in 3000 ms and back in another 3000 ms, a 6000 ms round trip. FastOutSlowInEasing
        // makes it linger near both ends.
        val progress1 by transition1.animateFloat(
            initialValue = 100f,
            targetValue = 0f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 3000, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "Infinite progress animation",
        )

        // onProgressChange discards its value, so the divider position comes only from progress1.
        // The start and end callbacks only print to standard output. Every slider below repeats
        // this setup and changes only the progress and the sample content.
        BeforeAfterLayout(
            modifier = Modifier.fillMaxWidth(),
            onProgressStart = { value -> println("Slider move: Start | Progress: $value") },
            onProgressEnd = { value -> println("Slider move: End | Progress: $value") },
            enableZoom = false,
            progress = progress1,
            onProgressChange = { },
            overlayStyle = OverlayStyle(),
            beforeContent = {
                EnhanceBeforeSample( onEnhanceTryNowClick)
            },
            afterContent = {
                EnhanceAfterSample( onEnhanceTryNowClick)
            },
            beforeLabel = { },
            afterLabel = { },
        )

        Spacer(modifier = Modifier.height(10.dp))

        // Each following demo flips its starting point after a short, staggered delay,
        // so the sliders do not move in sync.
        var startSecondAnimation by remember { mutableStateOf(false) }
        // LaunchedEffect keyed on Unit runs once when this enters composition, not on every
        // recomposition, so the flag flips exactly once. Because the flag is mutable state,
        // setting it recomposes this function with the new initial value.
        LaunchedEffect(Unit) {
            delay(300)
            startSecondAnimation = true
        }
        val transition2 = rememberInfiniteTransition(label = "Transition2")
        // Worked trace: before 300 ms the initial and target values are both 100, so progress2
        // stays at 100 and the slider does not move. Once the flag is true, the animation runs 0 →
        // 100 → 0, the opposite direction from the first slider.
        val progress2 by transition2.animateFloat(
            initialValue = if (startSecondAnimation) 0f else 100f,
            targetValue = 100f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 3000, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "Infinite progress animation",
        )

        // The same callback is passed to both sides, so the click behaves the same whichever side
        // of the divider is showing.
        BeforeAfterLayout(
            modifier = Modifier.fillMaxWidth(),
            onProgressStart = { value -> println("Slider move: Start | Progress: $value") },
            onProgressEnd = { value -> println("Slider move: End | Progress: $value") },
            enableZoom = false,
            progress = progress2,
            onProgressChange = { },
            overlayStyle = OverlayStyle(),
            beforeContent = { UpscaleBeforeSample(onUpscaleTryNowClick) },
            afterContent = { UpscaleAfterSample(onUpscaleTryNowClick) },
            beforeLabel = { },
            afterLabel = { },
        )

        Spacer(modifier = Modifier.height(10.dp))

        var startThirdAnimation by remember { mutableStateOf(false) }
        // The 700 ms delay is 400 ms after the second slider starts, which spreads out the start
        // times further.
        LaunchedEffect(Unit) {
            delay(700)
            startThirdAnimation = true
        }
        val transition3 = rememberInfiniteTransition(label = "Transition3")
        // Worked trace: until 700 ms the initial and target values are both 0, so the slider holds
        // at 0. After that it runs 100 → 0 → 100, the same direction as the first slider but
        // later.
        val progress3 by transition3.animateFloat(
            initialValue = if (startThirdAnimation) 100f else 0f,
            targetValue = 0f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 3000, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "Infinite progress animation",
        )

        BeforeAfterLayout(
            modifier = Modifier.fillMaxWidth(),
            onProgressStart = { value -> println("Slider move: Start | Progress: $value") },
            onProgressEnd = { value -> println("Slider move: End | Progress: $value") },
            enableZoom = false,
            progress = progress3,
            onProgressChange = { },
            overlayStyle = OverlayStyle(),
            beforeContent = { RecolorBeforeSample(onRecolorTryNowClick) },
            afterContent = { RecolorAfterSample(onRecolorTryNowClick) },
            beforeLabel = { },
            afterLabel = { },
        )

        Spacer(modifier = Modifier.height(10.dp))

        var startFourthAnimation by remember { mutableStateOf(false) }
        // Starts 200 ms after the third slider.
        LaunchedEffect(Unit) {
            delay(900)
            startFourthAnimation = true
        }
        val transition4 = rememberInfiniteTransition(label = "Transition4")
        // Same pattern as the second slider: it stays at 100 until the flag flips at 900 ms, then
        // runs 0 → 100 → 0.
        val progress4 by transition4.animateFloat(
            initialValue = if (startFourthAnimation) 0f else 100f,
            targetValue = 100f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 3000, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "Infinite progress animation",
        )

        BeforeAfterLayout(
            modifier = Modifier.fillMaxWidth(),
            onProgressStart = { value -> println("Slider move: Start | Progress: $value") },
            onProgressEnd = { value -> println("Slider move: End | Progress: $value") },
            enableZoom = false,
            progress = progress4,
            onProgressChange = { },
            overlayStyle = OverlayStyle(),
            beforeContent = { ImageToScetchBeforeSample(onItsTryNowClick) },
            afterContent = { ImageToScetchAfterSample(onItsTryNowClick) },
            beforeLabel = { },
            afterLabel = { },
        )

        Spacer(modifier = Modifier.height(10.dp))

        var startFifthAnimation by remember { mutableStateOf(false) }
        // Starts 300 ms after the fourth slider.
        LaunchedEffect(Unit) {
            delay(1200)
            startFifthAnimation = true
        }
        val transition5 = rememberInfiniteTransition(label = "Transition5")
        // It holds at 0 until 1200 ms, then runs 100 → 0 → 100. The odd-numbered sliders below the
        // first all follow this pattern.
        val progress5 by transition5.animateFloat(
            initialValue = if (startFifthAnimation) 100f else 0f,
            targetValue = 0f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 3000, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "Infinite progress animation",
        )

        BeforeAfterLayout(
            modifier = Modifier.fillMaxWidth(),
            onProgressStart = { value -> println("Slider move: Start | Progress: $value") },
            onProgressEnd = { value -> println("Slider move: End | Progress: $value") },
            enableZoom = false,
            progress = progress5,
            onProgressChange = { },
            overlayStyle = OverlayStyle(),
            beforeContent = { PhotoBgRemoverBeforeSample(onBgRemoverImageTryNowClick) },
            afterContent = { PhotoBgRemoverAfterSample(onBgRemoverImageTryNowClick) },
            beforeLabel = { },
            afterLabel = { },
        )

        Spacer(modifier = Modifier.height(10.dp))

        var startSixthAnimation by remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            // This is the longest delay, so the last slider is the final one to start, 600 ms
            // after the fifth.
            delay(1800)
            startSixthAnimation = true
        }
        val transition6 = rememberInfiniteTransition(label = "Transition6")
        // It holds at 100 until 1800 ms, then runs 0 → 100 → 0, matching the second and fourth
        // sliders.
        val progress6 by transition6.animateFloat(
            initialValue = if (startSixthAnimation) 0f else 100f,
            targetValue = 100f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 3000, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "Infinite progress animation",
        )

        // The try-now callback here is onBgChangeTryNowClick, even though the samples are named
        // for background removal.
        BeforeAfterLayout(
            modifier = Modifier.fillMaxWidth(),
            onProgressStart = { value -> println("Slider move: Start | Progress: $value") },
            onProgressEnd = { value -> println("Slider move: End | Progress: $value") },
            enableZoom = false,
            progress = progress6,
            onProgressChange = { },
            overlayStyle = OverlayStyle(),
            beforeContent = { AnimatedBgRemoverBeforeSample(onBgChangeTryNowClick) },
            afterContent = { AnimatedBgRemoverAfterSample(onBgChangeTryNowClick) },
            beforeLabel = { },
            afterLabel = { },
        )

    }
}

/**
 * The 16:9 aspect ratio fixes the height from the full width. ContentScale.FillBounds stretches
 * the bitmap to that box, so an image with any other shape is distorted rather than cropped. The
 * null contentDescription leaves the image without a label for accessibility services.
 */
@Composable
private fun DemoImage(
    bitmap: ImageBitmap,
) {
    Image(
        bitmap = bitmap,
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f),
        contentScale = ContentScale.FillBounds,
    )
}
