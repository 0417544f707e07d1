package com.lanrinor.media.player.views.activities

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import app.di.MediaApplication
import app.media.connection.MusicServiceConnection
import app.media.entity.MusicEntity
import com.bumptech.glide.Glide
import com.lanrinor.media.player.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The playing queue, opened from the music player's queue button and its player layout: the songs
 * the player was given, the current one marked; a tap plays that song, the close button returns
 * to the player.
 */
class QueueActivity : AppCompatActivity() {

    lateinit var musicController: MusicServiceConnection
    private val queueAdapter = QueueAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_all_songs_list)
        // The app component's shared connection, the one the player screen drives.
        musicController = ((application as MediaApplication).generatedComponent() as AppComponent)
            .mediaSourceProvider.get()

        findViewById<ImageView>(R.id.btn_songs_dialogue_close).setOnClickListener { finish() }
        findViewById<ProgressBar>(R.id.progress_all_songs_dialogue).visibility = View.GONE
        findViewById<RecyclerView>(R.id.rv_dialogue_all_song).apply {
            layoutManager = LinearLayoutManager(this@QueueActivity)
            adapter = queueAdapter
        }
        queueAdapter.songs = musicController.playlist
        lifecycleScope.launch {
            musicController.nowPlaying.collectLatest { song ->
                queueAdapter.songs = musicController.playlist
                queueAdapter.currentId = song?.id
                queueAdapter.notifyDataSetChanged()
            }
        }
    }

    inner class QueueAdapter : RecyclerView.Adapter<QueueAdapter.SongHolder>() {
        var songs: List<MusicEntity> = emptyList()
        var currentId: String? = null

        inner class SongHolder(view: View) : RecyclerView.ViewHolder(view) {
            val thumbnail: ImageView = view.findViewById(R.id.ivThumbnail)
            val name: TextView = view.findViewById(R.id.tvName)
            val duration: TextView = view.findViewById(R.id.tvDuration)

            init {
                view.setOnClickListener {
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        musicController.controller?.let {
                            it.seekTo(position, 0L)
                            it.play()
                        }
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SongHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.listitem_audios_dialogue, parent, false)
        )

        override fun getItemCount() = songs.size

        override fun onBindViewHolder(holder: SongHolder, position: Int) {
            val song = songs[position]
            holder.name.text = song.title
            holder.duration.text = DateUtils.formatElapsedTime(song.duration / 1000)
            holder.itemView.isSelected = song.id == currentId
            Glide.with(holder.thumbnail).load(song.artUri)
                .placeholder(R.drawable.audio_thumbnail_placeholder).into(holder.thumbnail)
        }
    }
}
