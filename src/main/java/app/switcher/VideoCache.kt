/*
 * Holds process-wide mutable state shared between the player's screens and runs the video-to-MP3
 * extraction flow. Screens read and write the lists, flags and LiveData here directly. Several
 * properties are second names for the same list or LiveData, so a write through either name is
 * seen through both. showAudioConvertDialog checks the video for an audio track, builds a
 * progress, a discard and a done dialog, and picks a free .mp3 name in mediaFolderPath. It then
 * starts FFmpegKit asynchronously, leaving completion and progress to Audiolistener and
 * ConversionListener. The output folder is the one MediaUtils.getAudioFiles lists.
 */
package app.switcher

import android.app.Activity
import android.app.AlertDialog
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.media.entity.FavouriteVideoEntity
import app.media.entity.MusicEntity
import app.media.entity.VideoEntity
import com.lanrinor.media.player.databinding.ConversionAudioDoneBinding
import com.lanrinor.media.player.databinding.ConversionDialogBinding
import com.lanrinor.media.player.databinding.ConversionDiscardDialogBinding
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.LogCallback
import kotlin.jvm.internal.Ref
import app.media.model.MediaFolderItem
import app.media.compat.WindowHelper
import java.io.File

object VideoCache {

    @JvmField var selectedVideo: VideoEntity? = null
    @JvmField var selectedIndex: Int = 0
    @JvmField var isLoading = false
    /**
     * toFilteredVideos appends to this list without clearing it.
     */
    @JvmField var filteredVideos: ArrayList<VideoEntity> = arrayListOf()

    @JvmField var audioItems: ArrayList<MusicEntity> = ArrayList()
    @JvmField val completedAudios: ArrayList<MusicEntity> = ArrayList()
    @JvmField var isScanning = false
    /**
     * Also read and replaced through videoList.
     */
    @JvmField var selectedVideos: ArrayList<VideoEntity> = ArrayList()
    /**
     * Also read and replaced through videoFromFolderList.
     */
    @JvmField var folders: ArrayList<MediaFolderItem> = ArrayList()
    @JvmField val folderItems: ArrayList<MediaFolderItem> = ArrayList()
    @JvmField var filteredList: ArrayList<VideoEntity> = arrayListOf()
    @JvmField var isSelectionMode = false
    @JvmField var isRefreshing = false
    @JvmField var isSearching = false
    @JvmField var isSorted = false
    /**
     * Also handed out as videoGridState; lightModeLiveData below is handed out as folderGridState.
     */
    @JvmField val darkModeLiveData: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val lightModeLiveData: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val sortOrderLiveData: MutableLiveData<Int> = MutableLiveData()
    @JvmField var pendingVideo: VideoEntity? = null
    @JvmField var currentVideo: VideoEntity? = null
    @JvmField var currentFolder: FavouriteVideoEntity? = null
    @JvmField val progressLiveData = MutableLiveData<Int>()
    @JvmField var isFlagA = false
    @JvmField var isFlagB = false
    @JvmField var isFlagC = false
    @JvmField var isFlagD = false
    @JvmField var isFlagE = false
    @JvmField var isFlagF = false
    @JvmField var isFlagY = false
    @JvmField var isFlagZ = false
    @JvmField var isFlagG = false

    /** Grid (true) or list mode of the video list: the same LiveData as darkModeLiveData. */
    val videoGridState: MutableLiveData<Boolean>
        get() = darkModeLiveData

    /** Grid (true) or list mode of the folder list: the same LiveData as lightModeLiveData. */
    val folderGridState: MutableLiveData<Boolean>
        get() = lightModeLiveData

    /** Every video on the device: the same list as selectedVideos. */
    var videoList: ArrayList<VideoEntity>
        get() = selectedVideos
        set(value) {
            // Replaces the reference, so code still holding the earlier list keeps the old object.
            selectedVideos = value
        }

    /** The video folders: the same list as folders. */
    var videoFromFolderList: ArrayList<MediaFolderItem>
        get() = folders
        set(value) {
            // As with videoList, code holding the earlier folder list is not updated.
            folders = value
        }

    // The video list as last restored to its default order, and the last selection
    @JvmField var defaultStateVideoList: ArrayList<VideoEntity> = ArrayList()
    @JvmField var lastSelected: VideoEntity? = null

    // A video deletion the system asked the user to confirm, finished by the launcher's result
    @JvmField var pendingDeleteVideo: VideoEntity? = null
    @JvmField var pendingDeleteList: List<VideoEntity> = ArrayList()
    @JvmField var pendingDeletePosition: Int = 0

    // Search state of each screen
    @JvmField var isSearchActive = false
    @JvmField var isSearchOpen = false
    @JvmField var searchOpen = false
    @JvmField var isSearchOpened = false
    @JvmField var searchModeFlag = false
    @JvmField var audioSearchModeFlag = false
    @JvmField var audioSearchBarStatus = false
    @JvmField var audioSearchActive = false

    // Requests from one screen to another to reload or refresh on its next resume
    @JvmField var needsRefresh = false
    @JvmField var updateVideoListFlag = false
    @JvmField var updateVideoStatusInVideoFrag = false
    @JvmField var updateVideoStatusInFolderFrag = false
    @JvmField var folderDelUpdateFlag = false
    @JvmField var scrollPositionFlag = false
    @JvmField var preventVideoListToDefaultFlag = false
    @JvmField var statusOfFlag = false
    @JvmField var videoDeleted = false

    // Dialog and selection guards
    @JvmField var isRenameDialogOpen = false
    @JvmField var isBusy = false
    @JvmField var isDialogShowing = false
    @JvmField var isFlagSet = false
    @JvmField var isSelectionBlocked = false
    /** While set, a renamed video keeps its place instead of the list being sorted again. */
    @JvmField var keepCurrentOrder = false

    // Music player screen
    @JvmField var takeMeButtonHit = false
    @JvmField var isPlayerView = false
    @JvmField val isPlayerViewVisible: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Computed once, when the object is first used; it is the same folder that
     * MediaUtils.getAudioFiles filters on, so finished conversions show up there.
     */
    @JvmField
    val mediaFolderPath: String =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            .toString() + "/Media Player_Video HD Player/"


    /**
     * Only swaps between GONE and VISIBLE; an INVISIBLE view stays INVISIBLE for either argument.
     */
    fun setViewVisible(view: View, visible: Boolean) {
        if (visible) {
            if (view.visibility == View.GONE) view.visibility = View.VISIBLE
        } else {
            if (view.visibility == View.VISIBLE) view.visibility = View.GONE
        }
    }

    /** Copies this list into filteredVideos, after the items already there. */
    fun ArrayList<VideoEntity>.toFilteredVideos() {
        filteredVideos.addAll(this)
    }

    fun showAudioConvertDialog(
        activity: Activity,
        file: File,
        videoTitle: String,
        duration: Long,
        callback: () -> Unit
    ) {
        Log.d("utilObj", "showAudioConvertDialog function executes")
        // Shared between the cancel buttons and the completion listener
        val cancelRequested = Ref.ObjectRef<Boolean>()
        // Id of the FFmpeg run, for the cancel buttons (0, before it is known, stops every run)
        val ffmpegProcessExecutionId = Ref.LongRef()


        // Assigned only inside the naming try below; that block returns on failure, so FFmpeg
        // never runs without it.
        var outputPath: String

        val videoPath = file.absolutePath
        val mediaScan = MediaMetadataRetriever()
        // setDataSource can throw on an unreadable file; that happens before any dialog is shown
        // and is reported with a toast. The retriever is never released.
        try {
            mediaScan.setDataSource(videoPath)
        } catch (e: Exception) {
            showToast(activity, "Unable to read video")
            return
        }
        // The retriever reports "yes" only when an audio track exists; anything else, including
        // null, ends here with a toast and no dialog.
        val hasAudio = mediaScan.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO)
        if (hasAudio != "yes") {
            showToast(activity, "Video Does Not Contains Audio")
            return
        }

        // All three layouts are inflated up front so every button listener can be wired before
        // FFmpeg starts.
        val conversionPrgsBv = ConversionDialogBinding.inflate(activity.layoutInflater)
        val conversionDiscardDialogBv = ConversionDiscardDialogBinding.inflate(activity.layoutInflater)


        val audioDoneDialogBv = ConversionAudioDoneBinding.inflate(activity.layoutInflater)

        // Each dialog is made non-cancelable on the builder and again on the dialog, so back
        // presses and outside taps never close it; only the buttons and listeners do.
        val conversionAudioDialog = AlertDialog.Builder(activity)
            .setView(conversionPrgsBv.root)
            .setCancelable(false)
            .create()
        conversionAudioDialog.window?.let {
            WindowHelper.setWindowBackgroundColor(0, it)
        }
        conversionAudioDialog.setCancelable(false)

        val discardConversionDialog = AlertDialog.Builder(activity)
            .setView(conversionDiscardDialogBv.root)
            .setCancelable(false)
            .create()
        discardConversionDialog.window?.let {
            WindowHelper.setWindowBackgroundColor(0, it)
        }
        discardConversionDialog.setCancelable(false)


        val audioDoneDialog = AlertDialog.Builder(activity)
            .setView(audioDoneDialogBv.root)
            .setCancelable(false)
            .create()
        audioDoneDialog.window?.let {
            WindowHelper.setWindowBackgroundColor(0, it)
        }
        audioDoneDialog.setCancelable(false)


        // The progress dialog appears before the output name is chosen, so a naming failure below
        // has to dismiss it.
        conversionAudioDialog.show()

        // Confirming discard stops the FFmpeg run and closes both dialogs; it does not set cancelRequested.
        conversionDiscardDialogBv.confirm.setOnClickListener {
            FFmpegKitConfig.nativeFFmpegCancel(ffmpegProcessExecutionId.element)
            discardConversionDialog.dismiss()
            conversionAudioDialog.dismiss()
        }

        // Backing out of the discard dialog only closes that dialog; the conversion and the
        // progress dialog carry on.
        conversionDiscardDialogBv.cancelButton.setOnClickListener {
            cancelRequested.element = false
            discardConversionDialog.dismiss()
        }



        // Closing the done dialog here skips the callback.
        audioDoneDialogBv.cancel.setOnClickListener {
            audioDoneDialog.dismiss()
        }
        // The callback runs before the done dialog closes.
        audioDoneDialogBv.mycreationBtn.setOnClickListener {
            callback()
            audioDoneDialog.dismiss()
        }


        // This cancel stops the run at once without asking, unlike cancelbtn below, which goes
        // through the discard confirmation.
        conversionPrgsBv.cancel.setOnClickListener {
            cancelRequested.element = true
            FFmpegKitConfig.nativeFFmpegCancel(ffmpegProcessExecutionId.element)
            conversionAudioDialog.dismiss()
        }
        conversionPrgsBv.cancelbtn.setOnClickListener {
            discardConversionDialog.show()
        }


        try {
            val audioDirectory = File(mediaFolderPath)

            // Missing parent folders are created too, since the app folder may not exist before
            // the first conversion.
            if (!audioDirectory.exists()) {
                audioDirectory.mkdirs()
            }


            // Only the last extension is removed: "clip.final.mp4" becomes "clip.final", and a
            // name without a dot stays whole.
            var originalname = file.name
            val dotIndex = originalname.lastIndexOf(".")
            if (dotIndex != -1) {
                originalname = originalname.substring(0, dotIndex)
            }


            var outputFile = File(audioDirectory, "$originalname.mp3")
            var counter = 0

            // Counts up until a free name is found: with clip.mp3 and clip_1.mp3 present, the
            // output is clip_2.mp3.
            while (outputFile.exists()) {
                counter++
                outputFile = File(audioDirectory, "${originalname}_$counter.mp3")
            }

            outputPath = outputFile.absolutePath
        } catch (e: Exception) {
            conversionAudioDialog.dismiss()
            Log.d("utilObj", "Audio conversion failed -> ${e.message}")
            return
        }

        try {
            // -y overwrites the output, -vn drops the video, and the audio is resampled to 44,100
            // Hz stereo at 320 kbit/s; the .mp3 extension picks the output format, and the title
            // tag takes videoTitle as given.
            val ffmpegCommand = arrayOf(
                "-y",
                "-i",
                file.absolutePath,
                "-vn",
                "-ar", "44100",
                "-ac", "2",
                "-b:a", "320k",
                "-metadata", "title=${videoTitle}",
                "-metadata", "artist=Media_Player_Video_HD_Player",
                "-metadata", "album=Media_Player_Video_HD_Player",
                "-preset", "ultrafast",
                outputPath
            )


            // Passed as separate arguments, so a title or path with spaces or quotes stays whole.
            FFmpegKit.executeWithArgumentsAsync(
                ffmpegCommand,
                Audiolistener(ffmpegProcessExecutionId, outputPath, activity, conversionAudioDialog),
                LogCallback { Log.d("utilObj", it.message) },
                ConversionListener(duration, activity, conversionAudioDialog, conversionPrgsBv, audioDoneDialog)
            )

        } catch (e: Exception) {
            // Errors while starting FFmpeg close the progress dialog on the UI thread; if posting
            // to that thread throws, the dialog is dismissed directly.
            try {
                activity.runOnUiThread {
                    e.message?.let { Log.d("conversionRes", it) }
                    Log.d("conversionRes", "Conversion exception, done.")
                    conversionAudioDialog.dismiss()
                }
            } catch (e: Exception) {
                conversionAudioDialog.dismiss()
                Log.d("utilObj", "Audio conversion failed -> ${e.message}")
            }
        }
    }


}
