package app.binding;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lanrinor.media.player.R;

import app.creation.SearchVideoFragment;
import app.creation.TabSyncListener;
import app.ui.binding.FavouriteFragmentBinding;

/**
 * Tab set-up of the favourites screen's TabLayoutMediator, the counterpart of TabSelectionAction's
 * for VideoFragment. Kind 3 (the only kind used) labels SearchVideoFragment's two pages, 0 video
 * favourites and 1 audio favourites, and adds a TabSyncListener for each tab configured.
 */
public final class TabLayoutMediatorSetup implements TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Typed Object to keep the (first, kind, second) shape. onConfigureTab casts them and throws
     * ClassCastException on any other types.
     */
    public final Object first;
    public final int kind;
    public final Object second;

    public TabLayoutMediatorSetup(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        SearchVideoFragment fragment = (SearchVideoFragment) this.first;
        FavouriteFragmentBinding binding = (FavouriteFragmentBinding) this.second;
        // Position 0 is the video page, 1 the audio page; any other position gets no label.
        if (position == 0) {
            // Fragment.getString needs the fragment attached when the mediator configures the
            // tabs.
            tab.setText(fragment.getString(R.string.tabvideo));
        } else if (position == 1) {
            tab.setText(fragment.getString(R.string.audios));
        }
        // Runs once per tab, so each configured tab adds one more TabSyncListener to the same
        // layout.
        binding.tabLayout.addOnTabSelectedListener(new TabSyncListener(binding, fragment));
    }
}
