package app.media

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet

import app.creation.TabSelectionListener
import app.dialogs.DialogFactory
import app.listeners.DialogActionClickListener2
import app.listeners.MultiActionClickListener3
import app.listeners.RenameFileClickListener
import app.listeners.SearchTextWatcher
import app.media.compat.WindowHelper
import app.media.entity.VideoEntity
import app.switcher.VideoCache as AudioConverter
import app.switcher.CommonUtils
import app.ui.binding.AudioFragmentBinding
import app.ui.binding.RenameDialogBinding

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lanrinor.media.player.R
import com.lanrinor.media.player.views.activities.FolderVideosActivity
import com.lanrinor.media.player.views.activities.SettingsActivity

// Shared callback; [type] selects which behaviour runs and how [owner] is used.
// The media3-session lambda cases the shrinker merged in here (MediaControllerImplBase's remote
// call, a session player holder, a value factory) used library internals that no public API
// offers, and no job of the app reaches them: they are left out.
class CallbackAdapter(
    val type: Int,
    val owner: Any) :
    TabLayoutMediator.TabConfigurationStrategy,
    ListenerSet.Event<Any>,
    ActivityResultCallback<Any?> {

    override fun onActivityResult(o: Any?) {
        // Type 9 expects a FolderVideosActivity owner. Every other type casts owner to
        // SettingsActivity, so a wrong pairing throws ClassCastException.
        when (type) {
            9 -> {
                val binding = (owner as FolderVideosActivity)
                val result = o as ActivityResult?
                if (result == null) {
                    CommonUtils.showToast(
                        binding.getHostActivity(),
                        binding.getString(R.string.file_rename_not_successful)
                    )
                } else {
                    // A non-OK result does nothing, and no toast is shown.
                    if (result.resultCode == Activity.RESULT_OK) {
                        val adapter = binding.getVideoAdapter()
                        val position = adapter.selectedPosition
                        val renameBinding =
                            RenameDialogBinding.inflate(LayoutInflater.from(adapter.context))
                        val renameDialog = DialogFactory.create(
                            AlertDialog.Builder(adapter.context),
                            renameBinding.root,
                            false
                        )
                        renameDialog.window?.let { WindowHelper.setWindowBackgroundColor(0, it) }
                        // The extension keeps its dot, so "/v/clip.mp4" gives ".mp4". The path
                        // must contain a dot, or substring(-1) throws.
                        val selectedVideoExtension = (adapter.currentList[position] as VideoEntity).path.let {
                            it.substring(it.lastIndexOf("."))
                        }
                        val previousName = (adapter.currentList[position] as VideoEntity).title.let {
                            if (it.contains(selectedVideoExtension, ignoreCase = false)) {
                                // replace removes every occurrence, not only the trailing one. A
                                // title of "a.mp4.mp4" becomes "a".
                                it.replace(selectedVideoExtension, "")
                            } else it
                        }
                        renameBinding.renameEditText.setText(previousName as CharSequence)
                        // Below API 30 the dialog is still shown, but without confirm, cancel,
                        // clear or text-watch handlers.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            renameBinding.renameConfirm.setOnClickListener(
                                RenameFileClickListener(
                                    binding = renameBinding,
                                    adapter = adapter,
                                    position = position,
                                    videoOrAudioExtension = selectedVideoExtension,
                                    dialog = renameDialog
                                )
                            )
                            renameBinding.renameEditText.addTextChangedListener(
                                SearchTextWatcher(renameBinding)
                            )
                            renameBinding.cancelButton.setOnClickListener(
                                DialogActionClickListener2(
                                    adapter,
                                    renameBinding,
                                    renameDialog,
                                    0
                                )
                            )
                            renameBinding.clearIcon.setOnClickListener(
                                MultiActionClickListener3(
                                    renameBinding,
                                    4,
                                    adapter
                                )
                            )
                        }
                        val imm =
                            adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // The keyboard is requested before the dialog is shown. Focus goes to the
                        // edit text only after show().
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                        renameDialog.setCanceledOnTouchOutside(false)
                        renameDialog.show()
                        renameBinding.renameEditText.requestFocus()
                        // This is set for every OK result on this path, including those below API
                        // 30.
                        AudioConverter.isRenameDialogOpen = true
                    }
                }
            }
            else -> {
                val binding = (owner as SettingsActivity)
                val result = o as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    try {
                        val data = result.data
                        // Only an explicit recreate=true is passed back to the caller, with
                        // RESULT_OK, before the activity finishes. Any exception from this step is
                        // ignored.
                        if (data?.getBooleanExtra("recreate", false) == true) {
                            binding.getHostActivity().setResult(Activity.RESULT_OK, Intent().putExtra("recreate", true))
                            binding.finish()
                        }
                    }
                    catch (e: Exception) {}
                }
            }
        }
    }

    override fun invoke(o: Any) {
        when (type) {
            // type decides how o and owner are cast. A type/listener mismatch throws
            // ClassCastException.
            // Types 0, 1 and 2 read media3's package-private player state, a listener method that
            // cannot be pinned, or a copy of AnalyticsListener: left out.
            0, 1, 2 -> {}
            else -> (o as Player.Listener).onPlaybackParametersChanged(
                owner as PlaybackParameters
            )
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val binding = (owner as AudioFragmentBinding)
        when (position) {
            // Only positions 0 to 4 get a label. Any other position leaves the tab as it is.
            0 -> tab.text = "All Songs"
            1 -> tab.text = "Playlist"
            2 -> tab.text = "Folder"
            3 -> tab.text = "Album"
            4 -> tab.text = "Artist"
        }
        // This runs once per configured tab, so each call adds another TabSelectionListener.
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(binding))
    }
}
