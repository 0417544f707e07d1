/*
 * Decides, on creation, whether the private-folder screen asks the user to set a new PIN or to
 * enter an existing one, by reading the stored "isPinSet" flag through the store held by the
 * injected view model. A set flag shows the entry layout and hides the hint and secondary views.
 * An unset or missing flag shows the setup layout with both groups visible. Typing in the PIN
 * field is then handled by a PinTextWatcher built on the same binding.
 */
package com.lanrinor.media.player.views.activities

import app.switcher.PreferenceStore
import android.os.Bundle
import android.view.View
import app.ui.binding.PrivateFolderPinBinding
import app.loader.HiltActivityBase
import app.loader.PinTextWatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.lanrinor.media.player.views.viewmodel.SharedPrefViewModel

@AndroidEntryPoint
class PrivateFolderPinActivity : HiltActivityBase() {


    // === Bindings ===
    @Inject
    lateinit var binding: PrivateFolderPinBinding


    // === ViewModels ===
    @Inject
    lateinit var sharedPrefViewModel: SharedPrefViewModel



    // ---------- Visibility Helpers ----------
    fun setSecondaryViewsVisible( visible: Boolean) {
        // GONE rather than INVISIBLE, so hidden views also give up their layout space.
        if (visible) {
            binding.secondaryOne.visibility = View.VISIBLE
            binding.secondaryTwo.visibility = View.VISIBLE
            binding.secondaryThree.visibility = View.VISIBLE
        } else {
            binding.secondaryOne.visibility = View.GONE
            binding.secondaryTwo.visibility = View.GONE
            binding.secondaryThree.visibility = View.GONE
        }
    }

    /**
     * The four hint views always change together, and onCreate shows them only in setup mode.
     */
    fun setPinViewsVisible( visible: Boolean) {
        if (visible) {
            binding.hintOne.visibility = View.VISIBLE
           binding.hintTwo.visibility = View.VISIBLE
            binding.hintThree.visibility = View.VISIBLE
            binding.hintFour.visibility = View.VISIBLE
        } else {
            binding.hintOne.visibility = View.GONE
          binding.hintTwo.visibility = View.GONE
            binding.hintThree.visibility = View.GONE
            binding.hintFour.visibility = View.GONE
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Follows super.onCreate, which is where Hilt fills the injected binding and view model
        // for an @AndroidEntryPoint activity.
        setContentView (binding.root)


        // Check if PIN is set
        val isPinSet = (sharedPrefViewModel.store as PreferenceStore).prefs.getBoolean("isPinSet", false)



        // A missing key reads as false, so a first visit lands in the PIN setup layout.
        if (isPinSet) {
           binding.pinSetLayout.visibility = View.GONE
            binding.pinEntryLayout.visibility = View.VISIBLE
            setPinViewsVisible(false)
            setSecondaryViewsVisible(false)
        } else {
           binding.pinSetLayout.visibility = View.VISIBLE
            binding.pinEntryLayout.visibility = View.GONE
            setPinViewsVisible(true)
            setSecondaryViewsVisible(true)
        }

        // Registered after the layouts are chosen, so the watcher starts from the visibility state
        // set above.
        val watcher = PinTextWatcher(binding)
        binding.pinInput.addTextChangedListener(watcher)
    }




}
