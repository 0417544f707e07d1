package app.listeners;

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
import compat.ContextCompatHelper;
import coroutines.CoroutineUtils;
import app.media.entity.FavouriteVideoEntity;
import app.media.entity.VideoEntity;
import host.BottomSheetDialogRef;
import host.HostActivity;
import intrinsics.Intrinsics;
import app.viewmodel.jobs.DeleteVideoFromFavouriteJob;
import app.callbacks.FavouriteVideoListener;
import app.player.ExoPlayerFragment;
import app.playlist.VideoSubPlaylistFragment;
import prefs.SharedPrefViewModel2;
import text.StringUtils;
import app.switcher.AnalyticsHelper;
import app.switcher.AudioConverter;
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
        Intrinsics.checkNotNullParameter("this$0", videoViewHolder);
        Intrinsics.checkNotNullParameter("this$1", adapter2);
        Activity activity = videoViewHolder.activity;
        // A click can arrive after the activity began finishing; toasts and the delete are skipped
        // entirely then.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        androidx.recyclerview.widget.d_2 differ = adapter2.d;
        CommonUtils.showToast(activity, "Current List Size -> " + differ.f.size());
        // The position is read again at each use, so a list change between these reads can pick a
        // different entry or go out of range; with no valid position, get throws.
        String videoId = ((FavouriteVideoEntity) differ.f.get(videoViewHolder.c())).videoId;
        FavouriteViewModel favouriteViewModel = videoViewHolder.viewModel;
        favouriteViewModel.getClass();
        Intrinsics.checkNotNullParameter("videoID", videoId);
        // The delete is launched and not awaited, so the size shown in the second toast is
        // normally still the size before removal.
        CoroutineUtils.launch$default(CoroutineUtils.getViewModelScope(favouriteViewModel), null, 0, new DeleteVideoFromFavouriteJob(favouriteViewModel, videoId, null), 3);
        CommonUtils.showToast(activity, "Current List Size -> " + differ.f.size());
        Object item = differ.f.get(videoViewHolder.c());
        Intrinsics.checkNotNullExpressionValue("get(...)", item);
        FavouriteVideoEntity favouriteVideoEntity = (FavouriteVideoEntity) item;
        List currentList = differ.f;
        Intrinsics.checkNotNullExpressionValue("getCurrentList(...)", currentList);
        ArrayList arrayList;
        // The round trip through Gson builds a list of new objects instead of sharing the differ's
        // own list; if it fails, a plain shallow copy is used instead.
        try {
            Gson gson = new Gson();
            Object parsed = gson.fromJson(gson.toJson(currentList), new VideoListSaveToken().type);
            Intrinsics.checkNotNullExpressionValue("fromJson(...)", parsed);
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
                Intrinsics.checkNotNullParameter("this$0", sleepTimerAdapter);
                Intrinsics.checkNotNullParameter("this$1", sleepOptionViewHolder);
                // Both the old and the new selection are refreshed so the previous row loses its
                // highlight and the clicked row gains it.
                sleepTimerAdapter.f(sleepTimerAdapter.selectedIndex);
                sleepTimerAdapter.selectedIndex = sleepOptionViewHolder.c();
                sleepTimerAdapter.f(sleepTimerAdapter.selectedIndex);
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
                Intrinsics.checkNotNullParameter("this$0", videoAdapter);
                Intrinsics.checkNotNullParameter("this$1", gridViewHolder);
                androidx.recyclerview.widget.d_2 videoDiffer = videoAdapter.d;
                Object videoItem = videoDiffer.f.get(gridViewHolder.c());
                Intrinsics.checkNotNullExpressionValue("get(...)", videoItem);
                VideoEntity videoEntity = (VideoEntity) videoItem;
                // The start index is the adapter position at click time and must match the order
                // of the copied list handed to the player.
                int position = gridViewHolder.c();
                ConstraintLayout constraintLayout = videoAdapter.rootLayout;
                if (constraintLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rootLayout");
                    throw null;
                }
                videoAdapter.inputController.hideKeyboard(constraintLayout);
                // The folder is cleared so only the single chosen video stays as current.
                AudioConverter.currentVideo = null;
                AudioConverter.currentFolder = null;
                AudioConverter.currentVideo = videoEntity;
                List videoList = videoDiffer.f;
                Intrinsics.checkNotNullExpressionValue("getCurrentList(...)", videoList);
                ArrayList videoArrayList;
                try {
                    Gson gson = new Gson();
                    Object parsed = gson.fromJson(gson.toJson(videoList), new VideoFolderToken().type);
                    Intrinsics.checkNotNullExpressionValue("fromJson(...)", parsed);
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
                Object lock = ContextCompatHelper.lock;
                ContextCompatHelper.Impl.startActivity(activity2, intent, null);

                return;

            case 3:
                VideoFolderAdapter videoFolderAdapter = (VideoFolderAdapter) param1;
                RecyclerView.ViewHolder detailViewHolder = (VideoFolderAdapter.DetailViewHolder) param2;
                int detailViewType = VideoFolderAdapter.DetailViewHolder.VIEW_TYPE_DETAIL;
                Intrinsics.checkNotNullParameter("this$0", videoFolderAdapter);
                Intrinsics.checkNotNullParameter("this$1", detailViewHolder);
                // Plays the whole video list of the clicked folder entry, starting at that entry's
                // position.
                VideoFolderAdapter.playVideo(videoFolderAdapter, videoFolderAdapter.d.f.get(detailViewHolder.c()).videoList, 2, detailViewHolder.c());
                return;

            case 4:
                FeedbackActivity feedbackActivity = (FeedbackActivity) param1;
                ScrollFormBinding scrollFormBinding = (ScrollFormBinding) param2;
                int feedbackState = FeedbackActivity.initialState;
                Intrinsics.checkNotNullParameter("this$0", feedbackActivity);
                Intrinsics.checkNotNullParameter("$this_with", scrollFormBinding);
                // Collects the text of every ticked option, one per line; that text becomes the
                // email body.
                StringBuilder builder = new StringBuilder();
                // Without a connection only a toast is shown, but the submit event below is logged
                // in every case.
                if (!feedbackActivity.getInternetController().isConnected()) {
                    HostActivity hostActivity = feedbackActivity.getHostActivity();
                    String string = feedbackActivity.getString(R.string.check_your_internet);
                    Intrinsics.checkNotNullExpressionValue("getString(...)", string);
                    CommonUtils.showToast(hostActivity, string);
                } else {
                    CheckBox checkBox = scrollFormBinding.fourthCheckBox;

                    if (checkBox.isChecked()) {
                        builder.append(checkBox.getText().toString());
                        builder.append("\n");
                        String eventName = feedbackActivity.videoProblemCheckEvent;
                        Intrinsics.checkNotNullParameter("message", eventName);
                        // Analytics failures are swallowed so logging can never stop the feedback
                        // from being sent; the instance is created lazily from the app context,
                        // and if that context is null the access throws and is swallowed too.
                        try {
                            if (AnalyticsHelper.firebaseAnalytics == null) {
                                Context context = AppClass.appContext;
                                if (context != null) {
                                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                                    Intrinsics.checkNotNullExpressionValue("getInstance(...)", instance);
                                    AnalyticsHelper.firebaseAnalytics = instance;
                                }
                            }
                            FirebaseAnalytics firebaseAnalytics = AnalyticsHelper.firebaseAnalytics;
                            if (firebaseAnalytics != null) {
                                firebaseAnalytics.a.h(null, StringUtils.trim(eventName).toString(), new Bundle(), false);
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
                        Intrinsics.checkNotNullParameter("message", eventName);
                        try {
                            if (AnalyticsHelper.firebaseAnalytics == null) {
                                Context context = AppClass.appContext;
                                if (context != null) {
                                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                                    Intrinsics.checkNotNullExpressionValue("getInstance(...)", instance);
                                    AnalyticsHelper.firebaseAnalytics = instance;
                                }
                            }
                            FirebaseAnalytics firebaseAnalytics = AnalyticsHelper.firebaseAnalytics;
                            if (firebaseAnalytics != null) {
                                firebaseAnalytics.a.h(null, StringUtils.trim(eventName).toString(), new Bundle(), false);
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
                        Intrinsics.checkNotNullParameter("message", eventName);
                        try {
                            if (AnalyticsHelper.firebaseAnalytics == null) {
                                Context context = AppClass.appContext;
                                if (context != null) {
                                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                                    Intrinsics.checkNotNullExpressionValue("getInstance(...)", instance);
                                    AnalyticsHelper.firebaseAnalytics = instance;
                                }
                            }
                            FirebaseAnalytics firebaseAnalytics = AnalyticsHelper.firebaseAnalytics;
                            if (firebaseAnalytics != null) {
                                firebaseAnalytics.a.h(null, StringUtils.trim(eventName).toString(), new Bundle(), false);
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
                        Intrinsics.checkNotNullParameter("message", eventName);
                        try {
                            if (AnalyticsHelper.firebaseAnalytics == null) {
                                Context context = AppClass.appContext;
                                if (context != null) {
                                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                                    Intrinsics.checkNotNullExpressionValue("getInstance(...)", instance);
                                    AnalyticsHelper.firebaseAnalytics = instance;
                                }
                            }
                            FirebaseAnalytics firebaseAnalytics = AnalyticsHelper.firebaseAnalytics;
                            if (firebaseAnalytics != null) {
                                firebaseAnalytics.a.h(null, StringUtils.trim(eventName).toString(), new Bundle(), false);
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
                        Intrinsics.checkNotNullParameter("message", eventName);
                        try {
                            if (AnalyticsHelper.firebaseAnalytics == null) {
                                Context context = AppClass.appContext;
                                if (context != null) {
                                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                                    Intrinsics.checkNotNullExpressionValue("getInstance(...)", instance);
                                    AnalyticsHelper.firebaseAnalytics = instance;
                                }
                            }
                            FirebaseAnalytics firebaseAnalytics = AnalyticsHelper.firebaseAnalytics;
                            if (firebaseAnalytics != null) {
                                firebaseAnalytics.a.h(null, StringUtils.trim(eventName).toString(), new Bundle(), false);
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
                            HostActivity hostActivity2 = feedbackActivity.getHostActivity();
                            String string2 = feedbackActivity.getString(R.string.type_your_suggestions_for_the_app);
                            Intrinsics.checkNotNullExpressionValue("getString(...)", string2);
                            CommonUtils.showToast(hostActivity2, string2);
                            return;
                        }
                        builder.append(editText.getText().toString());
                        builder.append("\n");
                    }
                    String selection = builder.toString();
                    Intrinsics.checkNotNullExpressionValue("toString(...)", selection);
                    // Nothing ticked gives an empty body, which is rejected before any email
                    // intent is built.
                    if ((selection.length() == 0) == true) {
                        HostActivity hostActivity3 = feedbackActivity.getHostActivity();
                        String string3 = feedbackActivity.getString(R.string.select_one_option);
                        Intrinsics.checkNotNullExpressionValue("getString(...)", string3);
                        CommonUtils.showToast(hostActivity3, string3);
                    } else {
                        String body = builder.toString();
                        Intrinsics.checkNotNullExpressionValue("toString(...)", body);
                        try {
                            new Date();
                            boolean isEmpty = body.length() == 0;
                            if (isEmpty) {
                                HostActivity hostActivity4 = feedbackActivity.getHostActivity();
                                String string4 = feedbackActivity.getString(R.string.type_your_suggestions_for_the_app);
                                Intrinsics.checkNotNullExpressionValue("getString(...)", string4);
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
                Intrinsics.checkNotNullParameter("message", submitEvent);
                try {
                    if (AnalyticsHelper.firebaseAnalytics == null) {
                        Context context = AppClass.appContext;
                        if (context != null) {
                            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                            Intrinsics.checkNotNullExpressionValue("getInstance(...)", instance);
                            AnalyticsHelper.firebaseAnalytics = instance;
                        }
                    }
                    FirebaseAnalytics firebaseAnalytics = AnalyticsHelper.firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.a.h(null, StringUtils.trim(submitEvent).toString(), new Bundle(), false);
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
                BottomSheetDialogRef dialog = (com.google.android.material.bottomsheet.b_2) param2;
                int musicIndex = MusicPlayerActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter("this$0", musicPlayerActivity);
                Intrinsics.checkNotNullParameter("$dialog", dialog);
                // Applies CommonUtils.scaleFactor as the speed, then closes the dialog.
                MusicPlayerActivity.applySpeed(musicPlayerActivity, CommonUtils.scaleFactor, false, false, 6);
                dialog.dismiss();
                return;
            case 6:
                SpeedOptionsBinding speedOptionsBinding = (SpeedOptionsBinding) param1;
                AudioFragment audioFragment = (AudioFragment) param2;
                int defaultTab = AudioFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter("$this_with", speedOptionsBinding);
                Intrinsics.checkNotNullParameter("this$0", audioFragment);
                // Resets sorting to default: the two direction radios are unchecked and their
                // labels reset before the preference is saved.
                speedOptionsBinding.shortToLongRadio.setChecked(false);
                speedOptionsBinding.longToShortRadio.setChecked(false);
                speedOptionsBinding.defaultRadio.setChecked(true);
                String shortToLongText = audioFragment.getString(R.string.from_short_to_long);
                speedOptionsBinding.shortToLongLabel.setText(shortToLongText);
                String longToShortText = audioFragment.getString(R.string.from_long_to_short);
                speedOptionsBinding.longToShortLabel.setText(longToShortText);
                SharedPrefViewModel2.applyPreferences$default(audioFragment.getSharedPrefViewModel(), false, false, true, 3);
                AnalyticsHelper.INSTANCE.logEventWithToast(audioFragment.getActivity(), audioFragment.sortByDurationEvent);
                return;

            case 7:
                CreatePlaylistDialogBinding createPlaylistDialogBinding = (CreatePlaylistDialogBinding) param1;
                VideoSubPlaylistFragment videoSubPlaylistFragment = (VideoSubPlaylistFragment) param2;
                androidx.lifecycle.e0_2<Integer> playlistCount = VideoSubPlaylistFragment.playlistCount;
                Intrinsics.checkNotNullParameter("$this_with", createPlaylistDialogBinding);
                Intrinsics.checkNotNullParameter("this$0", videoSubPlaylistFragment);
                EditText nameEditText = createPlaylistDialogBinding.playlistNameEditText;
                // A non-empty name is cleared; an empty field only shows a toast.
                if ((androidx.fragment.app.g1_2.e(nameEditText, "getText(...)") > 0) == true) {
                    nameEditText.setText("");
                    return;
                } else {
                    HostActivity hostActivity5 = videoSubPlaylistFragment.getActivity();
                    String string8 = videoSubPlaylistFragment.getActivity().getString(R.string.the_name_is_empty);
                    Intrinsics.checkNotNullExpressionValue("getString(...)", string8);
                    CommonUtils.showToast(hostActivity5, string8);
                    return;
                }
            default:
                ExoPlayerFragment exoPlayerFragment = (ExoPlayerFragment) param1;
                VideoSpeedDialogBinding videoSpeedDialogBinding = (VideoSpeedDialogBinding) param2;
                boolean trackingEnabled = ExoPlayerFragment.isTrackingEnabled;
                Intrinsics.checkNotNullParameter("this$0", exoPlayerFragment);
                Intrinsics.checkNotNullParameter("$videoSpeedDialogBinding", videoSpeedDialogBinding);
                // Step the playback speed down to the next lower preset
                if ((Float.compare(exoPlayerFragment.currentSpeed, 1.0f) == 0) == true) {
                    ExoPlayerFragment.changeSpeed$default(exoPlayerFragment, 0.5f, false, true, 2);
                    exoPlayerFragment.updateSpeedSlider(videoSpeedDialogBinding, 0.5f);
                } else {
                    float speed = exoPlayerFragment.currentSpeed;
                    int inLowestRange = speed <= 0.5f && speed > 0.25f ? 1 : 0;
                    if (inLowestRange != 0) {
                        ExoPlayerFragment.changeSpeed$default(exoPlayerFragment, 0.25f, false, true, 2);
                        exoPlayerFragment.updateSpeedSlider(videoSpeedDialogBinding, 0.25f);
                    } else {
                        if ((Float.compare(exoPlayerFragment.currentSpeed, 1.25f) <= 0) && Float.compare(exoPlayerFragment.currentSpeed, 1.0f) > 0) {
                            ExoPlayerFragment.changeSpeed$default(exoPlayerFragment, 1.0f, false, true, 2);
                            exoPlayerFragment.updateSpeedSlider(videoSpeedDialogBinding, 1.0f);
                        } else {
                            if ((Float.compare(exoPlayerFragment.currentSpeed, 1.5f) <= 0) && Float.compare(exoPlayerFragment.currentSpeed, 1.25f) > 0) {
                                ExoPlayerFragment.changeSpeed$default(exoPlayerFragment, 1.25f, false, true, 2);
                                exoPlayerFragment.updateSpeedSlider(videoSpeedDialogBinding, 1.25f);
                            } else {
                                if ((Float.compare(exoPlayerFragment.currentSpeed, 2.0f) <= 0) && Float.compare(exoPlayerFragment.currentSpeed, 1.5f) > 0) {
                                    ExoPlayerFragment.changeSpeed$default(exoPlayerFragment, 1.5f, false, true, 2);
                                    exoPlayerFragment.updateSpeedSlider(videoSpeedDialogBinding, 1.5f);
                                } else {
                                    if ((Float.compare(exoPlayerFragment.currentSpeed, 3.0f) <= 0) && Float.compare(exoPlayerFragment.currentSpeed, 2.0f) > 0) {
                                        ExoPlayerFragment.changeSpeed$default(exoPlayerFragment, 2.0f, false, true, 2);
                                        exoPlayerFragment.updateSpeedSlider(videoSpeedDialogBinding, 2.0f);
                                    } else {
                                        if ((Float.compare(exoPlayerFragment.currentSpeed, 4.0f) <= 0) && Float.compare(exoPlayerFragment.currentSpeed, 3.0f) > 0) {
                                            ExoPlayerFragment.changeSpeed$default(exoPlayerFragment, 3.0f, false, true, 2);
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
