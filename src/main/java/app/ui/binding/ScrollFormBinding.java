/*
 * Holds a scrolling form under a ScrollView root: a header checkbox, icon, divider and title, four
 * option checkboxes, a description and a text input. Views come in only through the constructor.
 * The second option checkbox is published twice, as secondCheckBox and as optionsGroup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ScrollFormBinding implements ViewBinding {

  @NonNull public final ScrollView rootView;

  @NonNull public final CheckBox checkBox;

  @NonNull public final ImageView icon;

  @NonNull public final View divider;

  @NonNull public final TextView title;

  @NonNull public final CheckBox firstCheckBox;

  @NonNull public final CheckBox secondCheckBox;

  @NonNull public final CheckBox thirdCheckBox;

  @NonNull public final TextView description;

  @NonNull public final EditText input;

  @NonNull public final CheckBox fourthCheckBox;

  /** The "others" option (the same view as secondCheckBox), as FeedbackActivity reads it. */
  @NonNull public final CheckBox optionsGroup;

  /**
   * The five CheckBox parameters share one type, so passing them out of order compiles and
   * silently changes which box each field names.
   */
  public ScrollFormBinding(@NonNull ScrollView rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView icon, @NonNull View divider, @NonNull TextView title,
      @NonNull CheckBox firstCheckBox, @NonNull CheckBox secondCheckBox,
      @NonNull CheckBox thirdCheckBox, @NonNull TextView description, @NonNull EditText input,
      @NonNull CheckBox fourthCheckBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.icon = icon;
    this.divider = divider;
    this.title = title;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.thirdCheckBox = thirdCheckBox;
    this.description = description;
    this.input = input;
    this.fourthCheckBox = fourthCheckBox;
    // optionsGroup is given the same object as secondCheckBox, so checking one, or listening on
    // it, affects what the other reports.
    this.optionsGroup = secondCheckBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
