package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of audio_fragment: the header with search, the tabs and the pager of the audio
 * pages, and the native ad container. Field names follow the ids, save those
 * the screens read under another name.
 */
public final class AudioFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 audioViewPager;

  @NonNull
  public final View bottomLineAtHeader;

  @NonNull
  public final ImageView cancelSearch;

  @NonNull
  public final ImageView dayNightMode;

  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final TextView audioCountText;

  @NonNull
  public final ImageView searchBackArrow;

  @NonNull
  public final ImageView searchBar;

  @NonNull
  public final LinearLayout searchBarLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final ImageView sortingAudioBtn;

  @NonNull
  public final ImageView subscription;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout upperheader;

  public AudioFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 audioViewPager,
      @NonNull View bottomLineAtHeader,
      @NonNull ImageView cancelSearch,
      @NonNull ImageView dayNightMode,
      @NonNull LinearLayout nativeContainer,
      @NonNull TextView audioCountText,
      @NonNull ImageView searchBackArrow,
      @NonNull ImageView searchBar,
      @NonNull LinearLayout searchBarLayout,
      @NonNull EditText searchEditText,
      @NonNull ImageView settings,
      @NonNull ImageView sortingAudioBtn,
      @NonNull ImageView subscription,
      @NonNull TabLayout tabLayout,
      @NonNull LinearLayout upperheader) {
    this.rootView = rootView;
    this.audioViewPager = audioViewPager;
    this.bottomLineAtHeader = bottomLineAtHeader;
    this.cancelSearch = cancelSearch;
    this.dayNightMode = dayNightMode;
    this.nativeContainer = nativeContainer;
    this.audioCountText = audioCountText;
    this.searchBackArrow = searchBackArrow;
    this.searchBar = searchBar;
    this.searchBarLayout = searchBarLayout;
    this.searchEditText = searchEditText;
    this.settings = settings;
    this.sortingAudioBtn = sortingAudioBtn;
    this.subscription = subscription;
    this.tabLayout = tabLayout;
    this.upperheader = upperheader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
