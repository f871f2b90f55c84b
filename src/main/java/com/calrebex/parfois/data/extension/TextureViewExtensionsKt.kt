package com.calrebex.parfois.data.extension

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Surface
import android.view.TextureView

fun TextureView.loadVideoView(videoUrl: String) {
    // This replaces any listener set earlier on the view.
    this.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        private var player: MediaPlayer? = null
        private var playerSurface: Surface? = null

        // The source is prepared off the main thread and plays once ready. Any failure is only
        // printed and leaves the view blank.
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            try {
                player = MediaPlayer().apply {
                    setDataSource(videoUrl)
                    isLooping = true
                    setSurface(Surface(surface).also { playerSurface = it })
                    setOnPreparedListener { it.start() }
                    prepareAsync()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onSurfaceTextureSizeChanged(
            surface: SurfaceTexture,
            width: Int,
            height: Int
        ) {
        }

        // The player and its surface go with the texture; a new texture starts a new player.
        // Returning true lets the TextureView release the SurfaceTexture itself.
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            player?.release()
            playerSurface?.release()
            player = null
            playerSurface = null
            return true
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        }
    }
}
