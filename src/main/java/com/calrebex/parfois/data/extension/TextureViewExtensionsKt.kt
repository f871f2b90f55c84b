package com.calrebex.parfois.data.extension

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Surface
import android.view.TextureView

fun TextureView.loadVideoView(videoUrl: String) {
    // This replaces any listener set earlier on the view.
    this.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        // prepare() is synchronous, so this callback waits until the source is ready. Any failure
        // is only printed and leaves the view blank.
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            try {
                MediaPlayer().apply {
                    setDataSource(videoUrl)
                    isLooping = true
                    setSurface(Surface(surface))
                    prepare()
                    start()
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

        // Returning true lets the TextureView release the SurfaceTexture itself.
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            return true
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        }
    }
}
