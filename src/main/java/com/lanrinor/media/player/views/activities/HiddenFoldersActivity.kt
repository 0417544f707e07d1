/*
 * Shows the hidden-folders screen: it sets its layout, sets up the top banner, makes taps on the
 * content area run a dismiss listener, and sends the back button through onBackPressed.
 */
package com.lanrinor.media.player.views.activities

import android.os.Bundle
import android.widget.LinearLayout
import com.lanrinor.media.player.R
import listeners.DialogDismissClickListener
import app.loader.HiddenFoldersActivityBase
import config.AppState
import app.ui.binding.ConstraintContainerBinding

class HiddenFoldersActivity : HiddenFoldersActivityBase() {

    lateinit var binding: ConstraintContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Top banner
        val isBannerEnabled: Boolean = AppState.collapsibleEnabled
        val banner: LinearLayout = binding.bannerContainer
        val adUnit: String = this.getString(R.string.hidden_folder_collapsible)

        // The banner is built from the AppState.collapsibleEnabled flag, the container view, the
        // Hidden_Folders tag and the ad unit string resource.
        initBanner<HiddenFoldersActivity>(isBannerEnabled, banner, "Hidden_Folders", adUnit, true)

        val bgAction = DialogDismissClickListener(3, this)
        binding.content.setOnClickListener(bgAction)

        // Back Button
        binding.imageView.setOnClickListener {
            onBackPressed()
        }
    }
    companion object {
        // The static the merged click-listener cases read (and ignore) before acting on this screen.
        const val initialState = 0
    }
}
