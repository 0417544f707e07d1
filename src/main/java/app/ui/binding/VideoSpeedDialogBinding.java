/*
 * Inflates the playback-speed bottom dialog and exposes its views. These are an apply-to-all check
 * box, cancel and confirm buttons, eight preset TextViews, increase, decrease and reset icons, a
 * seek bar and several labels. inflate casts the root once and then finds twenty-one children in
 * alphabetical order of their id names, throwing as soon as one is missing. The constructor copies
 * several views into extra alias fields so that different callers can read them under their own
 * names. Each alias is the same object as its source, never a copy.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrinor.media.player.R;

import androidx.viewbinding.ViewBinding;

public final class VideoSpeedDialogBinding implements ViewBinding {
    /**
     * The inflated ConstraintLayout, which getRoot returns; when inflate builds the binding,
     * clVideoSpeed and speedContainer are this same object.
     */
    public final ConstraintLayout rootView;
    /**
     * Found under R.id.applySpeedToAllCheckBox. The checked state lives in the view itself, and
     * the binding keeps no copy of it.
     */
    public final CheckBox applySpeedToAllCheckBox;
    /**
     * Found under R.id.cancelButton; it has no alias field.
     */
    public final TextView cancelButton;
    /**
     * inflate sets this from the cast root instead of looking it up by id, so it equals rootView.
     */
    public final ConstraintLayout clVideoSpeed;
    /**
     * Also reachable as decreaseSpeedButton; both names hold one ImageView.
     */
    public final ImageView decreaseVideoSpeedBtn;
    /**
     * Found under R.id.eightBtn. It is the fourth preset looked up, because the lookups follow
     * alphabetical order, not numeric order.
     */
    public final TextView eightBtn;
    public final TextView fifthBtn;
    /**
     * Each of the eight preset TextViews, firstBtn through eightBtn, is found by its own id;
     * nothing here assigns them speed values or listeners.
     */
    public final TextView firstBtn;
    public final TextView fourthBtn;
    /**
     * This icon has two more names, resetButton and resetSpeedButton, so it is reachable three
     * ways, and all three act on one view.
     */
    public final ImageView icSetPlaybackSpeedToDefault;
    /**
     * Also reachable as increaseSpeedButton; both names hold one ImageView.
     */
    public final ImageView increaseVideoSpeedBtn;
    public final TextView secondBtn;
    /**
     * Cast to AppCompatSeekBar in inflate, so the view under R.id.seekBar2 must be that class or a
     * subclass. speedSeekBar holds the same object.
     */
    public final AppCompatSeekBar seekBar2;
    public final TextView seventhBtn;
    public final TextView sixthBtn;
    /**
     * The confirm TextView, also exposed as applyButton.
     */
    public final TextView speedConfirm;
    /**
     * speedHighestText and speedLowestText are labels found by id; nothing here sets their text.
     */
    public final TextView speedHighestText;
    public final TextView speedLowestText;
    public final TextView speedTitle;
    public final TextView thirdBtn;
    /**
     * Found last, under R.id.videoSpeedText, because it is alphabetically last; nothing here
     * writes the current speed into it.
     */
    public final TextView videoSpeedText;
    /** speedConfirm, icSetPlaybackSpeedToDefault and seekBar2 under the names MusicPlayerActivity reads. */
    public final TextView applyButton;
    /**
     * The same view as icSetPlaybackSpeedToDefault and resetSpeedButton.
     */
    public final ImageView resetButton;
    // The same views under the names the video player's speed sheet (MultiActionClickListener3) reads.
    public final ConstraintLayout speedContainer;
    /**
     * The same view as increaseVideoSpeedBtn.
     */
    public final ImageView increaseSpeedButton;
    /**
     * The same view as decreaseVideoSpeedBtn.
     */
    public final ImageView decreaseSpeedButton;
    public final ImageView resetSpeedButton;
    /**
     * The same view as seekBar2. For example, speedSeekBar.setProgress(5) moves the bar that
     * seekBar2 reads as well.
     */
    public final AppCompatSeekBar speedSeekBar;

    /**
     * The twenty-one parameters are matched by position, and most are TextViews. Swapping two
     * TextView arguments still compiles but binds views to the wrong names, so callers must keep
     * this exact order. Views are stored without null checks.
     */
    public VideoSpeedDialogBinding(
        ConstraintLayout rootView,
        CheckBox applySpeedToAllCheckBox,
        TextView cancelButton,
        ConstraintLayout clVideoSpeed,
        ImageView decreaseVideoSpeedBtn,
        TextView eightBtn,
        TextView fifthBtn,
        TextView firstBtn,
        TextView fourthBtn,
        ImageView icSetPlaybackSpeedToDefault,
        ImageView increaseVideoSpeedBtn,
        TextView secondBtn,
        AppCompatSeekBar seekBar2,
        TextView seventhBtn,
        TextView sixthBtn,
        TextView speedConfirm,
        TextView speedHighestText,
        TextView speedLowestText,
        TextView speedTitle,
        TextView thirdBtn,
        TextView videoSpeedText
    ) {
        // Stores every argument in the field of the same name before the aliases below are derived
        // from them.
        this.rootView = rootView;
        this.applySpeedToAllCheckBox = applySpeedToAllCheckBox;
        this.cancelButton = cancelButton;
        this.clVideoSpeed = clVideoSpeed;
        this.decreaseVideoSpeedBtn = decreaseVideoSpeedBtn;
        this.eightBtn = eightBtn;
        this.fifthBtn = fifthBtn;
        this.firstBtn = firstBtn;
        this.fourthBtn = fourthBtn;
        this.icSetPlaybackSpeedToDefault = icSetPlaybackSpeedToDefault;
        this.increaseVideoSpeedBtn = increaseVideoSpeedBtn;
        this.secondBtn = secondBtn;
        this.seekBar2 = seekBar2;
        this.seventhBtn = seventhBtn;
        this.sixthBtn = sixthBtn;
        this.speedConfirm = speedConfirm;
        this.speedHighestText = speedHighestText;
        this.speedLowestText = speedLowestText;
        this.speedTitle = speedTitle;
        this.thirdBtn = thirdBtn;
        this.videoSpeedText = videoSpeedText;
        // Each alias takes a view already stored above, so a listener, progress value or
        // visibility change made through an alias acts on the same view as the original name.
        this.applyButton = speedConfirm;
        this.resetButton = icSetPlaybackSpeedToDefault;
        // speedContainer takes the clVideoSpeed argument, which inflate passes as the root, so all
        // three layout names refer to one object.
        this.speedContainer = clVideoSpeed;
        this.increaseSpeedButton = increaseVideoSpeedBtn;
        this.decreaseSpeedButton = decreaseVideoSpeedBtn;
        // resetSpeedButton and resetButton both come from icSetPlaybackSpeedToDefault.
        this.resetSpeedButton = icSetPlaybackSpeedToDefault;
        this.speedSeekBar = seekBar2;
    }

    public static VideoSpeedDialogBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false leaves the dialog root unattached; the caller
        // places it, for example in a bottom sheet.
        View rootView = layoutInflater.inflate(R.layout.video_speed_bottom_dialog, null, false);
        // id is reassigned before each lookup, so on failure it holds the id of the first missing
        // view in alphabetical order.
        int id = R.id.applySpeedToAllCheckBox;
        CheckBox applySpeedToAllCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
        if (applySpeedToAllCheckBox != null) {
            id = R.id.cancelButton;
            TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelButton != null) {
                // The root is cast here, after the first two lookups. A root that is not a
                // ConstraintLayout fails with ClassCastException at this point, not with the
                // exception below.
                ConstraintLayout clVideoSpeed = (ConstraintLayout) rootView;
                id = R.id.decreaseVideoSpeedBtn;
                ImageView decreaseVideoSpeedBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (decreaseVideoSpeedBtn != null) {
                    id = R.id.eightBtn;
                    TextView eightBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (eightBtn != null) {
                        id = R.id.fifthBtn;
                        TextView fifthBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (fifthBtn != null) {
                            id = R.id.firstBtn;
                            TextView firstBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (firstBtn != null) {
                                // The first preset row must exist for inflate to return, although
                                // the binding does not keep it.
                                id = R.id.firstLinearLayoutOfSpeedBtn;
                                LinearLayout firstLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (firstLinearLayout != null) {
                                    id = R.id.fourthBtn;
                                    TextView fourthBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (fourthBtn != null) {
                                        id = R.id.icSetPlaybackSpeedToDefault;
                                        ImageView icSetPlaybackSpeedToDefault = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (icSetPlaybackSpeedToDefault != null) {
                                            id = R.id.increaseVideoSpeedBtn;
                                            ImageView increaseVideoSpeedBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (increaseVideoSpeedBtn != null) {
                                                id = R.id.secondBtn;
                                                TextView secondBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (secondBtn != null) {
                                                    // The second preset row is required in the same way,
                                                    // although the binding does not keep it either.
                                                    id = R.id.secondLinearLayoutOfSpeedBtn;
                                                    LinearLayout secondLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (secondLinearLayout != null) {
                                                        // The cast requires an AppCompatSeekBar; a plain
                                                        // view of another class under this id throws
                                                        // ClassCastException.
                                                        id = R.id.seekBar2;
                                                        AppCompatSeekBar seekBar2 = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
                                                        if (seekBar2 != null) {
                                                            id = R.id.seventhBtn;
                                                            TextView seventhBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (seventhBtn != null) {
                                                                id = R.id.sixthBtn;
                                                                TextView sixthBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (sixthBtn != null) {
                                                                    id = R.id.speedConfirm;
                                                                    TextView speedConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (speedConfirm != null) {
                                                                        id = R.id.speedHighestText;
                                                                        TextView speedHighestText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (speedHighestText != null) {
                                                                            id = R.id.speedLowestText;
                                                                            TextView speedLowestText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (speedLowestText != null) {
                                                                                id = R.id.speedTitle;
                                                                                TextView speedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (speedTitle != null) {
                                                                                    id = R.id.thirdBtn;
                                                                                    TextView thirdBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (thirdBtn != null) {
                                                                                        id = R.id.videoSpeedText;
                                                                                        TextView videoSpeedText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (videoSpeedText != null) {
                                                                                            // The cast root is passed twice, as rootView and as
                                                                                            // clVideoSpeed, so the constructor stores it under
                                                                                            // both names and again as speedContainer.
                                                                                            return new VideoSpeedDialogBinding(
                                                                                                clVideoSpeed,
                                                                                                applySpeedToAllCheckBox,
                                                                                                cancelButton,
                                                                                                clVideoSpeed,
                                                                                                decreaseVideoSpeedBtn,
                                                                                                eightBtn,
                                                                                                fifthBtn,
                                                                                                firstBtn,
                                                                                                fourthBtn,
                                                                                                icSetPlaybackSpeedToDefault,
                                                                                                increaseVideoSpeedBtn,
                                                                                                secondBtn,
                                                                                                seekBar2,
                                                                                                seventhBtn,
                                                                                                sixthBtn,
                                                                                                speedConfirm,
                                                                                                speedHighestText,
                                                                                                speedLowestText,
                                                                                                speedTitle,
                                                                                                thirdBtn,
                                                                                                videoSpeedText
                                                                                            );
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view up to seekBar2 is found but seventhBtn is missing, id equals
        // R.id.seventhBtn and the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        // This is the same object as clVideoSpeed and speedContainer whenever inflate built the
        // binding.
        return rootView;
    }
}
