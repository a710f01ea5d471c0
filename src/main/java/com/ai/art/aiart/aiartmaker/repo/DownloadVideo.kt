package com.ai.art.aiart.aiartmaker.repo

import java.io.File
import java.io.FileOutputStream
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns null on any network or file error, so callers must treat null as a failed download. The
 * copy runs on the IO dispatcher.
 */
suspend fun downloadVideo(url: String): File? {
    return withContext(Dispatchers.IO) {
        try {
            // Open connection to the video URL
            val connection = URL(url).openConnection()
            connection.connect()

            val inputStream = connection.getInputStream()
            // createTempFile adds a unique part between the prefix and ".mp4", so repeated
            // downloads do not overwrite each other.
            val videoFile = File.createTempFile("video_bg_removed", ".mp4")

            // Write the video content to the file; both streams are closed even if the copy fails
            inputStream.use {
                FileOutputStream(videoFile).use { fileOutputStream ->
                    inputStream.copyTo(fileOutputStream)
                }
            }

            videoFile // Return the downloaded video file
        } catch (e: Exception) {
            null // Return null if there's an error
        }
    }
}
