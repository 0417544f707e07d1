package app.mycreation.audio;

import android.app.AlertDialog;
import android.content.IntentSender;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.activity.result.IntentSenderRequest;

import com.lanrinor.media.player.R;

import java.util.ArrayList;
import java.util.List;

import app.media.entity.MusicEntity;
import app.switcher.CommonUtils;

/**
 * The audio delete dialog's confirm button on Android 11 and later: asks the media store to delete
 * the song at position of the copied list. The user confirms in the system's dialog, whose result
 * reaches the adapter's delete launcher (the songs page then shows the outcome). The dialog closes
 * either way.
 */
public final class DeleteConfirmListener implements View.OnClickListener {
    public final AudioListAdapter adapter;
    public final int position;
    public final AlertDialog dialog;
    public final List<MusicEntity> copyList;

    public DeleteConfirmListener(AudioListAdapter adapter, int position, AlertDialog dialog, List<MusicEntity> copyList) {
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
        this.copyList = copyList;
    }

    @Override
    public final void onClick(View view) {
        MusicEntity item = copyList.get(position);
        // Records on the adapter the row that this delete request is for.
        adapter.selectedPosition = position;
        try {
            ArrayList<Uri> uris = new ArrayList<>();
            uris.add(Uri.parse(item.contentURI));
            // createDeleteRequest exists only from API 30. The app does not delete the file
            // itself: the user confirms in the system's dialog.
            IntentSender intentSender = MediaStore.createDeleteRequest(adapter.context.getContentResolver(), uris).getIntentSender();
            adapter.deleteAudioFileLauncher.launch(new IntentSenderRequest.Builder(intentSender).build());
        } catch (Exception e) {
            Log.d("allSongsAdapter", "Delete request failed -> " + e.getMessage());
            CommonUtils.showToast(adapter.context, adapter.context.getString(R.string.file_deletion_not_successful));
        }
        // Runs after either outcome. If the system dialog was launched, it shows on its own.
        dialog.dismiss();
    }
}
