package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of favourite_fragment: the header with search, the favourite videos list, its empty
 * and permission states, and the banner container. Field names follow the ids.
 */
public final class FavouriteFragmentBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final View bottomLineAtHeader;

  @NonNull
  public final ImageView cancelSearch;

  @NonNull
  public final ImageView dayNightMode;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView emptyFavouriteVideoText;

  @NonNull
  public final RecyclerView favVideoRV;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView noFavouriteVideo;

  @NonNull
  public final TextView permissionBtn;

  @NonNull
  public final TextView permissionDesc;

  @NonNull
  public final ImageView permissionImg;

  @NonNull
  public final TextView permissionRequiredTxt;

  @NonNull
  public final TextView scopePermission;

  @NonNull
  public final ImageView search;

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
  public final ImageView subscription;

  @NonNull
  public final LinearLayout upperheader;

  public FavouriteFragmentBinding2(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bannerContainer,
      @NonNull View bottomLineAtHeader,
      @NonNull ImageView cancelSearch,
      @NonNull ImageView dayNightMode,
      @NonNull TextView details,
      @NonNull TextView emptyFavouriteVideoText,
      @NonNull RecyclerView favVideoRV,
      @NonNull TextView headerTitle,
      @NonNull ImageView noFavouriteVideo,
      @NonNull TextView permissionBtn,
      @NonNull TextView permissionDesc,
      @NonNull ImageView permissionImg,
      @NonNull TextView permissionRequiredTxt,
      @NonNull TextView scopePermission,
      @NonNull ImageView search,
      @NonNull ImageView searchBackArrow,
      @NonNull ImageView searchBar,
      @NonNull LinearLayout searchBarLayout,
      @NonNull EditText searchEditText,
      @NonNull ImageView settings,
      @NonNull ImageView subscription,
      @NonNull LinearLayout upperheader) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bottomLineAtHeader = bottomLineAtHeader;
    this.cancelSearch = cancelSearch;
    this.dayNightMode = dayNightMode;
    this.details = details;
    this.emptyFavouriteVideoText = emptyFavouriteVideoText;
    this.favVideoRV = favVideoRV;
    this.headerTitle = headerTitle;
    this.noFavouriteVideo = noFavouriteVideo;
    this.permissionBtn = permissionBtn;
    this.permissionDesc = permissionDesc;
    this.permissionImg = permissionImg;
    this.permissionRequiredTxt = permissionRequiredTxt;
    this.scopePermission = scopePermission;
    this.search = search;
    this.searchBackArrow = searchBackArrow;
    this.searchBar = searchBar;
    this.searchBarLayout = searchBarLayout;
    this.searchEditText = searchEditText;
    this.settings = settings;
    this.subscription = subscription;
    this.upperheader = upperheader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
