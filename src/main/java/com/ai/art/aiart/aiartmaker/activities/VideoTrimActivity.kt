/*
 * Plays a video, whose URI string comes from the launching intent, in a VideoView and lets the
 * user pick a trim range on a CustomVideoTimelinePlayView, whose left and right progress values
 * are fractions of the whole duration. Once the player is prepared, the activity sets the
 * timeline's limits and delegate, then turns the handle fractions into trimStartTime and
 * trimEndTime in milliseconds and shows the trimmed length divided by playbackSpeed. While
 * playing, a Timer task loops playback back to trimStartTime at trimEndTime, and a runnable moves
 * the timeline's play marker. Between onResume and onPause, loopRunnable refreshes the time labels
 * every 50 ms.
 */
package com.ai.art.aiart.aiartmaker.activities

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.enableEdgeToEdge
import androidx.annotation.RequiresApi
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.databinding.ActivityVideoTrimBinding
import com.ai.art.aiart.aiartmaker.dialogs.ProgressDialog
import com.ai.art.aiart.aiartmaker.utils.BaseClass
import com.ai.art.aiart.aiartmaker.utils.CustomVideoTimelinePlayView

import java.io.File
import java.util.Timer
import java.util.TimerTask

import kotlin.math.ceil
import kotlin.math.floor

class VideoTrimActivity : BaseClass() {

    private lateinit var binding: ActivityVideoTrimBinding
    private var videoFile : File?= null
    private var videoUri: Uri? = null
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * Duration in milliseconds, 0 until the prepared listener fills it in; the divisions by it run
     * only from that listener or from timeline callbacks registered there.
     */
    private var videoDuration = 0f
    private var originalSize: Long = 0
    private var estimatedSize: Long = 0
    private var estimatedDuration = 0f
    /**
     * Trim bounds in milliseconds, rounded up by ceil in updateVideoInfo and read by the Timer
     * check and the labels.
     */
    var trimStartTime: Float = 0f
    var trimEndTime: Float = 0f
    private var trimDurCounterTimer: Timer? = null
    /**
     * 50 MiB, or 52,428,800 bytes, handed to the timeline together with originalSize.
     */
    private val VIDEO_MAX_SIZE = (50 * 1024 * 1024).toLong()

    /**
     * Millisecond limits that setupTimelineView turns into fractions of the video's length.
     */
    private val VIDEO_MIN_DURATION_MS = 2 * 1000
    private val VIDEO_MAX_DURATION_MS = 5 * 1000

    /**
     * Held lazily as one instance so that onPause can remove exactly the object onResume posted; a
     * fresh object could not be removed.
     */
    private val loopRunnable: Runnable by lazy {
        object : Runnable {
            override fun run() {
                binding.apply {
                    try {
                        mbTrimTimeCurrentPlaying.text =
                            msToMinSecDs(videoView.currentPosition)
                        mbTrimTimeInPoint.text =
                            msToMinSecDs(trimStartTime.toInt())
                        mbTrimTimeOutPoint.text =
                            msToMinSecDs(trimEndTime.toInt())
                        tvTotalTime.text =
                            msToMinSecDs((trimEndTime - trimStartTime).toInt())
                        mbTrimTimeCurrentPlaying.text =
                            msToMinSecDs(videoView.currentPosition)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Reposting itself keeps the 50 ms chain alive until onPause removes it.
                binding.videoView.postDelayed(
                    this,
                    50
                )
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun initVideo() {
        // File.length() yields 0 when the path names no file, and estimatedSize is then 0 as well.
        originalSize = videoFile?.length() ?: 0
        // Everything that needs the duration waits for this listener, since it is unknown before
        // preparation.
        binding.videoView.setOnPreparedListener {
            videoDuration = it.duration.toFloat()
            it.setScreenOnWhilePlaying(true)

            mMediaPlayer = it
            videoDuration = mMediaPlayer!!.duration.toFloat()
            mMediaPlayer!!.setScreenOnWhilePlaying(true)
            it.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT)
            setupTimelineView()
            updateVideoInfo()
            it.playbackParams = it.playbackParams.setSpeed(playbackSpeed)
            setupTimelineView()
            updateVideoInfo()

        }
        // Restarts from 0 rather than trimStartTime; staying inside the trim range is left to the
        // Timer check.
        binding.videoView.setOnCompletionListener {
            binding.videoView.seekTo(0)
            binding.videoView.start()
        }
        // Preparation starts here, so both listeners must already be registered.
        binding.videoView.setVideoURI(videoUri)

    }
    /**
     * Divides the shown duration: at 2.0, a 3.0 s range displays as 1.5.
     */
    var playbackSpeed: Float=1.0f
    @RequiresApi(Build.VERSION_CODES.M)
    private fun initialize() {
        // Posts itself every 17 ms, about 60 updates a second. It must be assigned before
        // startVideo posts it, which this method ensures by running before setupListeners.
        updateProgressRunnable = Runnable {
            if (!binding.videoView.isPlaying) {
                binding.timelineView.removeCallbacks(updateProgressRunnable)
            }

            updatePlayProgress()
            binding.timelineView.postDelayed(updateProgressRunnable, 17)
        }
        initVideo()
    }

    /**
     * Hands the Runnable itself to function, so the lambda can repost or remove its own instance.
     */
    private fun newRunnableWithSelf(function: (Runnable) -> Unit): Runnable {
        return object : Runnable {
            override fun run() {
                function(this)
            }
        }
    }


    /**
     * The Timer goes first because its check calls start() when the position passes trimEndTime,
     * which could undo the pause.
     */
    private fun pauseVideo() {
        trimDurCounterTimer?.cancel()
        binding.videoView.pause()
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    private fun setupListeners() {
        binding.rl.setOnClickListener {
            toggleVideoPlayback()
        }
        binding.backArrow.setOnClickListener {
            this.onBackPressedDispatcher.onBackPressed()
        }
        // Only shows a ProgressDialog; no trimming happens here.
        binding.nextButton.setOnClickListener {
            val progressDialog = ProgressDialog(this@VideoTrimActivity)
            progressDialog.show()
        }

    }

    private lateinit var updateProgressRunnable : Runnable

    @RequiresApi(Build.VERSION_CODES.M)
    private fun setupTimelineView() {
        // Limits are set only for long enough videos. For a 10,000 ms video, the minimum range is
        // 2000 / 10000 = 0.2 and the maximum is 5000 / 10000 = 0.5. Videos shorter than 3000 or
        // 6000 ms keep the view's own limits.
        if (videoDuration >= (VIDEO_MIN_DURATION_MS + 1000).toFloat()) {
            binding.timelineView.setMinProgressDiff(VIDEO_MIN_DURATION_MS / videoDuration)
        }
        if (videoDuration >= VIDEO_MAX_DURATION_MS + 1000) {

            binding.timelineView.setMaxProgressDiff(VIDEO_MAX_DURATION_MS / videoDuration)
        }
        binding.timelineView.setMaxVideoSize(VIDEO_MAX_SIZE, originalSize)
        binding.timelineView.setDelegate(object :
            CustomVideoTimelinePlayView.VideoTimelineViewDelegate {
            // Moving either handle pauses playback, resets the marker to the range start and
            // recomputes the trim times and label.
            override fun onLeftProgressChanged(progress: Float) {
                binding.videoView.pause()
                binding.timelineView.setProgress(0f)
                updateVideoInfo()
            }

            override fun onRightProgressChanged(progress: Float) {
                binding.videoView.pause()
                binding.timelineView.setProgress(0f)
                updateVideoInfo()
            }

            override fun onPlayProgressChanged(progress: Float) {
                // Fraction of the whole video: 0.25 of 8000 ms seeks to 2000 ms.
                binding.videoView.seekTo((videoDuration * progress).toInt())
            }

            override fun didStartDragging() {}

            override fun didStopDragging() {
                // After a drag, playback resumes from the left handle's position.
                binding.videoView.seekTo((videoDuration * binding.timelineView.leftProgress).toInt())
            }
        })
        binding.timelineView.setVideoPath(videoUri)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun startVideo() {
        // Start checking in loop
        val trimLoopTask = object : TimerTask() {
            override fun run() {
                val currentPosition = binding.videoView.currentPosition.toLong()

                // Jump back to trimStartTime once playback reaches trimEndTime
                runOnUiThread {
                    // Runs on the UI thread because the VideoView may only be changed there, not
                    // from the Timer's own thread.
                    if (currentPosition >= trimEndTime) {
                        binding.videoView.pause()
                        binding.videoView.seekTo(trimStartTime.toInt())
                        binding.videoView.start()
                    }
                }
            }
        }
        // A new Timer is made on each start. pauseVideo cancels it so that only one checker runs
        // at a time; leaving the screen for good cancels it too.
        trimDurCounterTimer = Timer()
        // A delay of 0 makes the first check run at once.
        trimDurCounterTimer!!.schedule(trimLoopTask, 0, 100) // Checks every 100ms

        binding.videoView.start()
        // Starts the marker updates alongside playback.
        binding.timelineView.post(updateProgressRunnable)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun toggleVideoPlayback() {

        if (binding.videoView.isPlaying) {
            pauseVideo()
        } else {

            startVideo()
        }
    }

    private fun updatePlayProgress() {
        // Maps the position into the trim window. At 6000 of 10,000 ms with left 0.2 and right
        // 0.7, the result is (0.6 - 0.2) / 0.5 = 0.8, clamped to 0..1.
        var progress: Float =
            binding.videoView.currentPosition / binding.videoView.duration.toFloat()
        if (binding.timelineView.visibility == View.VISIBLE) {
            progress -= binding.timelineView.leftProgress
            if (progress < 0) {
                progress = 0f
            }
            progress /=
                (binding.timelineView.rightProgress - binding.timelineView.leftProgress)
            if (progress > 1) {
                progress = 1f
            }
        }
        binding.timelineView.setProgress(progress)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun updateVideoInfo() {
        // With a 10,000 ms video, left 0.2 and right 0.7 give 2000 and 7000 ms. estimatedDuration
        // is then 5000 and estimatedSize is half of originalSize. The label shows "5.0" at speed
        // 1.0, with the default locale's decimal separator.
        trimStartTime = ceil(videoDuration * binding.timelineView.leftProgress)
        trimEndTime = ceil(videoDuration * binding.timelineView.rightProgress)
        // Calculate estimated duration after trimming
        estimatedDuration = trimEndTime - trimStartTime
        // Estimate file size based on updated duration
        estimatedSize = (originalSize * (estimatedDuration / videoDuration)).toLong()
        binding.mtvGifDurationS.text = String.format(
            "%.1f",
            ((trimEndTime / 1000f) - (trimStartTime / 1000f)) / playbackSpeed)
    }

    @SuppressLint("DefaultLocale")
    fun msToMinSecDs(ms: Int): String {
        val totalSeconds = ms / 1000f
        val minutes = (totalSeconds / 60).toInt()
        val seconds = String.format("%02d", (totalSeconds % 60).toInt())
        val deciseconds = ((totalSeconds - floor(totalSeconds)) * 10).toInt()
        return "$minutes:$seconds.$deciseconds"
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityVideoTrimBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge drawing puts content behind the system bars, so the root view is padded by
        // their insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // A missing extra leaves videoUri null.
        videoUri=intent.getStringExtra("bgRemoverVideoUri")?.let { Uri.parse(it) }
        videoFile = File(videoUri.toString())

        // Runs before setupListeners so that updateProgressRunnable exists before a tap can reach
        // startVideo.
        initialize()
        setupListeners()

    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
        // Stops the label refresh while the screen is not in front.
        binding.videoView.removeCallbacks(loopRunnable)
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.start()
        // Restarts the label chain that onPause removed.
        binding.videoView.postDelayed(loopRunnable, 50)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The trim checker's thread would otherwise outlive the screen.
        trimDurCounterTimer?.cancel()
    }
}
