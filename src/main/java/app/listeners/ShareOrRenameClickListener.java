/*
 * Serves two bottom-sheet actions from one class, chosen by which constructor built it: type 0
 * shares a video from a VideoListAdapter, and type 1 renames an audio file from an
 * AudioListAdapter. Sharing dismisses the sheet, turns the video's path into a FileProvider
 * content URI (a plain file URI below API 23) and hands it to shareVideo. Renaming on API 30 and
 * up launches a MediaStore write request through the adapter's renameAudioFileLauncher unless
 * consented is true. Otherwise it builds and shows the rename dialog, wiring its confirm, clear
 * and cancel buttons and a text watcher. Both rename paths then log the rename event and dismiss
 * the sheet.
 */
package app.listeners;

import app.mycreation.audio.SongListTypeToken2;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.core.content.FileProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.appcompat.app.AppCompatDialog;
import app.dialogs.DialogFactory;
import app.media.entity.MusicEntity;
import app.mycreation.audio.AudioListAdapter;
import app.mycreation.audio.FileRenameClickListener;
import app.mycreation.audio.RenameTextWatcher;
import app.switcher.AnalyticsHelper;
import app.ui.binding.RenameDialogBinding;
import app.util.Intrinsics;
import app.media.compat.WindowHelper;

public final class ShareOrRenameClickListener implements View.OnClickListener {
    /**
     * Fixed by the constructor: 0 for video sharing, 1 for audio renaming. onClick treats any
     * non-zero value as renaming.
     */
    public final int type;
    /**
     * Held as the common ListAdapter type and cast back to the concrete adapter in each case,
     * matching what type records.
     */
    public final androidx.recyclerview.widget.ListAdapter owner;
    public final int position;
    /**
     * Dismissed in both cases; the share path does it before sharing, and the rename path does it
     * at the end.
     */
    public final BottomSheetDialog dialog;
    /** Set once the write consent is given (SongListFragment's renameAudioFileLauncher): the rename dialog then opens. */
    public boolean consented;

    /**
     * Video-share form; the position comes first here, while the audio constructor takes the
     * adapter first.
     */
    public ShareOrRenameClickListener(int position, BottomSheetDialog bottomSheetDialog, VideoListAdapter owner) {
        this.type = 0;
        this.owner = owner;
        this.dialog = bottomSheetDialog;
        this.position = position;
    }

    public ShareOrRenameClickListener(AudioListAdapter owner, int position, BottomSheetDialog bottomSheetDialog) {
        this.type = 1;
        this.owner = owner;
        this.position = position;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;

        AppCompatDialog bottomSheetDialogRef = this.dialog;
        androidx.recyclerview.widget.ListAdapter owner = this.owner;
        int position = this.position;
        switch (type) {
            case 0:
                VideoListAdapter videoListAdapter = (VideoListAdapter) owner;
                Intrinsics.e("this$0", videoListAdapter);
                Intrinsics.e("$dialog", bottomSheetDialogRef);
                Log.d(videoListAdapter.adapterTag, "share is  TAPPED ***");
                // The sheet is closed before the URI is built, so a failure below leaves no sheet
                // open.
                bottomSheetDialogRef.dismiss();

                // The video at position in the current list supplies the file path to share.
                String videoPath = videoListAdapter.getCurrentList().get(position).path;
                File fileToShare = new File(videoPath);

                Activity context = videoListAdapter.context;
                if (context == null) {
                    Intrinsics.h("context");
                    throw null;
                }
                try {
                    Uri fileUri;
                    if (Build.VERSION.SDK_INT >= 23) {
                        // The authority is the application's package name plus ".provider", which
                        // must match a FileProvider declared by the app, or getUriForFile throws
                        // IllegalArgumentException.
                        fileUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", fileToShare);
                    } else {
                        fileUri = Uri.fromFile(fileToShare);
                    }
                    Intrinsics.b(fileUri);

                    videoListAdapter.shareVideo(context, fileUri, "video/*");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                AudioListAdapter audioListAdapter = (AudioListAdapter) owner;
                Intrinsics.e("this$0", audioListAdapter);
                Intrinsics.e("$dialog", bottomSheetDialogRef);

                // From API 30 a file owned by MediaStore can't be renamed directly, so the user is
                // asked for write consent first; the rename dialog on older releases, and after that
                // consent, is built in the else branch.
                if (Build.VERSION.SDK_INT >= 30 && !this.consented) {
                    List<MusicEntity> currentList = audioListAdapter.getCurrentList();
                    Intrinsics.d("getCurrentList(...)", currentList);

                    ArrayList<MusicEntity> dataList;
                    try {
                        Gson gson = new Gson();
                        SongListTypeToken2 songListTypeTokenOne = new SongListTypeToken2();
                        // The JSON round trip with SongListTypeToken2 yields new MusicEntity
                        // objects in a new list; the fallback copies only the list.
                        Object fromJson = gson.fromJson(gson.toJson(currentList), songListTypeTokenOne.getType());
                        Intrinsics.d("fromJson(...)", fromJson);
                        dataList = (ArrayList<MusicEntity>) fromJson;
                    } catch (Exception e) {
                        Collection<? extends MusicEntity> collection = (Collection) currentList;
                        dataList = new ArrayList<>(collection);
                    }

                    /**
                     * Permission for android 11
                     * */

                    List uriListARtoSDCard = CollectionsKt.listOf(Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, dataList.get(position).id));
                    Context context2 = audioListAdapter.context;
                    if (context2 == null) {
                        Intrinsics.h("context");
                        throw null;
                    }
                    // Builds a write request for one URI, made by appending the tapped audio's id
                    // to the external audio content URI. createWriteRequest exists only from API
                    // 30, which the branch condition ensures.
                    PendingIntent createWriteRequest = MediaStore.createWriteRequest(context2.getContentResolver(), uriListARtoSDCard);
                    Intrinsics.d("createWriteRequest(...)", createWriteRequest);

                    Activity activity = audioListAdapter.context;
                    if (activity == null) {
                        Intrinsics.h("context");
                        throw null;
                    }
                    // The path passed to the scanner is the entity's toString() result.
                    MediaScannerConnection.scanFile(activity, new String[]{dataList.get(position).toString()}, null, null);

                    // The launcher must have been registered before this tap; if it is null, this
                    // path throws.
                    ActivityResultLauncher<IntentSenderRequest> launcher = audioListAdapter.renameAudioFileLauncher;
                    if (launcher == null) {
                        Intrinsics.h("renameAudioFileLauncher");
                        throw null;
                    }
                    IntentSender intentSender = createWriteRequest.getIntentSender();
                    Intrinsics.d("getIntentSender(...)", intentSender);
                    // This click only asks for consent and shows no rename dialog. The dialog
                    // appears on a later pass once consented is set.
                    launcher.launch(new IntentSenderRequest(intentSender, null, 0, 0));
                    /**
                     * create rename dialogue box
                     * */
                } else {
                    // The rename dialog works on the entity at position in the adapter's current
                    // list.
                    Object obj = audioListAdapter.getCurrentList().get(position);
                    Intrinsics.d("get(...)", obj);
                    MusicEntity musicEntity = (MusicEntity) obj;

                    Activity context3 = audioListAdapter.context;
                    if (context3 == null) {
                        Intrinsics.h("context");
                        throw null;
                    }
                    RenameDialogBinding inflate = RenameDialogBinding.inflate(LayoutInflater.from(context3));

                    Activity activity2 = audioListAdapter.context;
                    if (activity2 == null) {
                        Intrinsics.h("context");
                        throw null;
                    }
                    // Creates an AlertDialog around the inflated rename layout, with false passed
                    // to the factory.
                    AlertDialog createCustomViewDialog = DialogFactory.create(new AlertDialog.Builder(activity2), inflate.root, false);

                    Window window = createCustomViewDialog.getWindow();
                    if (window != null) {
                        WindowHelper.setWindowBackgroundColor(0, window);
                    }

                    // The extension is taken from the last "." in the path; for "/a/song.mp3" it is
                    // ".mp3". A path with no dot would make substring fail.
                    String substring = audioListAdapter.getCurrentList().get(position).path.substring(
                        audioListAdapter.getCurrentList().get(position).path.lastIndexOf("."));
                    Intrinsics.d("substring(...)", substring);

                    // The title is compared with the file's extension so that it is left out of
                    // the edit field.
                    String audioTitle = musicEntity.title;

                    // For a title "song.mp3" and extension ".mp3", the field shows "song". Since
                    // replace removes every occurrence, "a.mp3.mp3" would show "a".
                    if (StringsKt.endsWith(audioTitle, substring, false)) {
                        inflate.renameEditText.setText(audioTitle.replace(substring, ""));
                    } else {
                        EditText editText = inflate.renameEditText;
                        String audioName = musicEntity.title;
                        editText.setText(audioName);
                    }

                    // Confirm receives the binding, entity, adapter, position, extension and
                    // dialog, so it can rebuild the full name from the edited text plus the
                    // extension.
                    FileRenameClickListener fileRenameClickListener =
                        new FileRenameClickListener(inflate, musicEntity, audioListAdapter, position, substring, createCustomViewDialog);
                    inflate.renameConfirm.setOnClickListener(fileRenameClickListener);

                    // The clear icon is wired with type 3 and the adapter, and the cancel button
                    // below with type 1.
                    DialogAction dialogAction = new DialogAction(inflate, 3, audioListAdapter);
                    inflate.clearIcon.setOnClickListener(dialogAction);

                    SettingsClickListener settingsClickListener2 =
                        new SettingsClickListener(audioListAdapter, inflate, createCustomViewDialog, 1);
                    inflate.cancelButton.setOnClickListener(settingsClickListener2);

                    RenameTextWatcher renameTextWatcher = new RenameTextWatcher(inflate);
                    inflate.renameEditText.addTextChangedListener(renameTextWatcher);

                    // The keyboard is requested for the edit field before the dialog is shown.
                    audioListAdapter.inputController.showKeyboard(inflate.renameEditText);

                    // Touches outside the dialog do not close it, so only the dialog's buttons end
                    // the rename.
                    createCustomViewDialog.setCanceledOnTouchOutside(false);

                    EditText editText2 = inflate.renameEditText;
                    editText2.requestFocus();

                    createCustomViewDialog.show();
                }
                // Reached after both the consent request and the dialog branch, so the rename
                // event is logged either way.
                AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
                Activity context4 = audioListAdapter.context;
                if (context4 == null) {
                    Intrinsics.h("context");
                    throw null;
                }
                String eventName = audioListAdapter.renameEvent;
                analyticsHelper.logEventWithToast(context4, eventName);

                // The audio sheet closes only here, after the consent request or the rename dialog
                // has been started.
                bottomSheetDialogRef.dismiss();
                break;
        }
    }
}
