/*
 * Handles a tap on the convert-to-MP3 row of a bottom-sheet menu for one video in a VideoAdapter
 * list. It first logs and toasts the adapter's analytics event. If the preference store reports a
 * purchase, it opens VideoCache's audio-convert dialog for the video at the stored position;
 * otherwise it starts SubscriptionActivity. The bottom sheet is dismissed after either branch, and
 * a null adapter context at any of its reads throws UninitializedPropertyAccessException instead.
 */
package app.listeners;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.media.entity.VideoEntity;
import app.switcher.AnalyticsHelper;
import app.switcher.VideoCache;
import app.switcher.PreferenceStore;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanrinor.media.player.subscription.SubscriptionActivity;


import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class ConvertMp3ClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    /**
     * Index into the adapter's current list, fixed when the listener is built; if the list changes
     * before the tap, it can point at another entry or past the end, which makes get throw.
     */
    public final int position;
    public final BottomSheetDialog dialog;

    public ConvertMp3ClickListener(int position, BottomSheetDialog dialog, VideoAdapter videoAdapter) {
        this.adapter = videoAdapter;
        this.position = position;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoAdapter videoAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(videoAdapter, "this$0");
        BottomSheetDialog bottomSheetDialog = this.dialog;
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "$dialog");
        Log.d("videoAdapterLOG", "Convert to Mp3 TAPPED ***");
        AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
        Activity activity = videoAdapter.context;
        if (activity != null) {
            analyticsHelper.logEventWithToast(activity, videoAdapter.convertToMp3ClickEvent);
            // Only a purchased app reaches the converter; every other case is sent to the
            // subscription screen.
            if (((PreferenceStore) videoAdapter.preferences.preferenceStore).isAppPurchased()) {
                VideoCache audioConverter = VideoCache.INSTANCE;
                Activity activity2 = videoAdapter.context;
                if (activity2 != null) {
                    // The same list entry is read three times, for the file path, title and
                    // duration; the callback is built around this adapter.
                    audioConverter.showAudioConvertDialog(activity2, new File(((VideoEntity) videoAdapter.getCurrentList().get(this.position)).path), ((VideoEntity) videoAdapter.getCurrentList().get(this.position)).title, ((VideoEntity) videoAdapter.getCurrentList().get(this.position)).duration, new PlayerReleaseCallback(videoAdapter));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            } else {
                Activity activity3 = videoAdapter.context;
                if (activity3 != null) {
                    Activity activity4 = videoAdapter.context;
                    if (activity4 != null) {
                        Intent intent = new Intent(activity4, SubscriptionActivity.class);
                        ContextCompat.startActivity(activity3, intent, null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            }
            // Runs after both the convert and the subscription branch, so the menu closes
            // whichever path ran.
            bottomSheetDialog.dismiss();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }
}
