package com.lanrinor.media.player.views.viewmodel

import androidx.lifecycle.ViewModel
import app.switcher.PreferenceStore

/**
 * The PreferenceStore is a plain constructor parameter, not kept as a property.
 */
class SharedPrefViewModel(
    sharedPreference: PreferenceStore
) : ViewModel() {

}
