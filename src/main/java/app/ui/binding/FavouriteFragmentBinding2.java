/*
 * Gathers the views of the favourite videos screen into one object that its fragment and selection
 * code read. The root and twenty-two views arrive through the constructor already found. Six more
 * buttons are looked up under the root inside the constructor, so those six exist only if the
 * layout holds their ids. There is no inflate or bind here, so whoever builds this object must
 * find every passed view first.
 */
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

import com.lanrinor.media.player.R;

/**
 * Views of favourite_fragment: the header with search, the favourite videos list, its empty
 * and permission states, and the banner container. Field names are the ones FavouriteFragment and
 * SelectionModeLambda read (upperheader is titleBar, searchBarLayout is searchBar, the search icon
 * is menuButton, the searchBar icon is searchButton, subscription is headerActions, ...). The
 * header buttons the DI constructor call does not pass (play all, more, back, sort, select,
 * feedback) are looked up in the root by id.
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
  public final ImageView themeButton;

  @NonNull
  public final TextView infoCard;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView permissionButton;

  @NonNull
  public final TextView permissionMessage;

  @NonNull
  public final ImageView permissionView;

  @NonNull
  public final TextView permissionRequiredTxt;

  @NonNull
  public final TextView scopePermission;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final ImageView headerActions;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * These six fields are filled by findViewById in the constructor rather than passed in. Each one
   * holds null when no view with its id exists under the root, whatever the annotation says.
   */
  @NonNull
  public final ImageView playAllButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView sortButton;

  @NonNull
  public final ImageView selectButton;

  @NonNull
  public final ImageView feedbackButton;

  /**
   * The argument order must match the parameter list exactly. Many parameters share a type such as
   * ImageView or TextView, so swapping two of them still compiles but binds the wrong view.
   */
  public FavouriteFragmentBinding2(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bannerContainer,
      @NonNull View bottomLineAtHeader,
      @NonNull ImageView cancelSearch,
      @NonNull ImageView themeButton,
      @NonNull TextView infoCard,
      @NonNull TextView emptyText,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText,
      @NonNull ImageView emptyImage,
      @NonNull TextView permissionButton,
      @NonNull TextView permissionMessage,
      @NonNull ImageView permissionView,
      @NonNull TextView permissionRequiredTxt,
      @NonNull TextView scopePermission,
      @NonNull ImageView menuButton,
      @NonNull ImageView actionButton,
      @NonNull ImageView searchButton,
      @NonNull LinearLayout searchBar,
      @NonNull EditText searchInput,
      @NonNull ImageView settingsButton,
      @NonNull ImageView headerActions,
      @NonNull LinearLayout titleBar) {
    // Passed views are stored as given; nothing here checks that they sit under rootView.
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bottomLineAtHeader = bottomLineAtHeader;
    this.cancelSearch = cancelSearch;
    this.themeButton = themeButton;
    this.infoCard = infoCard;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.emptyImage = emptyImage;
    this.permissionButton = permissionButton;
    this.permissionMessage = permissionMessage;
    this.permissionView = permissionView;
    this.permissionRequiredTxt = permissionRequiredTxt;
    this.scopePermission = scopePermission;
    this.menuButton = menuButton;
    this.actionButton = actionButton;
    this.searchButton = searchButton;
    this.searchBar = searchBar;
    this.searchInput = searchInput;
    this.settingsButton = settingsButton;
    this.headerActions = headerActions;
    this.titleBar = titleBar;
    // findViewById searches rootView and its descendants and returns the first match, so a
    // repeated id resolves to the first view in traversal order. These lookups run after the
    // passed fields are set but depend on none of them.
    this.playAllButton = rootView.findViewById(R.id.playAllButton);
    this.moreButton = rootView.findViewById(R.id.moreButton);
    this.backButton = rootView.findViewById(R.id.backButton);
    this.sortButton = rootView.findViewById(R.id.sortButton);
    this.selectButton = rootView.findViewById(R.id.selectButton);
    this.feedbackButton = rootView.findViewById(R.id.feedbackButton);
  }

  /**
   * Returns the same ConstraintLayout given to the constructor, which is the view the six extra
   * buttons were looked up under.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
