/*
 * Shows the user's favourite audio tracks in a list, switches between the list, an empty state and
 * a storage-permission prompt, and drives a small now-playing bar. Favourites reach the adapter by
 * two paths: loadFavourites asks the view model once, and onViewCreated observes the view model's
 * live list. loadFavourites publishes the count to favouriteCountLive, whose observer picks the
 * list or the empty state, while the live-list observer switches the view itself when the list
 * changes. showContent routes through withStoragePermission, so without permission the prompt
 * replaces both states. favouriteList holds the full unfiltered favourites that filterAudio
 * searches, while the adapter's current list is what selection and playback work on.
 */
package app.favourites

import kotlin.coroutines.CoroutineContext
import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.audiolist.FavouriteAudioListener as FavouriteActions
import app.media.connection.MusicServiceConnection
import app.media.entity.FavouriteAudioEntity
import app.mycreation.audio.FavouriteAudioAdapter
import app.switcher.VideoCache as AppConstants
import app.ui.binding.AudioFavouriteFragmentBinding
import app.ui.binding.UnfavouriteDialogBinding
import com.bumptech.glide.RequestManager
import com.lanrinor.media.player.R
import com.lanrinor.media.player.views.activities.MusicPlayerActivity
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel
import kotlinx.coroutines.launch
import music.model.PlayStatus

@Suppress("DEPRECATION")
class AudioFavouriteFragment : BaseFavouriteFragment(), FavouriteActions {
    companion object {
        /**
         * Shared by every instance through the companion; it takes the observed list's size, and 0
         * when an update outside a search is empty.
         */
        var favouriteCount: Int = 0
        /**
         * Drives the choice between list and empty state through the observer set in
         * onViewCreated; as a companion value it outlives any one fragment view.
         */
        @JvmField val favouriteCountLive = MutableLiveData<Int>()
        /**
         * Number of selected rows: the full shown count after selectAll, 0 after deselectAll.
         */
        @JvmField val selectedCountLive = MutableLiveData<Int>()
        /** Set to have the video folders page skip its list refresh on its next resume. */
        @JvmField var skipResumeRefresh = false
        private fun logDebug(fragment: AudioFavouriteFragment, message: String) {
            Log.d("AudioFavFragmentLOG", message)
        }
    }

    lateinit var binding: AudioFavouriteFragmentBinding

    /** The context the list updates after a delete run in: the main dispatcher (from BaseFragment). */
    val appScope: CoroutineContext
        get() = mainCoroutineScope
    lateinit var favouriteAudioAdapter: FavouriteAudioAdapter
    lateinit var musicServiceConnection: MusicServiceConnection
    lateinit var glide: RequestManager
    /**
     * True when the latest live-list emission differs from previousList; only then is the list
     * rebuilt.
     */
    private var listChanged = false
    val favouriteViewModel: FavouriteViewModel by viewModels()
    var favouriteList = arrayListOf<FavouriteAudioEntity>()
    /**
     * Last emitted list, kept as the baseline for change detection in the live-list observer.
     */
    private var previousList = arrayListOf<FavouriteAudioEntity>()

    private val pickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _ ->
    }

    /**
     * Attaches the layout manager and adapter, then submits favouriteList; with item animations
     * off, resubmits don't animate rows.
     */
    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = favouriteAudioAdapter
            itemAnimator = null
        }
        logDebug(this, "favouriteAudioEntityList -> $favouriteList")
        favouriteAudioAdapter.submitList(favouriteList)
    }

    /**
     * Both branches run inside withStoragePermission, so without permission neither the list nor
     * the empty state is shown and the prompt appears instead.
     */
    private fun showContent(showList: Boolean) {
        with(binding) {
            if (showList) {
                withStoragePermission {
                    recyclerView.visibility = View.VISIBLE
                    noFavouriteVideo.visibility = View.GONE
                    emptyFavouriteVideoText.visibility = View.GONE
                }
            } else {
                withStoragePermission {
                    recyclerView.visibility = View.GONE
                    noFavouriteVideo.visibility = View.VISIBLE
                    emptyFavouriteVideoText.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Runs onGranted only when permission is held, after hiding the prompt views; otherwise it
     * hides the empty state, sets the prompt text and shows the prompt views. scopePermission is
     * hidden either way.
     */
    private fun withStoragePermission(onGranted: () -> Unit) {
        if (hasStoragePermission()) {
            with(binding) {
                scopePermission.visibility = View.GONE
                permissionBtn.visibility = View.GONE
                permissionRequiredTxt.visibility = View.GONE
                permissionDesc.visibility = View.GONE
                permissionImg.visibility = View.GONE
            }
            onGranted()
        } else {
            with(binding) {
                scopePermission.visibility = View.GONE

                val message = requireActivity().getString(R.string.androidten_storage_permission)

                permissionRequiredTxt.text = message

                noFavouriteVideo.visibility = View.GONE
                emptyFavouriteVideoText.visibility = View.GONE

                permissionBtn.visibility = View.VISIBLE
                permissionRequiredTxt.visibility = View.VISIBLE
                permissionDesc.visibility = View.VISIBLE
                permissionImg.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only a grant reloads; a refusal leaves the prompt as it is.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            loadFavourites()
        }
    }

    /** The media permission results (FragmentResultHandler): a grant loads the favourites. */
    fun onPermissionsGranted() = loadFavourites()

    /** A refusal hides the list. */
    fun onPermissionsDenied() {
        binding.recyclerView.visibility = View.GONE
    }

    /** Shows the permission prompt (withStoragePermission's branch without permission). */
    fun showPermissionPrompt() = withStoragePermission {}

    /** Shows the list rather than the empty state. */
    fun showList() = showContent(true)

    /** Publishes the count of the favourites the list shows. */
    fun updateCountLabel() {
        favouriteCountLive.value = favouriteAudioAdapter.currentList.size
    }

    /**
     * Flags every shown row as selected with its checkbox visible. The rows are changed in place,
     * so a diff against the old list can find nothing to rebind; notifyDataSetChanged after the
     * commit redraws each row. With 5 rows shown, selectedCountLive becomes 5.
     */
    override fun selectAll() {
        val list = favouriteAudioAdapter.currentList.toArrayListSafe()
        list.forEach { audio ->
            audio.isSelected = true
            audio.isCheckBoxVisible = true
        }
        selectedCountLive.value = list.size
        favouriteAudioAdapter.submitList(list) {
            favouriteAudioAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Mirror of selectAll: it clears the flags, hides the checkboxes, leaves selection mode and
     * publishes 0.
     */
    override fun deselectAll() {
        val list = favouriteAudioAdapter.currentList.toArrayListSafe()
        list.forEach { audio ->
            audio.isSelected = false
            audio.isCheckBoxVisible = false
        }
        selectedCountLive.value = 0
        favouriteAudioAdapter.isSelectionMode = false
        favouriteAudioAdapter.submitList(list) {
            favouriteAudioAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Filters the full favourites, not the adapter's current list, so each query starts from every
     * favourite, and an empty query restores the full list.
     */
    override fun filterAudio(query: String) {
        val filteredList = arrayListOf<FavouriteAudioEntity>()
        // Matching is a case-insensitive substring test, so query "lo" keeps a title "Hello". With
        // no favourites loaded, a non-empty query resubmits what is already shown.
        if (query.isNotEmpty()) {
            if (favouriteList.isNotEmpty()) {
                favouriteList.forEach { audio ->
                    if (audio.title.contains(query, ignoreCase = true)) {
                        filteredList.add(audio)
                    }
                }
                favouriteAudioAdapter.submitList(filteredList)
            } else {
                favouriteAudioAdapter.submitList(favouriteAudioAdapter.currentList.toArrayListSafe())
            }
        } else {
            favouriteAudioAdapter.submitList(favouriteList.toArrayListSafe())
        }
    }

    override fun updateFavouriteList(list: ArrayList<FavouriteAudioEntity>) {
        // During a search the list is only submitted, so an empty result keeps the list view and
        // leaves favouriteCount unchanged.
        if (AppConstants.isSearchActive) {
            binding.recyclerView.itemAnimator = null
            favouriteAudioAdapter.submitList(list)
        } else {
            binding.recyclerView.itemAnimator = null
            favouriteAudioAdapter.submitList(list)
            // Outside a search an empty list switches to the empty state
            if (list.isEmpty()) {
                showContent(false)
                favouriteCount = list.size
            }
        }
    }

    /**
     * Clears favouriteList, then replaces it with the view model's result inside the callback.
     * Publishing the count lets the favouriteCountLive observer choose the list or the empty
     * state, so an empty result still reaches the empty state. setupRecyclerView runs after the
     * adapter commits the submitted list.
     */
    override fun loadFavourites() {
        favouriteList.clear()
        favouriteViewModel.getAllFavouriteAudios { mutableList ->
            favouriteList = mutableList as ArrayList<FavouriteAudioEntity>
            favouriteCountLive.value = favouriteList.size
            if (favouriteList.size != 0) {
                showContent(true)
                favouriteCountLive.value = favouriteList.size
            }
            favouriteAudioAdapter.submitList(favouriteList) {
                setupRecyclerView()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // The bar is updated only when a song is loaded and the player state is READY; otherwise
        // it keeps whatever it showed.
        val currentSong = musicServiceConnection.currentSong()
        val state = musicServiceConnection.playbackState.value
        currentSong?.let { _ ->
            if (state.playbackState == PlayStatus.READY) {

                // playWhenReady true means playback is running, so the button offers pause.
                if (state.playWhenReady) {
                    binding.playPauseButton.setImageResource(R.drawable.pause_icon)
                } else {
                    binding.playPauseButton.setImageResource(R.drawable.play_icon)
                }

                binding.bottomaudioViewBar.show()
                binding.songTitle.text = currentSong.title

                glide.load(currentSong.artUri)
                    .centerCrop()
                    .into(binding.albumArt)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Passes this fragment as the FavouriteActions listener, so adapter actions reach
        // selectAll, deselectAll, filterAudio and the rest.
        favouriteAudioAdapter.initialize(
            requireActivity(),
            musicServiceConnection,
            favouriteViewModel,
            FavouritePlaybackCallback(this),
            this
        )
        // Observed with the view lifecycle as owner, so this observer is removed when the view is
        // destroyed; a null count is treated as non-empty.
        favouriteCountLive.observe(viewLifecycleOwner) { count ->
            if (count == null || count != 0) {
                showContent(true)
            } else {
                showContent(false)
            }
        }

        // The live list is observed only if permission is held when the view is created; a later
        // grant goes through permissionLauncher to loadFavourites instead.
        withStoragePermission {
            favouriteViewModel.getAllFavAudioLiveList().observe(viewLifecycleOwner) { list ->
                logDebug(this@AudioFavouriteFragment, "\n\t** -->> getAllFavAudioLiveList OBSERVE IS CALLED")

                favouriteList = list as ArrayList<FavouriteAudioEntity>

                // An empty previousList means no baseline yet, so the first emission always counts
                // as a change; previousList is refreshed on every change.
                if (previousList.isEmpty()) {
                    previousList = favouriteList.toArrayListSafe()
                    listChanged = true
                } else {
                    // ArrayList equality compares entities element by element, so re-emitting the
                    // same favourites skips the rebuild. Going from 3 favourites to none counts as
                    // a change and stores the empty list as the baseline, so the next emission is
                    // again treated as the first.
                    if (previousList == favouriteList) {
                        listChanged = false
                    } else if (previousList != favouriteList) {
                        listChanged = true
                        previousList = favouriteList.toArrayListSafe()
                    }
                }

                // Updated on every emission, even when nothing changed.
                favouriteCount = favouriteList.size

                if (listChanged) {
                    logDebug(this@AudioFavouriteFragment, "\n\t** -->> getAllFavAudioLiveList IF CONDITION IS CALLED")
                    try {
                        if (favouriteList.isNotEmpty()) {
                            showContent(true)
                            setupRecyclerView()
                        } else {
                            showContent(false)
                        }
                    } catch (e: Exception) {
                        logDebug(this@AudioFavouriteFragment, "Crash/Error In FavouriteFragment: ${e.message}")
                    }
                }
            }
        }

        with(binding) {
            permissionBtn.setOnClickListener {
                // Requests the permission on any Android version.
                permissionLauncher.launch(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            scopePermission.setOnClickListener {
                // These two launchers request the permission only on Android 10 (API 29) and
                // above, unlike permissionBtn, which always asks.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    permissionLauncher.launch(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            }
            sortButton.setOnClickListener {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    permissionLauncher.launch(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                }
                "Sort".showToast(requireContext())
            }
            shareButton.setOnClickListener {
                "Share".showToast(requireContext())
            }
            skipPreviousBtn.setOnClickListener {
                "Previous".showToast(requireContext())
            }

            // Opens the full player screen rather than toggling playback here.
            playPauseButton.setOnClickListener {
                lifecycleScope.launch {
                    val playIntent = Intent(requireActivity(), MusicPlayerActivity::class.java)
                    requireActivity().startActivity(playIntent)
                }
            }

            bottomaudioViewBar.setOnClickListener {
                "FO".showToast(requireContext())
            }
        }

        // Each collector runs in its own coroutine in the fragment's lifecycleScope, so both are
        // cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            observePlayerState(fragment = this@AudioFavouriteFragment)
        }

        lifecycleScope.launch {
            observeSongChanges(fragment = this@AudioFavouriteFragment, viewLifecycleOwner)
        }
    }

    /**
     * Shows the unfavourite dialog over a fully transparent window background, and both of its
     * buttons only close it. refresh on the music service connection runs right away, not after a
     * choice, because showing the dialog does not wait for the user.
     */
    override fun showMoreOptions() {
        val dialogBinding = UnfavouriteDialogBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogBinding.root)
            .create()

        dialog.window?.setBackgroundDrawable(ColorDrawable(0))

        dialogBinding.removeButton.setOnClickListener {
            dialog.dismiss()
        }

        dialogBinding.cancelButton.setOnClickListener {
            // cancel also fires any cancel listener before dismissing; none is set here.
            dialog.cancel()
        }

        dialog.showDialogSafely(requireActivity())

        musicServiceConnection.refresh()
    }

    /** With storage permission the favourites load; without it, the permission is asked for. */
    fun checkStoragePermission() {
        if (hasStoragePermission()) {
            loadFavourites()
        } else {
            permissionLauncher.launch(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }
}
