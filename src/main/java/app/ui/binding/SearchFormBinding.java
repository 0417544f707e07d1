/*
 * Holds a form under a ConstraintLayout root: an avatar, a close icon, an inner content layout, a
 * suggestion RecyclerView, a footer, an edit field and a switch. There is no inflate or bind, so
 * the caller finds each view and passes it in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class SearchFormBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ShapeableImageView avatar;

  @NonNull public final ImageView closeIcon;

  @NonNull public final ConstraintLayout formContent;

  @NonNull public final RecyclerView suggestionList;

  @NonNull public final LinearLayout footer;

  @NonNull public final AppCompatEditText inputField;

  @NonNull public final SwitchCompat toggle;

  /**
   * Each argument is stored unchanged in the final field of the same name. rootView and
   * formContent are both ConstraintLayouts, so swapping them compiles but makes getRoot return the
   * inner layout.
   */
  public SearchFormBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView avatar,
      @NonNull ImageView closeIcon, @NonNull ConstraintLayout formContent,
      @NonNull RecyclerView suggestionList, @NonNull LinearLayout footer,
      @NonNull AppCompatEditText inputField, @NonNull SwitchCompat toggle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.closeIcon = closeIcon;
    this.formContent = formContent;
    this.suggestionList = suggestionList;
    this.footer = footer;
    this.inputField = inputField;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
