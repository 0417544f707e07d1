/*
 * Renders a loaded Google native ad into a host LinearLayout. inflateAndBind shows and empties the
 * container, then inflates one of several layouts, picked by the media flag and the ordinal of the
 * ad type. It checks that the layout holds every required child through requireChildViews, binds
 * the ad, and adds the new root. Most variants go through bindAdViews, which wires the headline,
 * body, call-to-action and icon views onto the NativeAdView and hides each one whose asset is
 * null; the ordinal-1 small-media variant binds the same pieces by hand through its holder. The
 * media path assigns the media view before binding, because bindAdViews never sets it.
 */
package app.nativead

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import app.ui.binding.RelativeRootBindingA as NativeAdmobMediumBinding
import app.ui.binding.RelativeRootBindingB as NativeAdmobMediumTopCtaBinding
import app.ui.binding.RelativeRootBindingC as NativeAdmobSmallMediaBinding
import app.ui.binding.RelativeRootBinding
import app.ui.binding.SmallMediaAdHolder
import app.ui.binding.RelativeRootBindingI as SmallNativeSmallLayoutBinding

import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.imageview.ShapeableImageView
import com.lanrinor.media.player.R

import app.switcher.CommonUtils
import app.switcher.ViewUtils
import config.AppState

/** Inflates the native ad layout chosen by [type] into [container] and binds [content] to it. */
fun inflateAndBind(
    activity: Activity,
    container: LinearLayout,
    content: NativeAd,
    useMediaLayout: Boolean,
    type: AdViewType,
) {
    // Shows the container and drops whatever ad views it held from an earlier call, so the new ad
    // replaces the old one; a failure while clearing is ignored and the new root is still added.
    ViewUtils.show(container)
    try { container.removeAllViews() } catch (e: Exception) {}

    // When true, every layout that can be inflated requires an ad_media child; when false, only
    // the ordinal-1 layout does, since the required ids for ordinal 0, 2 and the rest leave
    // ad_media out.
    if (useMediaLayout) {
        // the layout variant is picked by the position of the type in AdViewType
        val binding: ViewBinding = when (type.ordinal) {
            4 -> {
                val view = LayoutInflater.from(activity).inflate(R.layout.native_admob_medium, null, false)
                // Each id is checked before the root is cast and wrapped, so a layout missing a
                // view fails here with that view's resource name rather than with a null later
                // during binding.
                requireChildViews(
                    view, R.id.ad_app_icon, R.id.adAttribution, R.id.ad_body, R.id.ad_call_to_action,
                    R.id.ad_headline, R.id.ad_media, R.id.bgCard, R.id.copy_ad, R.id.ll, R.id.lll1, R.id.rl,
                )
                // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
                NativeAdmobMediumBinding(view as RelativeLayout)
            }
            6 -> {
                val view = LayoutInflater.from(activity)
                    .inflate(R.layout.native_admob_small_native_mdeia_view, null, false)
                requireChildViews(
                    view, R.id.ad_app_icon, R.id.adAttribution, R.id.ad_body, R.id.ad_call_to_action,
                    R.id.ad_headline, R.id.ad_media, R.id.barrier, R.id.barrier_top, R.id.copy_ad,
                )
                NativeAdmobSmallMediaBinding(view as RelativeLayout)
            }
            else -> {
                val view = LayoutInflater.from(activity).inflate(R.layout.native_admob_medium_top_cta, null, false)
                requireChildViews(
                    view, R.id.ad_app_icon, R.id.adAttribution, R.id.ad_body, R.id.ad_call_to_action,
                    R.id.ad_headline, R.id.ad_media, R.id.bgCard, R.id.copy_ad, R.id.ll, R.id.lll1, R.id.rl,
                )
                NativeAdmobMediumTopCtaBinding(view as RelativeLayout)
            }
        }
        // The non-null assertion holds because requireChildViews has just confirmed that copy_ad
        // is present under the root.
        val adView: NativeAdView = binding.root.findViewById(R.id.copy_ad)!!
        adView.mediaView = adView.findViewById(R.id.ad_media)
        val mediaContainer: ViewGroup? = adView.mediaView
        // With no media content the media view is hidden; otherwise it is shown and given the
        // center-crop listener, which acts only on ImageView children added after it is set.
        if (mediaContainer != null) {
            if (content.mediaContent == null) {
                ViewUtils.hide(mediaContainer)
            } else {
                ViewUtils.show(mediaContainer)
                // center-crop the images the ad puts into the media view
                mediaContainer.setOnHierarchyChangeListener(CenterCropHierarchyListener())
            }
        }
        // Every media variant gets the CTA tint.
        bindAdViews(content, adView, tintCta = true)
        // The root was inflated with a null parent, so parent is null here and the block is
        // skipped; it only matters if the root already sits in a parent, since addView rejects a
        // child that has one.
        try { binding.root.parent?.let { (it as ViewGroup).removeAllViews() } } catch (e: Exception) {}
        container.addView(binding.root)
    } else {
        // the layout variant is picked by the position of the type in AdViewType
        val binding: ViewBinding = when (type.ordinal) {
            0 -> {
                val view = LayoutInflater.from(activity).inflate(R.layout.custom_small_layout_one, null, false)
                requireChildViews(
                    view, R.id.ad_app_icon, R.id.adAttribution, R.id.ad_body, R.id.ad_call_to_action,
                    R.id.ad_headline, R.id.bgCard, R.id.copy_ad, R.id.ll, R.id.lll1, R.id.rl,
                )
                RelativeRootBinding(view as RelativeLayout, 0)
            }
            1 -> {
                val view = LayoutInflater.from(activity).inflate(R.layout.small_native_media_layout, null, false)
                requireChildViews(
                    view, R.id.ad_app_icon, R.id.adAttribution, R.id.ad_body, R.id.ad_call_to_action,
                    R.id.ad_headline, R.id.ad_media, R.id.copy_ad, R.id.lll1, R.id.relll, R.id.rl,
                )
                // The holder is built from the children just checked; each cast throws if the
                // layout declares that id with another view type, for example an ad_media that is
                // not a MediaView.
                SmallMediaAdHolder(
                    view as CardView,
                    ViewBindings.findChildViewById<View>(view, R.id.ad_app_icon) as ShapeableImageView,
                    ViewBindings.findChildViewById<View>(view, R.id.ad_body) as TextView,
                    ViewBindings.findChildViewById<View>(view, R.id.ad_call_to_action) as AppCompatButton,
                    ViewBindings.findChildViewById<View>(view, R.id.ad_headline) as TextView,
                    ViewBindings.findChildViewById<View>(view, R.id.ad_media) as MediaView,
                    ViewBindings.findChildViewById<View>(view, R.id.copy_ad) as NativeAdView,
                )
            }
            2 -> {
                val view = LayoutInflater.from(activity)
                    .inflate(R.layout.small_native_small_layout_top_cta, null, false)
                requireChildViews(
                    view, R.id.ad_app_icon, R.id.adAttribution, R.id.ad_body, R.id.ad_call_to_action,
                    R.id.ad_headline, R.id.bgCard, R.id.copy_ad, R.id.ll, R.id.lll1, R.id.rl,
                )
                RelativeRootBinding(view as RelativeLayout, 1)
            }
            else -> {
                val view = LayoutInflater.from(activity).inflate(R.layout.small_native_small_layout, null, false)
                requireChildViews(
                    view, R.id.ad_app_icon, R.id.adAttribution, R.id.ad_body, R.id.ad_call_to_action,
                    R.id.ad_headline, R.id.bgCard, R.id.copy_ad, R.id.ll, R.id.lll1, R.id.rl,
                )
                SmallNativeSmallLayoutBinding(view as RelativeLayout)
            }
        }
        // Only ordinal 1 binds by hand, using the views its holder exposes; every other small
        // variant looks up copy_ad and shares bindAdViews.
        when (type.ordinal) {
            1 -> {
                val holder = binding as SmallMediaAdHolder
                val adView = holder.adView
                adView.headlineView = holder.headline
                adView.bodyView = holder.body
                adView.callToActionView = holder.cta
                adView.mediaView = holder.media

                // The icon is registered only when there is no media content. An ad with media and
                // an icon shows the media and leaves the icon view unregistered and untouched. An
                // ad with no media and an icon hides the media and shows the icon drawable.
                if (adView.mediaView != null) {
                    if (content.mediaContent == null) {
                        ViewUtils.hide(holder.media)
                        adView.iconView = holder.icon
                        if (adView.iconView != null) {
                            if (content.icon == null) {
                                ViewUtils.hide(holder.icon)
                            } else {
                                // content.icon was checked just above, so the non-null assertion
                                // holds unless icon returns a different value on a second call.
                                holder.icon.setImageDrawable(content.icon!!.drawable)
                                ViewUtils.show(holder.icon)
                            }
                        }
                    } else {
                        ViewUtils.show(holder.media)
                        adView.mediaView = holder.media
                        holder.media.setOnHierarchyChangeListener(CenterCropChildListener())
                    }
                }
                if (content.headline == null) { ViewUtils.hide(holder.headline) }
                else { ViewUtils.show(holder.headline); holder.headline.text = content.headline }
                // AppState.ctaColor goes through Color.parseColor, which throws on a string it
                // cannot parse; that error and any from applyTint are swallowed, leaving the
                // layout's own CTA background.
                try { CommonUtils.applyTint(holder.cta.background, Color.parseColor(AppState.ctaColor)) } catch (e: Exception) { }
                if (content.body == null) { ViewUtils.hide(holder.body) }
                else { ViewUtils.show(holder.body); holder.body.text = content.body }
                if (content.callToAction == null) { ViewUtils.hide(holder.cta) }
                else { ViewUtils.show(holder.cta); holder.cta.text = content.callToAction }

                // Called only after every asset view is assigned, so the NativeAdView holds the
                // full set of views when the ad is attached.
                adView.setNativeAd(content)
            }
            else -> {
                val adView: NativeAdView = binding.root.findViewById(R.id.copy_ad)!!
                // Tinting is skipped only for CUSTOM_1; every other type reaching this branch gets
                // the tint.
                bindAdViews(content, adView, tintCta = type != AdViewType.CUSTOM_1)
            }
        }
        try { binding.root.parent?.let { (it as ViewGroup).removeAllViews() } } catch (e: Exception) {}
        container.addView(binding.root)
    }
}

/** Throws the view binding error for the first of [ids] that is missing under [root]. */
private fun requireChildViews(root: View, vararg ids: Int) {
    // Ids are checked in the order given and the first missing one throws, so any later missing
    // ids are not reported.
    for (id in ids) {
        if (ViewBindings.findChildViewById<View>(root, id) == null) {
            val resourceName = root.resources.getResourceName(id)
            // inflateAndBind does not catch this, so a layout missing a required view propagates
            // the exception to its caller.
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}

/** Binds [content] onto [adView]; shows/hides each piece as it is available & optionally tints the CTA. */
fun bindAdViews(content: NativeAd, adView: NativeAdView, tintCta: Boolean) {
    // Each lookup returns null when the layout lacks that id, and the safe calls below then skip
    // that piece instead of failing. mediaView is never set here, so a caller that needs media
    // must assign it before calling.
    adView.headlineView = adView.findViewById(R.id.ad_headline)
    adView.bodyView = adView.findViewById(R.id.ad_body)
    val cta: AppCompatButton? = adView.findViewById(R.id.ad_call_to_action)
    adView.callToActionView = cta
    adView.iconView = adView.findViewById(R.id.ad_app_icon)

    if (content.headline == null) {
        adView.headlineView?.visibility = View.GONE
    } else {
        // The cast assumes ad_headline is a TextView; the CTA cast further down succeeds for the
        // AppCompatButton the layouts use, since it is a Button.
        adView.headlineView?.let {
            it.visibility = View.VISIBLE
            (it as TextView).text = content.headline
        }
    }
    if (content.callToAction == null) {
        adView.callToActionView?.visibility = View.GONE
    } else {
        adView.callToActionView?.let {
            it.visibility = View.VISIBLE
            (it as Button).text = content.callToAction
        }
    }
    if (content.body == null) {
        adView.bodyView?.visibility = View.GONE
    } else {
        adView.bodyView?.let {
            it.visibility = View.VISIBLE
            (it as TextView).text = content.body
        }
    }
    // The icon's view is null-checked before its asset; when content.icon is present, its drawable
    // is set before the view is made visible.
    adView.iconView?.let {
        if (content.icon == null) {
            it.visibility = View.GONE
        } else {
            (it as ImageView).setImageDrawable(content.icon!!.drawable)
            it.visibility = View.VISIBLE
        }
    }
    if (tintCta) {
        // When the layout has no CTA, the non-null assertion throws inside the try and the tint is
        // silently skipped, just as with an unparsable colour string.
        try { CommonUtils.applyTint(cta!!.background, Color.parseColor(AppState.ctaColor)) } catch (e: Exception) {}
    }
    // Comes last so the ad is attached only after the views assigned above are in place.
    adView.setNativeAd(content)
}
