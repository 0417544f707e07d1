/*
 * Shows the rename dialog when FolderVideosActivity's write-access request comes back allowed, and
 * passes a recreate request from SettingsActivity's launched screen back to its own caller. The
 * type fixed at construction picks the branch, and owner must be the matching activity. The rename
 * branch reads the video from the adapter's selectedPosition, so that position has to be set
 * before the launcher fires. It finishes by setting the rename-open flag on VideoCache, imported
 * here as AudioConverter. Nothing happens for any result code other than RESULT_OK.
 */
package results

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialogs.DialogFactory
import app.listeners.DialogActionClickListener2
import app.listeners.MultiActionClickListener3
import app.listeners.RenameFileClickListener
import app.listeners.SearchTextWatcher
import app.media.compat.WindowHelper
import app.switcher.VideoCache as AudioConverter
import app.ui.binding.RenameDialogBinding
import com.lanrinor.media.player.views.activities.FolderVideosActivity
import com.lanrinor.media.player.views.activities.SettingsActivity

/**
 * The activity-result cases of the merged app.media.CallbackAdapter (left out for its media3
 * members). Kind 9: FolderVideosActivity's renameVideoFileLauncher; once the user grants write
 * access to the video, the rename dialog opens. Any other kind: SettingsActivity's result,
 * passing an explicit recreate=true back before finishing.
 */
class LauncherResultHandler(val type: Int, val owner: Any) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            9 -> {
                // The cast throws ClassCastException if owner is not a FolderVideosActivity, so
                // type 9 must be paired with that owner.
                val activity = owner as FolderVideosActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    val adapter = activity.videoAdapter
                    // The position is read from the adapter rather than from the result, and it
                    // must still index currentList when the result arrives.
                    val position = adapter.selectedPosition
                    val renameBinding = RenameDialogBinding.inflate(LayoutInflater.from(adapter.context))
                    val renameDialog = DialogFactory.create(AlertDialog.Builder(adapter.context), renameBinding.root, false)
                    // The window can be null before the dialog is shown, and let then skips the
                    // background call.
                    renameDialog.window?.let { WindowHelper.setWindowBackgroundColor(0, it) }
                    // The extension keeps its dot, so "/v/clip.mp4" gives ".mp4".
                    val extension = adapter.currentList[position].path.let { it.substring(it.lastIndexOf(".")) }
                    // The name without its extension prefills the field, so for the extension
                    // ".mp4" the title "clip.mp4" gives "clip" and "clip" stays "clip". The check
                    // is case-sensitive, so "CLIP.MP4" is left whole, and replace removes every
                    // occurrence of the extension text, not only the last one.
                    val previousName = adapter.currentList[position].title.let {
                        if (it.contains(extension, ignoreCase = false)) it.replace(extension, "") else it
                    }
                    renameBinding.renameEditText.setText(previousName as CharSequence)
                    // Below API 30 the dialog is still shown, but without its handlers.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // The confirm listener gets the position and extension worked out above,
                        // not the adapter's current selection.
                        renameBinding.renameConfirm.setOnClickListener(
                            RenameFileClickListener(renameBinding, adapter, position, extension, renameDialog)
                        )
                        renameBinding.renameEditText.addTextChangedListener(SearchTextWatcher(renameBinding))
                        renameBinding.cancelButton.setOnClickListener(
                            DialogActionClickListener2(adapter, renameBinding, renameDialog, 0)
                        )
                        renameBinding.clearIcon.setOnClickListener(MultiActionClickListener3(renameBinding, 4, adapter))
                    }
                    val imm = adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is forced up before the dialog appears, and the edit text takes
                    // focus after show so it receives the input.
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                    // Touches outside the dialog don't dismiss it, so it closes only through its
                    // own buttons.
                    renameDialog.setCanceledOnTouchOutside(false)
                    renameDialog.show()
                    renameBinding.renameEditText.requestFocus()
                    // The flag is set only after the dialog is on screen.
                    AudioConverter.isRenameDialogOpen = true
                }
            }
            else -> {
                // For every type other than 9, owner must be a SettingsActivity, or the cast
                // throws.
                val activity = owner as SettingsActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    try {
                        // When the data is null, the safe call gives null, which is not true, so
                        // the activity stays open.
                        if (result.data?.getBooleanExtra("recreate", false) == true) {
                            // A fresh Intent carries only recreate=true back to whoever started
                            // SettingsActivity.
                            activity.setResult(Activity.RESULT_OK, Intent().putExtra("recreate", true))
                            activity.finish()
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}
