package app.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One entry of the language list: its flag, its name as a string resource and the locale code
 * that is saved when it is picked.
 */
data class LanguageItem(
    @JvmField @DrawableRes val iconRes: Int,
    @JvmField @StringRes val nameRes: Int,
    @JvmField val code: String,
)
