package app.listeners;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.text.StringsKt;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.creation.AudioFragment;
import app.ui.binding.CreatePlaylistDialogBinding;
import app.ui.binding.ScrollFormBinding;
import app.ui.binding.SpeedOptionsBinding;
import app.ui.binding.VideoSpeedDialogBinding;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.lanrinor.media.player.AppClass;
import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.activities.ExoPlayerActivity2;
import com.lanrinor.media.player.views.activities.FeedbackActivity;
import com.lanrinor.media.player.views.activities.MusicPlayerActivity;
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel;
import app.media.entity.FavouriteVideoEntity;
import app.media.entity.VideoEntity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.jobs.DeleteVideoFromFavouriteJob;
import app.callbacks.FavouriteVideoListener;
import app.player.ExoPlayerFragment;
import app.playlist.VideoSubPlaylistFragment;
import com.lanrinor.media.player.views.viewmodel.SharedPrefViewModel;
import app.switcher.AnalyticsHelper;
import app.switcher.VideoCache;
import app.switcher.CommonUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * One click listener shared by several screens; actionID picks the branch and fixes the runtime
 * types of param1 and param2, so a mismatched pair fails with a ClassCastException on click, not
 * at construction.
 */
public final class ActionClickListener3 implements View.OnClickListener {
    public final int actionID;
    public final Object param1;
    public final Object param2;

    public ActionClickListener3(Object param1, int actionID, Object param2) {
        this.actionID = actionID;
        this.param1 = param1;
        this.param2 = param2;
    }


    /**
     * Removes the clicked favourite: starts the delete job on the view model scope, then hands
     * listeners a copy of the list without that entry, so the UI updates without waiting for the
     * delete to finish.
     */
    private static final void onClick$lambda$0(VideoAdapter2.VideoViewHolder videoViewHolder, VideoAdapter2 adapter2) {
        Intrinsics.checkNotNullParameter(videoViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(adapter2, "this$1");
        Activity activity = videoViewHolder.activity;
        // A click can arrive after the activity began finishing; toasts and the delete are skipped
        // entirely then.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        List differ = adapter2.getCurrentList();
        CommonUtils.showToast(activity, "Current List Size -> " + differ.size());
        // The position is read again at each use, so a list change between these reads can pick a
        // different entry or go out of range; with no valid position, get throws.
        String videoId = ((FavouriteVideoEntity) differ.get(videoViewHolder.getAdapterPosition())).videoId;
        FavouriteViewModel favouriteViewModel = videoViewHolder.viewModel;
        favouriteViewModel.getClass();
        Intrinsics.checkNotNullParameter(videoId, "videoID");
        // The delete is launched and not awaited, so the size shown in the second toast is
        // normally still the size before removal.
        BuildersKt.launch(ViewModelKt.getViewModelScope(favouriteViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteVideoFromFavouriteJob(favouriteViewModel, videoId));
        CommonUtils.showToast(activity, "Current List Size -> " + differ.size());
        Object item = differ.get(videoViewHolder.getAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        FavouriteVideoEntity favouriteVideoEntity = (FavouriteVideoEntity) item;
        List currentList = differ;
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        ArrayList arrayList;
        // The round trip through Gson builds a list of new objects instead of sharing the differ's
        // own list; if it fails, a plain shallow copy is used instead.
        try {
            Gson gson = new Gson();
            Object parsed = gson.fromJson(gson.toJson(currentList), new VideoListSaveToken().getType());
            Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
            arrayList = (ArrayList) parsed;
        } catch (Exception e) {
            arrayList = new ArrayList((Collection) currentList);
        }
        // remove relies on equals of FavouriteVideoEntity, because after the Gson round trip the
        // list holds copies, not the same instance; without value equality nothing is removed.
        arrayList.remove(favouriteVideoEntity);
        FavouriteVideoListener favouriteVideoListener = adapter2.player;
        // The listener must be set before any click; otherwise this throws instead of silently
        // skipping the update.
        if (favouriteVideoListener != null) {
            favouriteVideoListener.updateFavourites(arrayList);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionID = this.actionID;
        Object param2 = this.param2;
        Object param1 = this.param1;


        switch (actionID) {

            case 0:

                onClick$lambda$0((VideoAdapter2.VideoViewHolder) param1, (VideoAdapter2) param2);
                return;
            case 1:
                SleepTimerAdapter sleepTimerAdapter = (SleepTimerAdapter) param1;
                SleepTimerAdapter.SleepOptionViewHolder sleepOptionViewHolder = (SleepTimerAdapter.SleepOptionViewHolder) param2;

                int sleepViewType = SleepTimerAdapter.SleepOptionViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(sleepTimerAdapter, "this$0");
                Intrinsics.checkNotNullParameter(sleepOptionViewHolder, "this$1");
                // Both the old and the new selection are refreshed so the previous row loses its
                // highlight and the clicked row gains it.
                sleepTimerAdapter.notifyItemChanged(sleepTimerAdapter.selectedIndex);
                sleepTimerAdapter.selectedIndex = sleepOptionViewHolder.getAdapterPosition();
                sleepTimerAdapter.notifyItemChanged(sleepTimerAdapter.selectedIndex);
                SleepTimerAdapter.SleepOptionListener sleepOptionListener = sleepTimerAdapter.listener;
                if (sleepOptionListener != null) {
                    sleepOptionListener.onSleepOptionSelected();
                    return;
                }
                return;
            case 2:
                VideoAdapter videoAdapter = (VideoAdapter) param1;
                RecyclerView.ViewHolder gridViewHolder = (VideoAdapter.GridViewHolder) param2;
                int gridViewType = VideoAdapter.GridViewHolder.VIEW_TYPE_GRID;
                Intrinsics.checkNotNullParameter(videoAdapter, "this$0");
                Intrinsics.checkNotNullParameter(gridViewHolder, "this$1");
                List videoDiffer = videoAdapter.getCurrentList();
                Object videoItem = videoDiffer.get(gridViewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(videoItem, "get(...)");
                VideoEntity videoEntity = (VideoEntity) videoItem;
                // The start index is the adapter position at click time and must match the order
                // of the copied list handed to the player.
                int position = gridViewHolder.getAdapterPosition();
                ConstraintLayout constraintLayout = videoAdapter.layoutRoot;
                if (constraintLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rootLayout");
                    throw null;
                }
                videoAdapter.inputController.hideKeyboard(constraintLayout);
                // The folder is cleared so only the single chosen video stays as current.
                VideoCache.currentVideo = null;
                VideoCache.currentFolder = null;
                VideoCache.currentVideo = videoEntity;
                List videoList = videoDiffer;
                Intrinsics.checkNotNullExpressionValue(videoList, "getCurrentList(...)");
                ArrayList videoArrayList;
                try {
                    Gson gson = new Gson();
                    Object parsed = gson.fromJson(gson.toJson(videoList), new VideoFolderToken().getType());
                    Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
                    videoArrayList = (ArrayList) parsed;
                } catch (Exception e) {
                    ArrayList copiedList = new ArrayList((Collection) videoList);
                    videoArrayList = copiedList;
                }
                // An existing playlist is cleared in place rather than replaced, so holders of the
                // same list object see the new contents.
                if (ExoPlayerActivity2.Companion.hasPlaylist()) {
                    ArrayList<Object> existingPlaylist = ExoPlayerActivity2.playlist;
                    if (existingPlaylist != null) {
                        existingPlaylist.clear();
                    }
                } else {
                    ExoPlayerActivity2.playlist = new ArrayList<>();
                }
                ArrayList<Object> activityPlaylist = ExoPlayerActivity2.playlist;
                if (activityPlaylist != null) {
                    activityPlaylist.addAll(videoArrayList);
                }
                ExoPlayerActivity2.startIndex = position;
                ExoPlayerActivity2.isRestored = false;
                // A running player is finished first, so the static playlist and start index set
                // above are picked up by a fresh instance.
                if (ExoPlayerActivity2.isActive) {
                    ExoPlayerActivity2.Companion.finishActive();
                }
                Activity activity = videoAdapter.context;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                Intent intent = new Intent(activity, (Class<?>) ExoPlayerActivity2.class);
                Activity activity2 = videoAdapter.context;
                if (activity2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                ContextCompat.startActivity(activity2, intent, null);

                return;

            case 3:
                VideoFolderAdapter videoFolderAdapter = (VideoFolderAdapter) param1;
                RecyclerView.ViewHolder detailViewHolder = (VideoFolderAdapter.DetailViewHolder) param2;
                int detailViewType = VideoFolderAdapter.DetailViewHolder.VIEW_TYPE_DETAIL;
                Intrinsics.checkNotNullParameter(videoFolderAdapter, "this$0");
                Intrinsics.checkNotNullParameter(detailViewHolder, "this$1");
                // Plays the whole video list of the clicked folder entry, starting at that entry's
                // position.
                VideoFolderAdapter.playVideo(videoFolderAdapter, new ArrayList<>(videoFolderAdapter.getCurrentList().get(detailViewHolder.getAdapterPosition()).videos), 2, detailViewHolder.getAdapterPosition());
                return;

            case 4:
                FeedbackActivity feedbackActivity = (FeedbackActivity) param1;
                ScrollFormBinding scrollFormBinding = (ScrollFormBinding) param2;
                int feedbackState = FeedbackActivity.initialState;
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                Intrinsics.checkNotNullParameter(scrollFormBinding, "$this_with");
                // Collects the text of every ticked option, one per line; that text becomes the
                // email body.
                StringBuilder builder = new StringBuilder();
                // Without a connection only a toast is shown, but the submit event below is logged
                // in every case.
                if (!feedbackActivity.getInternetController().isConnected()) {
                    AppCompatActivity hostActivity = feedbackActivity.getHostActivity();
                    String string = feedbackActivity.getString(R.string.check_your_internet);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtils.showToast(hostActivity, string);
                } else {
                    CheckBox checkBox = scrollFormBinding.fourthCheckBox;

                    if (checkBox.isChecked()) {
                        builder.append(checkBox.getText().toString());
                        builder.append("\n");
                        String eventName = feedbackActivity.videoProblemCheckEvent;
                        Intrinsics.checkNotNullParameter(eventName, "message");
                        // Analytics failures are swallowed so logging can never stop the feedback
                        // from being sent; the instance is created lazily from the app context,
                        // and if that context is null the access throws and is swallowed too.
                        try {
                            if (AnalyticsHelper.firebaseAnalytics == null) {
                                Context context = AppClass.appContext;
                                if (context != null) {
                                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                                    Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                                    AnalyticsHelper.firebaseAnalytics = instance;
                                }
                            }
                            FirebaseAnalytics firebaseAnalytics = AnalyticsHelper.firebaseAnalytics;
                            if (firebaseAnalytics != null) {
                                firebaseAnalytics.logEvent(StringsKt.trim((CharSequence) eventName).toString(), new Bundle());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                throw null;
                            }
                        } catch (Exception e) {
                        }
                    }
                    CheckBox checkBox2 = scrollFormBinding.checkBox;
                    if (checkBox2.isChecked()) {
                        builder.append(checkBox2.getText().toString());
                        builder.append("\n");
                        String eventName = feedbackActivity.audioProblemCheckEvent;
                        Intrinsics.checkNotNullParameter(eventName, "message");
                        try {
                            if (AnalyticsHelper.firebaseAnalytics == null) {
                                Context context = AppClass.appContext;
                                if (context != null) {
                                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                                    Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                                    AnalyticsHelper.firebaseAnalytics = instance;
                                }
                            }
                            FirebaseAnalytics firebaseAnalytics = AnalyticsHelper.firebaseAnalytics;
                            if (firebaseAnalytics != null) {
                                firebaseAnalytics.logEvent(StringsKt.trim((CharSequence) eventName).toString(), new Bundle());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                throw null;
                            }
                        } catch (Exception e) {
                        }
                    }
                    CheckBox checkBox3 = scrollFormBinding.thirdCheckBox;
                    if (checkBox3.isChecked()) {
                        builder.append(checkBox3.getText().toString());
                        builder.append("\n");
                        String eventName = feedbackActivity.qualityCheckEvent;
                        Intrinsics.checkNotNullParameter(eventName, "message");
                        try {
                            if (AnalyticsHelper.firebaseAnalytics == null) {
                                Context context = AppClass.appContext;
                                if (context != null) {
                                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                                    Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                                    AnalyticsHelper.firebaseAnalytics = instance;
                                }
                            }
                            FirebaseAnalytics firebaseAnalytics = AnalyticsHelper.firebaseAnalytics;
                            if (firebaseAnalytics != null) {
                                firebaseAnalytics.logEvent(StringsKt.trim((CharSequence) eventName).toString(), new Bundle());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                throw null;
                            }
                        } catch (Exception e) {
                        }
                    }
                    CheckBox checkBox4 = scrollFormBinding.firstCheckBox;
                    if (checkBox4.isChecked()) {
                        builder.append(checkBox4.getText().toString());
                        builder.append("\n");
                        String eventName = feedbackActivity.appCrashCheckEvent;
                        Intrinsics.checkNotNullParameter(eventName, "message");
                        try {
                            if (AnalyticsHelper.firebaseAnalytics == null) {
                                Context context = AppClass.appContext;
                                if (context != null) {
                                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                                    Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                                    AnalyticsHelper.firebaseAnalytics = instance;
                                }
                            }
                            FirebaseAnalytics firebaseAnalytics = AnalyticsHelper.firebaseAnalytics;
                            if (firebaseAnalytics != null) {
                                firebaseAnalytics.logEvent(StringsKt.trim((CharSequence) eventName).toString(), new Bundle());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                throw null;
                            }
                        } catch (Exception e) {
                        }
                    }
                    // The "others" option needs typed text; whitespace-only input counts as empty
                    // and returns early, so the submit event below is not logged on that path.
                    if (scrollFormBinding.secondCheckBox.isChecked()) {
                        String eventName = feedbackActivity.othersCheckEvent;
                        Intrinsics.checkNotNullParameter(eventName, "message");
                        try {
                            if (AnalyticsHelper.firebaseAnalytics == null) {
                                Context context = AppClass.appContext;
                                if (context != null) {
                                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                                    Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                                    AnalyticsHelper.firebaseAnalytics = instance;
                                }
                            }
                            FirebaseAnalytics firebaseAnalytics = AnalyticsHelper.firebaseAnalytics;
                            if (firebaseAnalytics != null) {
                                firebaseAnalytics.logEvent(StringsKt.trim((CharSequence) eventName).toString(), new Bundle());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                throw null;
                            }
                        } catch (Exception e) {
                        }
                        EditText editText = scrollFormBinding.input;
                        String inputText = editText.getText().toString();
                        // Trim leading and trailing whitespace before checking for an empty suggestion
                        int end = inputText.length() - 1;
                        int start = 0;
                        boolean startFound = false;
                        // Characters at or below the space code count as blank. Example: "  hi "
                        // gives start 2, end 3, trimmed "hi"; all blanks give start past end and
                        // an empty result.
                        while (start <= end) {
                            boolean isBlank = inputText.charAt(!startFound ? start : end) <= ' ';
                            if (!startFound) {
                                if (!isBlank) {
                                    startFound = true;
                                } else {
                                    start++;
                                }
                            } else if (!isBlank) {
                                break;
                            } else {
                                end--;
                            }
                        }
                        if ((inputText.subSequence(start, end + 1).toString().length() == 0) == true) {
                            AppCompatActivity hostActivity2 = feedbackActivity.getHostActivity();
                            String string2 = feedbackActivity.getString(R.string.type_your_suggestions_for_the_app);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            CommonUtils.showToast(hostActivity2, string2);
                            return;
                        }
                        builder.append(editText.getText().toString());
                        builder.append("\n");
                    }
                    String selection = builder.toString();
                    Intrinsics.checkNotNullExpressionValue(selection, "toString(...)");
                    // Nothing ticked gives an empty body, which is rejected before any email
                    // intent is built.
                    if ((selection.length() == 0) == true) {
                        AppCompatActivity hostActivity3 = feedbackActivity.getHostActivity();
                        String string3 = feedbackActivity.getString(R.string.select_one_option);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        CommonUtils.showToast(hostActivity3, string3);
                    } else {
                        String body = builder.toString();
                        Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
                        try {
                            new Date();
                            boolean isEmpty = body.length() == 0;
                            if (isEmpty) {
                                AppCompatActivity hostActivity4 = feedbackActivity.getHostActivity();
                                String string4 = feedbackActivity.getString(R.string.type_your_suggestions_for_the_app);
                                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                                CommonUtils.showToast(hostActivity4, string4);
                            } else {
                                // SENDTO with a mailto URI limits the chooser to email apps;
                                // subject and body are URI-encoded so newlines and spaces survive.
                                Intent emailIntent = new Intent("android.intent.action.SENDTO");
                                String appName = feedbackActivity.getString(R.string.app_name);
                                String manufacturer = Build.MANUFACTURER;
                                String model = Build.MODEL;
                                emailIntent.setData(Uri.parse("mailto:feedback@mail.example?subject=" + Uri.encode("Media Player Feedback- " + appName + " - App Version 16 \n            OS Version- " + Build.VERSION.SDK_INT + "\n            Device Model-" + manufacturer + " " + model) + "&body=" + Uri.encode(body)));
                                feedbackActivity.startActivity(Intent.createChooser(emailIntent, "Send email"));
                                // The activity closes once the chooser is started, whether or not
                                // an email is actually sent.
                                feedbackActivity.finish();
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                String submitEvent = feedbackActivity.submitButtonEvent;
                Intrinsics.checkNotNullParameter(submitEvent, "message");
                try {
                    if (AnalyticsHelper.firebaseAnalytics == null) {
                        Context context = AppClass.appContext;
                        if (context != null) {
                            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                            AnalyticsHelper.firebaseAnalytics = instance;
                        }
                    }
                    FirebaseAnalytics firebaseAnalytics = AnalyticsHelper.firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent(StringsKt.trim((CharSequence) submitEvent).toString(), new Bundle());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                    return;
                } catch (Exception e) {
                    return;
                }

            case 5:

                MusicPlayerActivity musicPlayerActivity = (MusicPlayerActivity) param1;
                AppCompatDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) param2;
                int musicIndex = MusicPlayerActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(musicPlayerActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Applies CommonUtils.scaleFactor as the speed, then closes the dialog.
                MusicPlayerActivity.applySpeed(musicPlayerActivity, CommonUtils.scaleFactor, false, false, 6);
                dialog.dismiss();
                return;
            case 6:
                SpeedOptionsBinding speedOptionsBinding = (SpeedOptionsBinding) param1;
                AudioFragment audioFragment = (AudioFragment) param2;
                int defaultTab = AudioFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(speedOptionsBinding, "$this_with");
                Intrinsics.checkNotNullParameter(audioFragment, "this$0");
                // Resets sorting to default: the two direction radios are unchecked and their
                // labels reset before the preference is saved.
                speedOptionsBinding.shortToLongRadio.setChecked(false);
                speedOptionsBinding.longToShortRadio.setChecked(false);
                speedOptionsBinding.defaultRadio.setChecked(true);
                String shortToLongText = audioFragment.getString(R.string.from_short_to_long);
                speedOptionsBinding.shortToLongLabel.setText(shortToLongText);
                String longToShortText = audioFragment.getString(R.string.from_long_to_short);
                speedOptionsBinding.longToShortLabel.setText(longToShortText);
                audioFragment.getSharedPrefViewModel().applyPreferences(false, false, true);
                AnalyticsHelper.INSTANCE.logEventWithToast(audioFragment.getActivity(), audioFragment.sortByDurationEvent);
                return;

            case 7:
                CreatePlaylistDialogBinding createPlaylistDialogBinding = (CreatePlaylistDialogBinding) param1;
                VideoSubPlaylistFragment videoSubPlaylistFragment = (VideoSubPlaylistFragment) param2;
                androidx.lifecycle.MutableLiveData<Integer> playlistCount = VideoSubPlaylistFragment.playlistCount;
                Intrinsics.checkNotNullParameter(createPlaylistDialogBinding, "$this_with");
                Intrinsics.checkNotNullParameter(videoSubPlaylistFragment, "this$0");
                EditText nameEditText = createPlaylistDialogBinding.playlistNameEditText;
                // A non-empty name is cleared; an empty field only shows a toast.
                if ((nameEditText.getText().length() > 0) == true) {
                    nameEditText.setText("");
                    return;
                } else {
                    var hostActivity5 = videoSubPlaylistFragment.getActivity();
                    String string8 = videoSubPlaylistFragment.getActivity().getString(R.string.the_name_is_empty);
                    Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                    CommonUtils.showToast(hostActivity5, string8);
                    return;
                }
            default:
                ExoPlayerFragment exoPlayerFragment = (ExoPlayerFragment) param1;
                VideoSpeedDialogBinding videoSpeedDialogBinding = (VideoSpeedDialogBinding) param2;
                boolean trackingEnabled = ExoPlayerFragment.isTrackingEnabled;
                Intrinsics.checkNotNullParameter(exoPlayerFragment, "this$0");
                Intrinsics.checkNotNullParameter(videoSpeedDialogBinding, "$videoSpeedDialogBinding");
                // Step the playback speed down to the next lower preset
                if ((Float.compare(exoPlayerFragment.currentSpeed, 1.0f) == 0) == true) {
                    exoPlayerFragment.changeSpeed(0.5f, false, true);
                    exoPlayerFragment.updateSpeedSlider(videoSpeedDialogBinding, 0.5f);
                } else {
                    float speed = exoPlayerFragment.currentSpeed;
                    int inLowestRange = speed <= 0.5f && speed > 0.25f ? 1 : 0;
                    if (inLowestRange != 0) {
                        exoPlayerFragment.changeSpeed(0.25f, false, true);
                        exoPlayerFragment.updateSpeedSlider(videoSpeedDialogBinding, 0.25f);
                    } else {
                        if ((Float.compare(exoPlayerFragment.currentSpeed, 1.25f) <= 0) && Float.compare(exoPlayerFragment.currentSpeed, 1.0f) > 0) {
                            exoPlayerFragment.changeSpeed(1.0f, false, true);
                            exoPlayerFragment.updateSpeedSlider(videoSpeedDialogBinding, 1.0f);
                        } else {
                            if ((Float.compare(exoPlayerFragment.currentSpeed, 1.5f) <= 0) && Float.compare(exoPlayerFragment.currentSpeed, 1.25f) > 0) {
                                exoPlayerFragment.changeSpeed(1.25f, false, true);
                                exoPlayerFragment.updateSpeedSlider(videoSpeedDialogBinding, 1.25f);
                            } else {
                                if ((Float.compare(exoPlayerFragment.currentSpeed, 2.0f) <= 0) && Float.compare(exoPlayerFragment.currentSpeed, 1.5f) > 0) {
                                    exoPlayerFragment.changeSpeed(1.5f, false, true);
                                    exoPlayerFragment.updateSpeedSlider(videoSpeedDialogBinding, 1.5f);
                                } else {
                                    if ((Float.compare(exoPlayerFragment.currentSpeed, 3.0f) <= 0) && Float.compare(exoPlayerFragment.currentSpeed, 2.0f) > 0) {
                                        exoPlayerFragment.changeSpeed(2.0f, false, true);
                                        exoPlayerFragment.updateSpeedSlider(videoSpeedDialogBinding, 2.0f);
                                    } else {
                                        if ((Float.compare(exoPlayerFragment.currentSpeed, 4.0f) <= 0) && Float.compare(exoPlayerFragment.currentSpeed, 3.0f) > 0) {
                                            exoPlayerFragment.changeSpeed(3.0f, false, true);
                                            exoPlayerFragment.updateSpeedSlider(videoSpeedDialogBinding, 3.0f);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The buttons are refreshed from currentSpeed, so they also reflect speeds that no
                // branch changed.
                exoPlayerFragment.selectSpeedButton(videoSpeedDialogBinding, exoPlayerFragment.currentSpeed);
                return;
        }
    }
}
