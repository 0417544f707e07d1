package app.player.listeners;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.activities.LanguageScreenActivity;
import com.lanrinor.media.player.views.activities.SettingsActivity;
import com.willy.ratingbar.ScaleRatingBar;

import app.dialogs.DialogFactory;
import app.listeners.DialogActionClickListener2;
import app.media.compat.WindowHelper;
import app.mycreation.audio.DoneListener;
import app.switcher.AnalyticsHelper;
import app.ui.binding.RatingDialogBinding;

/**
 * The screens' click cases of the merged ControlClickListener (left out: its action 0 is media3-ui
 * PlayerControlView's private lambda). action picks the branch, and target must be the type that
 * branch casts to: 1 LanguageScreenActivity's back button, 3 SettingsActivity's "rate us" row.
 * The other screens of that class (music player, my creations, video tab, video player) set their
 * buttons' listeners themselves.
 */
public final class AppControlClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    /**
     * Nothing checks the target's type against the action. A mismatched pair throws
     * ClassCastException only when the view is clicked.
     */
    public AppControlClickListener(int index, Object musicControl) {
        action = index;
        target = musicControl;
    }

    @Override
    public void onClick(View v) {
        // Only actions 1 and 3 do anything; any other action ignores the click.
        switch (action) {
            case 1:
                ((LanguageScreenActivity) target).onBackClicked();
                break;
            case 3:
                showRatingDialog((SettingsActivity) target);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the rating dialog: five stars in half-star steps, starting at zero. Once the "rating"
     * preference is true the bar is hidden, but the dialog still shows.
     */
    private static void showRatingDialog(SettingsActivity settingsActivity) {
        // The event is logged before any view lookup, so it is logged even when a missing view
        // makes this method throw.
        AnalyticsHelper.INSTANCE.logEventWithToast(settingsActivity, settingsActivity.getRateAppClickEvent());
        // Inflated with no parent. The dialog supplies the window that hosts the view.
        View dialogView = LayoutInflater.from(settingsActivity).inflate(R.layout.rating_dialog, null, false);
        // id always holds the view currently being looked up, so the exception below names the
        // first missing one.
        int id = R.id.cancel;
        // Each lookup searches the whole inflated tree. A null lookup skips every later step and
        // reaches the throw at the end.
        ImageView cancelButton = ViewBindings.findChildViewById(dialogView, id);
        if (cancelButton != null) {
            id = R.id.enjoyingapptext;
            // The header and the rate-us text are looked up only so that the layout must contain
            // them; the binding does not keep them.
            TextView header = ViewBindings.findChildViewById(dialogView, id);
            if (header != null) {
                id = R.id.rateEmotIcon;
                ImageView ratingIcon = ViewBindings.findChildViewById(dialogView, id);
                if (ratingIcon != null) {
                    id = R.id.ratesUsBtn;
                    TextView submitButton = ViewBindings.findChildViewById(dialogView, id);
                    if (submitButton != null) {
                        id = R.id.rateustext;
                        TextView rateUsText = ViewBindings.findChildViewById(dialogView, id);
                        if (rateUsText != null) {
                            id = R.id.ratingBar;
                            ScaleRatingBar ratingBar = ViewBindings.findChildViewById(dialogView, id);
                            if (ratingBar != null) {
                                id = R.id.ratinglvltext;
                                TextView ratingLevel = ViewBindings.findChildViewById(dialogView, id);
                                if (ratingLevel != null) {
                                    // The layout root must be a ConstraintLayout, or this cast throws.
                                    ConstraintLayout rootLayout = (ConstraintLayout) dialogView;
                                    // The binding holds the six views that the submit listener is
                                    // given.
                                    RatingDialogBinding binding = new RatingDialogBinding(rootLayout, cancelButton, ratingIcon, submitButton, ratingBar, ratingLevel);
                                    AlertDialog dialog = DialogFactory.create(new AlertDialog.Builder(settingsActivity), rootLayout, false);
                                    Window window = dialog.getWindow();
                                    if (window != null) {
                                        // 0 is the fully transparent colour, so only the layout's
                                        // own background shows and the dialog frame does not.
                                        WindowHelper.setWindowBackgroundColor(0, window);
                                    }
                                    // The face and label are set once here and do not change while
                                    // the dialog is open.
                                    ratingIcon.setImageResource(R.drawable.four_star_emoticon);
                                    ratingLevel.setText(R.string.excellent);
                                    // Five stars in steps of 0.5 give eleven possible ratings, 0
                                    // to 5, and the bar starts empty.
                                    ratingBar.setNumStars(5);
                                    ratingBar.setMinimumStars(0.0F);
                                    ratingBar.setRating(0.0F);
                                    ratingBar.setStarPadding(10);
                                    ratingBar.setStepSize(0.5F);
                                    // Read each time the dialog opens. The default false keeps the
                                    // bar visible until the preference is set.
                                    if (settingsActivity.getSharedPreference().prefs.getBoolean("rating", false)) {
                                        ratingBar.setVisibility(View.GONE);
                                    } else {
                                        ratingBar.setVisibility(View.VISIBLE);
                                    }
                                    // The emoticon and label that followed the stars (the merged
                                    // listener media.RatingChangeListener kind 9) are not in the
                                    // tree, nor are their images and texts: the bar keeps the
                                    // "excellent" face. The submit button reads the bar itself.
                                    cancelButton.setOnClickListener(new DoneListener(dialog, 2));
                                    // Kind 1 of the shared dialog listener; it receives the
                                    // binding, the screen and the dialog.
                                    submitButton.setOnClickListener(new DialogActionClickListener2(binding, settingsActivity, dialog, 1));
                                    dialog.show();
                                    // Returning here skips the throw below.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views was not found in the inflated layout.
        Resources resources = dialogView.getResources();
        // getResourceName gives the full name, for example "package:id/ratingBar", so the message
        // names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(id)));
    }
}
