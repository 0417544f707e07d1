/*
 * Holds the root and two buttons of the conversion_audio_done layout so callers reach them as
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind, which finds each required child and throws if one is absent, so a built instance has every
 * field set.
 */
package com.lanrinor.media.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrinor.media.player.R;

/**
 * Tells that the MP3 is ready: close, and a button that opens My Creation.
 */
public final class ConversionAudioDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView mycreationBtn;

  public ConversionAudioDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel,
      @NonNull TextView mycreationBtn) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.mycreationBtn = mycreationBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversionAudioDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversionAudioDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout params, and addView below
    // attaches on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.conversion_audio_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversionAudioDoneBinding bind(@NonNull View rootView) {
    // The id of the view being looked up; reported when that view is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.mycreationBtn;
      TextView mycreationBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mycreationBtn == null) {
        break missingId;
      }

      return new ConversionAudioDoneBinding((ConstraintLayout) rootView, cancel, mycreationBtn);
    }
    // Reached only by a break, with id still holding the failed lookup: a layout without
    // mycreationBtn is reported as package:id/mycreationBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
