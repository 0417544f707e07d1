package app.nativead

/**
 * Native ad layouts. NativeAdRenderer picks the layout by ordinal, so the order is fixed:
 * 0 custom_small_layout_one, 1 small_native_media_layout, 2 small_native_small_layout_top_cta,
 * 3 small_native_small_layout, 4 native_admob_medium, 5 native_admob_medium_top_cta,
 * 6 native_admob_small_native_mdeia_view.
 */
enum class AdViewType {
    /**
     * Adding or reordering entries shifts the ordinals, which changes the layout each entry picks.
     */
    CUSTOM_1,
    SMALL,
    SMALL_TOP_CTA,
    SMALL_BOTTOM_CTA,
    MEDIUM,
    MEDIUM_TOP_CTA,
    SMALL_MEDIA
}
