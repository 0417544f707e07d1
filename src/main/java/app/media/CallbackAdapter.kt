/*
 * Bundles several unrelated callbacks in one class. The constructor's type picks a branch, and
 * owner is cast to whatever that branch expects, so a mismatched owner fails with a
 * ClassCastException when the callback runs. Activity results either open a rename dialog for the
 * selected video or pass a recreate request back from settings. Events go to listener objects
 * chosen by type, and the other overrides delegate to the owner or to their argument.
 */
package app.media

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import app.binding.PlayerListener
import app.creation.TabSelectionListener
import app.dialogs.DialogFactory
import app.events.ListenerSet
import app.jobs.JobController
import app.listeners.DialogActionClickListener2
import app.listeners.MultiActionClickListener3
import app.listeners.RenameFileClickListener
import app.listeners.SearchTextWatcher
import app.media.compat.WindowHelper
import app.media.entity.VideoEntity
import app.providers.ValueSource
import app.session.RemoteSession
import app.session.SessionConnector
import app.session.SessionPlayer
import app.session.SessionStore
import app.switcher.AudioConverter
import app.switcher.CommonUtils
import app.ui.binding.AudioFragmentBinding
import app.ui.binding.RenameDialogBinding

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lanrinor.media.player.R
import com.lanrinor.media.player.views.activities.FolderVideosActivity
import com.lanrinor.media.player.views.activities.SettingsActivity

// Shared callback; [type] selects which behaviour runs and how [owner] is used.
class CallbackAdapter(
    val type: Int,
    val owner: Any) :
    SessionConnector.RemoteTask,
    ValueSource.Factory,
    SessionStore.HolderAction,
    TabLayoutMediator.TabConfigurationStrategy,
    ListenerSet.Event,
    ActivityResultCallback<Any?> {

    /**
     * Type 9 treats owner as the folder-videos activity and accepts a null result; every other
     * type needs the settings activity and a non-null ActivityResult, or the cast throws.
     */
    override fun onActivityResult(o: Any?) {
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
                    if (result.resultCode == Activity.RESULT_OK) {
                        val adapter = binding.getVideoAdapter()
                        // The selected position indexes adapter.d.f, and that entry must be a
                        // VideoEntity for both casts below.
                        val position = adapter.selectedPosition
                        val renameBinding =
                            RenameDialogBinding.inflate(LayoutInflater.from(adapter.context))
                        val renameDialog = DialogFactory.create(
                            AlertDialog.Builder(adapter.context),
                            renameBinding.root,
                            false
                        )
                        renameDialog.window?.let { WindowHelper.setWindowBackgroundColor(0, it) }
                        // The extension keeps its dot, so path /v/clip.mp4 gives .mp4; a path
                        // without a dot makes substring(-1) throw.
                        val selectedVideoExtension = (adapter.d.f[position] as VideoEntity).path.let {
                            it.substring(it.lastIndexOf("."))
                        }
                        // Removes every exact-case occurrence of the extension, so clip.mp4
                        // becomes clip, while a title without it is kept as is.
                        val previousName = (adapter.d.f[position] as VideoEntity).title.let {
                            if (it.contains(selectedVideoExtension, ignoreCase = false)) {
                                it.replace(selectedVideoExtension, "")
                            } else it
                        }
                        renameBinding.renameEditText.setText(previousName as CharSequence)
                        // Handlers for confirm, text changes, cancel and clear are attached only
                        // on API 30 and above; older versions still open the dialog with the field
                        // filled.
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
                        // The keyboard is forced open before the dialog is shown, and focus is
                        // requested only after show.
                        val imm =
                            adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                        renameDialog.setCanceledOnTouchOutside(false)
                        renameDialog.show()
                        renameBinding.renameEditText.requestFocus()
                        // Set once the dialog is shown; nothing in this class clears it.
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
                        // Only a true recreate extra sends RESULT_OK with the same flag to this
                        // activity's own caller and then finishes it; any exception here is
                        // swallowed.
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

    /**
     * The position argument is unused, and release is left to the holder.
     */
    override fun onRelease(holder: SessionPlayer.Holder, position: Int) {
        holder.release()
    }

    /**
     * Runs the owner's handler synchronously for its side effect and always returns null.
     */
    override fun onCreateValue(): Any? {
        (owner as JobController).handler.execute()
        return null
    }

    /**
     * Passes the outer instance's stub and extras, with the position, to sendResult; a
     * RemoteException from it reaches the caller.
     */
    @Throws(RemoteException::class)
    override fun onRemoteCall(m: RemoteSession, position: Int) {
        (owner as SessionConnector.Callback).`this$0`.let { m.sendResult(it.stub, position, it.extras) }
    }

    /**
     * Type 0 hands the owner's playback payload to the event target, and 2 calls onChanged; 1 and
     * every other type pass owner itself to different methods.
     */
    override fun onEvent(o: Any?) {
        when (type) {
            0 -> (owner as PlaybackController).let { (o as androidx.media3.common.q_2.c_2).l0(
                it.playbackState.payload
            )
            }
            1 -> (o as androidx.media3.common.q_2.c_2).k0(
                owner as androidx.media3.common.x_2
            )
            2 -> (o as PlayerListener).onChanged()
            else -> (o as androidx.media3.common.q_2.c_2).c0(
                owner as androidx.media3.common.p_2
            )
        }
    }

    /**
     * Positions 0 to 4 get fixed titles, and any other position stays untitled; a new selection
     * listener is added on each call, so five configured tabs attach five listeners.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val binding = (owner as AudioFragmentBinding)
        when (position) {
            0 -> tab.a("All Songs")
            1 -> tab.a("Playlist")
            2 -> tab.a("Folder")
            3 -> tab.a("Album")
            4 -> tab.a("Artist")
        }
        binding.tabLayout.a(TabSelectionListener(binding))
    }
}
