/*
 * One view binding serves two layouts: inflate builds the songs list dialog, and bind wraps an
 * existing video grid cell. Each factory looks up its required children by id in a fixed order and
 * throws NullPointerException naming the first missing id. Both constructors fill the four
 * positional fields, and each also fills its own kind's named fields, leaving the other kind's
 * named fields null. getRoot casts the stored root back according to kind.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrinor.media.player.R;

public final class SongsDialogBinding implements ViewBinding {
    // 0 wraps the songs list dialog layout, 1 the constraint layout variant
    public final int kind;
    /**
     * A RelativeLayout in kind 0 and a ConstraintLayout in kind 1; getRoot casts by kind.
     */
    public final ViewGroup root;
    /**
     * Positional fields set by both constructors: close button, progress bar, recycler view and
     * header in kind 0; check box, thumbnail, play icon and title in kind 1.
     */
    public final ImageView imageView;
    public final View secondView;
    public final View thirdView;
    public final TextView textView;
    // Kind 1 only (the video grid cell), under the names VideoAdapter reads; null in kind 0.
    public final ShapeableImageView videoImgGrid;
    public final ImageView playIcon;
    public final TextView title;
    // Kind 0 only (the songs list dialog), under the names the playing-queue dialog reads; null in
    // kind 1.
    public final ViewGroup rootLayout;
    public final ImageView actionButton;
    public final View progressBar;
    public final View recyclerView;
    public final TextView header;

    /**
     * Kind 1 constructor used by bind; the thumbnail, play icon and title fill both the positional
     * and the named fields.
     */
    public SongsDialogBinding(ConstraintLayout constraintLayout, ImageView imageView, ShapeableImageView shapeableImageView, ImageView imageView2, TextView textView) {
        this.kind = 1;
        this.root = constraintLayout;
        this.imageView = imageView;
        this.secondView = shapeableImageView;
        this.thirdView = imageView2;
        this.textView = textView;
        this.videoImgGrid = shapeableImageView;
        this.playIcon = imageView2;
        this.title = textView;
        this.rootLayout = null;
        this.actionButton = null;
        this.progressBar = null;
        this.recyclerView = null;
        this.header = null;
    }

    public static SongsDialogBinding inflate(LayoutInflater layoutInflater) {
        // Inflated without a parent, so the caller decides where the root goes.
        View inflate = layoutInflater.inflate(R.layout.dialog_all_songs_list, (ViewGroup) null, false);
        // i always holds the id being looked up, so the exception below names the first missing
        // child.
        int i = R.id.btn_songs_dialogue_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = R.id.progress_all_songs_dialogue;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, i);
            if (progressBar != null) {
                // The inflated root itself is the RelativeLayout; it is cast only after the first
                // two children are found.
                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                i = R.id.rv_dialogue_all_song;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                if (recyclerView != null) {
                    i = R.id.tvQueueHead;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                    if (textView != null) {
                        return new SongsDialogBinding(relativeLayout, imageView, progressBar, recyclerView, textView);
                    }
                }
            }
        }
        // Reached when any required child is absent; for example, a missing tvQueueHead puts that
        // id's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // Kind 0 returns the RelativeLayout root; any other kind, here only 1, returns the
        // ConstraintLayout.
        switch (this.kind) {
            case 0:
                return (RelativeLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    /**
     * Kind 0 constructor used by inflate; it also fills the named fields the dialog code reads.
     */
    public SongsDialogBinding(RelativeLayout relativeLayout, ImageView imageView, ProgressBar progressBar, RecyclerView recyclerView, TextView textView) {
        this.kind = 0;
        this.root = relativeLayout;
        this.imageView = imageView;
        this.secondView = progressBar;
        this.thirdView = recyclerView;
        this.textView = textView;
        this.videoImgGrid = null;
        this.playIcon = null;
        this.title = null;
        this.rootLayout = relativeLayout;
        this.actionButton = imageView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.header = textView;
    }

    /**
     * Binds the kind 1 views of the video grid cell (video_adap_grid) found under view.
     */
    public static SongsDialogBinding bind(View view) {
        // Uses the same first-missing-id scheme as inflate, checking checkBox, videoImgGrid,
        // videoPlayIcon, then videoTitle.
        int i = R.id.checkBox;
        ImageView checkBox = (ImageView) ViewBindings.findChildViewById(view, i);
        if (checkBox != null) {
            i = R.id.videoImgGrid;
            ShapeableImageView videoImgGrid = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
            if (videoImgGrid != null) {
                i = R.id.videoPlayIcon;
                ImageView videoPlayIcon = (ImageView) ViewBindings.findChildViewById(view, i);
                if (videoPlayIcon != null) {
                    i = R.id.videoTitle;
                    TextView videoTitle = (TextView) ViewBindings.findChildViewById(view, i);
                    if (videoTitle != null) {
                        // view must itself be a ConstraintLayout, or the cast fails after all its
                        // children are found.
                        return new SongsDialogBinding((ConstraintLayout) view, checkBox, videoImgGrid, videoPlayIcon, videoTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
