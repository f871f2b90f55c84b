/*
 * Shows a list of media URL strings as RecyclerView pages. Each page is either a zoomable
 * PhotoView image loaded by Glide or a PlayerView driven by its own ExoPlayer, chosen per position
 * by isVideoUrl. Binding a video page records its position and player in exoPlayerList, sets the
 * media item and prepares it, but playback does not start because playWhenReady is false. Attach
 * and detach callbacks rebuild and release that player, using the URL and position the holder
 * remembers from its last bind. Taps on either kind of page call onItemSelected, and each
 * successful image load calls onImageLoadComplete.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details.gallery

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.chrisbanes.photoview.PhotoView
import com.calrebex.parfois.R
import com.calrebex.parfois.data.extension.isVideoUrl

class GalleryAdapter(
    private val gallery: List<String>,
    private val onItemSelected: () -> Unit,
    private val onImageLoadComplete: () -> Unit,
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Set from the parent on every onCreateViewHolder call. Glide binding and both player builders
     * read it, and the first holder is built only after this assignment.
     */
    private lateinit var context: Context
    /**
     * A pair is appended on every video bind and on every resume that rebuilds a player. One
     * position can therefore have several entries, and a stored player may since have been
     * released.
     */
    val exoPlayerList = arrayListOf<Pair<Int, ExoPlayer?>>()

    override fun getItemViewType(position: Int): Int {
        // onBindViewHolder repeats this isVideoUrl test and casts the holder on its result, so the
        // two tests must stay in agreement.
        return if (!gallery[position].isVideoUrl()) TYPE_IMAGE else TYPE_VIDEO
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return when (viewType) {
            TYPE_VIDEO -> GalleryExoViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.item_gallery_video, parent, false)
            )

            else -> {
                // Image pages have no layout file. The PhotoView is built in code with
                // MATCH_PARENT on both axes so it fills the page.
                val photoView = PhotoView(context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.MATCH_PARENT
                    )
                }
                GalleryImageViewHolder(photoView)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (gallery[position].isVideoUrl()) {
            val videoHolder = holder as GalleryExoViewHolder
            // The position is recorded and a live player guaranteed first, so that loadVideoUrl
            // has a player to set the media item on.
            videoHolder.loadExoPlayerList(position)
            videoHolder.loadVideoUrl(gallery[position])
            videoHolder.playerView.setOnClickListener {
                onItemSelected()
            }
        } else {
            val imageHolder = holder as GalleryImageViewHolder
            Glide.with(context).load(gallery[position])
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .listener(
                    object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide go on to put the drawable into the
                            // PhotoView.
                            onImageLoadComplete()
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // Nothing is reported to the caller on failure, and false leaves
                            // Glide's own failure handling in place.
                            return false
                        }
                    }
                )
                .fitCenter().into(imageHolder.photoView)
            imageHolder.photoView.scaleType = ImageView.ScaleType.FIT_CENTER
            imageHolder.photoView.setOnClickListener {
                onItemSelected()
            }
        }
    }

    override fun getItemCount() = gallery.size

    /**
     * The holder's player is released once its view leaves the window, and rebuilt when it returns.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is GalleryExoViewHolder) {
            holder.resume()
        }
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is GalleryExoViewHolder) {
            holder.release()
        }
    }

    inner class GalleryExoViewHolder(rootView: View) : ViewHolder(rootView) {

        lateinit var playerView: PlayerView
        /**
         * Null between release() and the next rebuild. resume() and ensurePlayer() test for null
         * to tell that case apart.
         */
        private var player: ExoPlayer? = null
        private var videoUrl: String? = null
        /**
         * Kept so that resume() can re-add this holder's pair under the same position after a
         * release.
         */
        private var boundPosition = RecyclerView.NO_POSITION

        init {
            // The first player is built at construction, before any bind, with its playlist set to
            // repeat and playback left paused.
            player = ExoPlayer.Builder(context).build().also {
                playerView = rootView.findViewById(R.id.player_view)!!
                playerView.player = it
                it.repeatMode = Player.REPEAT_MODE_ALL
                it.playWhenReady = false
            }
        }

        /**
         * Rebuilds a released player with the same settings as init and reattaches it to the same
         * PlayerView.
         */
        private fun ensurePlayer(): ExoPlayer? {
            if (player == null) {
                player = ExoPlayer.Builder(context).build().also {
                    playerView.player = it
                    it.repeatMode = Player.REPEAT_MODE_ALL
                    it.playWhenReady = false
                }
            }
            return player
        }

        fun loadExoPlayerList(position: Int) {
            boundPosition = position
            exoPlayerList.add(Pair(position, ensurePlayer()))
        }

        /**
         * The first attach after a bind does nothing, because the player is still non-null. After
         * a detach, the player is null and videoUrl is set, so the player is rebuilt, re-listed
         * and re-prepared with the stored URL.
         */
        fun resume() {
            if (player == null) {
                videoUrl?.let { url ->
                    loadExoPlayerList(boundPosition)
                    loadVideoUrl(url)
                }
            }
        }

        fun loadVideoUrl(videoUrl: String) {
            this.videoUrl = videoUrl
            ensurePlayer()?.setMediaItem(MediaItem.fromUri(videoUrl))
            // prepare() begins loading the media, but the video stays paused until playWhenReady
            // is set elsewhere.
            player?.prepare()
        }

        fun release() {
            player?.release()
            player = null
        }
    }

    inner class GalleryImageViewHolder(val photoView: PhotoView) : ViewHolder(photoView)

    companion object {
        const val TYPE_VIDEO = 0
        const val TYPE_IMAGE = 1
    }
}
