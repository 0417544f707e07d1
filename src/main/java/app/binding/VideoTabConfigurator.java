package app.binding;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lanrinor.media.player.R;

import app.creation.TabSelectListener;
import app.creation.VideoFragment;
import app.ui.binding.FragmentVideoBinding;

/**
 * VideoFragment's tab labels: the tab-configuration case of the merged TabSelectionAction (left
 * out for its media3, session and Firebase members). The constructor keeps that class's
 * (first, kind, second) shape: first is the VideoFragment, second its FragmentVideoBinding.
 */
public final class VideoTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    public final int kind;
    public final Object first;
    public final Object second;

    public VideoTabConfigurator(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // first must be the VideoFragment and second its FragmentVideoBinding; anything else
        // throws ClassCastException here.
        VideoFragment fragment = (VideoFragment) this.first;
        FragmentVideoBinding binding = (FragmentVideoBinding) this.second;
        // Positions 0 to 2 map to the video, folder and playlist tabs. Any other position gets no
        // label.
        if (position == 0) {
            // Labels come from the fragment's resources, so the fragment must be attached whenever
            // the mediator configures tabs.
            tab.setText(fragment.getString(R.string.tabvideo));
        } else if (position == 1) {
            tab.setText(fragment.getString(R.string.tabfolder));
        } else if (position == 2) {
            tab.setText(fragment.getString(R.string.tabplaylist));
        }
        // Logged once per tab each time the mediator configures the tabs.
        Log.d("videoFragmentLOG", "tab_layout_mediator is called " + position);
        // A new select listener is added for every tab configured, so each configured tab adds one
        // more listener to the same layout.
        binding.tabLayout.addOnTabSelectedListener(new TabSelectListener(binding, fragment));
    }
}
