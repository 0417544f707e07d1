package app.mycreation.audio

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.listeners.DialogClickListener
import app.listeners.RowActionClickListener
import app.media.connection.MusicServiceConnection
import app.media.entity.FavouriteAudioEntity
import app.switcher.ViewUtils
import app.ui.binding.LottieItemBinding
import com.bumptech.glide.RequestManager as l_2
import com.lanrinor.media.player.R
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel
import app.listeners.AudioItemListener as BannerView
import app.audiolist.FavouriteAudioListener as ClickListenerHandle
import com.bumptech.glide.request.RequestOptions as VideoGlideOptions

class FavouriteAudioAdapter(private val musicServiceConnection: MusicServiceConnection, private val glideRequests: l_2,
                            private val glideRequestOptions: VideoGlideOptions) : ListAdapter<FavouriteAudioEntity, RecyclerView.ViewHolder>(SongDiffCallback()) {
  /**
   * Must be set before the first onCreateViewHolder, or the inflate call throws.
   */
  lateinit var context: Context
  @JvmField var isSelectionMode: Boolean = false
  var playing: Boolean = false
  /**
   * Starts as "-1", so no row counts as current unless an item's audioId is "-1".
   */
  var currentMediaId: String = "-1"
  @JvmField
  var clickListener: ClickListenerHandle? = null
  @JvmField
  var contextMenuListener: BannerView? = null
  var viewModel: FavouriteViewModel? = null
  private val tag: String = FavouriteAudioAdapter::class.java.toString()

  /**
   * Hands the adapter what AudioFavouriteFragment owns: the host activity rows inflate in, the
   * view model, the row callbacks (a tap plays) and the page's actions. The connection is the one
   * given at construction.
   */
  fun initialize(
    context: Context,
    musicServiceConnection: MusicServiceConnection,
    viewModel: FavouriteViewModel,
    contextMenuListener: BannerView,
    clickListener: ClickListenerHandle
  ) {
    this.context = context
    this.viewModel = viewModel
    this.contextMenuListener = contextMenuListener
    this.clickListener = clickListener
  }


  inner class AudioViewHolder(internal val binding: LottieItemBinding, context: Context) : RecyclerView.ViewHolder(binding.root) {
    init {
      // Listeners are attached once per holder, not on every bind.
      binding.root.setOnClickListener(RowActionClickListener(this@FavouriteAudioAdapter, 1, this))
      binding.root.setOnLongClickListener(ItemLongClickListener(this@FavouriteAudioAdapter, this))
      binding.badgeIcon.setOnClickListener(DialogClickListener(this@FavouriteAudioAdapter, 4, this))
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val itemBinding = LottieItemBinding.inflate(LayoutInflater.from(context), parent, false)
		
		return AudioViewHolder(itemBinding, context)
  }
  
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Safe as long as onCreateViewHolder returns only AudioViewHolder.
    holder as AudioViewHolder
    val song = getItem(position)
    holder.binding.detailText.text = song.title
    holder.binding.titleText.text = song.album
    val itemSelected = (currentMediaId == song.audioId)
    val overlay = holder.binding.overlay
    val imageView = holder.binding.animationView
    // The animation shows only for the current item while playing; other rows hide animation and
    // overlay because holders are recycled.
    if (itemSelected) {
      if (playing) {
        ViewUtils.show(imageView)
        ViewUtils.show(overlay)
      } else {
        imageView.visibility = View.INVISIBLE
      }
    } else {
      imageView.visibility = View.INVISIBLE
      overlay.visibility = View.INVISIBLE
    }
    
    // Glide
		glideRequests.load(song.artUri)
			.apply(glideRequestOptions.placeholder(R.drawable.audio_thumbnail_placeholder).centerCrop())
			.into(holder.binding.thumbnail)
    
    // manage checkbox visibility
    if (isSelectionMode) {
      // Each bind sets both icons, so a recycled row never keeps the previous mode's state.
      holder.binding.actionIcon.visibility = View.VISIBLE
      holder.binding.badgeIcon.visibility = View.GONE
      if (getItem(position).isSelected) {
        holder.binding.actionIcon.setImageResource(R.drawable.check_rect)
      } else {
        holder.binding.actionIcon.setImageResource(R.drawable.unselect_rect)
      }
    } else {
      holder.binding.actionIcon.visibility = View.GONE
      holder.binding.badgeIcon.visibility = View.VISIBLE
    }
  }
  
  /**
   * Both indices are found before currentMediaId changes, so the old row is redrawn as well. A
   * null newMediaId keeps the current id but still applies playing.
   */
  fun setPlaying(newMediaId: String?, playing: Boolean) {
    this.playing = playing
    val previousIndex = currentList.indexOfFirst { it.audioId == currentMediaId }
    val mIndex = currentList.indexOfFirst { it.audioId == newMediaId }
    if (newMediaId != null) {
      currentMediaId = newMediaId
    }
    // An index of -1 means the id is not in the list, so nothing is redrawn for it.
    if (previousIndex != -1) notifyItemChanged(previousIndex)
    if (mIndex != -1) notifyItemChanged(mIndex)
  }
  
  companion object {
    private const val VIEW_TYPE_ITEM: Int = 0 //not be used
  }
  
  class SongDiffCallback : DiffUtil.ItemCallback<FavouriteAudioEntity>() {
    
    override fun areItemsTheSame(oldItem: FavouriteAudioEntity, newItem: FavouriteAudioEntity): Boolean {
      // Rows are matched by keyId, so edits to other fields animate as changes rather than moves.
      return oldItem.keyId == newItem.keyId
    }
    
    override fun areContentsTheSame(oldItem: FavouriteAudioEntity, newItem: FavouriteAudioEntity): Boolean {
      // isSelected and isCheckBoxVisible are compared explicitly, so a change in either rebinds
      // the row.
      return (
              (oldItem == newItem) &&
                      (oldItem.isSelected == newItem.isSelected) &&
                      (oldItem.isCheckBoxVisible == newItem.isCheckBoxVisible))
    }
  }
}
