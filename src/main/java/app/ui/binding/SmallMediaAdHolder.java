package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of small_native_media_layout, a native ad under a CardView root: the app icon, body,
 * call-to-action button, headline, media view and the NativeAdView that holds them.
 * NativeAdRenderer binds the ad's assets to these views itself.
 */
public final class SmallMediaAdHolder implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final TextView body;

  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final TextView headline;

  @NonNull
  public final MediaView media;

  @NonNull
  public final NativeAdView adView;

  /**
   * Every argument is stored as given and nothing is looked up, so the caller must pass the views
   * of one inflated small_native_media_layout.
   */
  public SmallMediaAdHolder(@NonNull CardView rootView, @NonNull ShapeableImageView icon,
      @NonNull TextView body, @NonNull AppCompatButton cta, @NonNull TextView headline,
      @NonNull MediaView media, @NonNull NativeAdView adView) {
    this.rootView = rootView;
    this.icon = icon;
    this.body = body;
    this.cta = cta;
    this.headline = headline;
    this.media = media;
    this.adView = adView;
  }

  /**
   * Returns the CardView root, not adView, so a caller that adds this layout to a container adds
   * the card.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
