package app.di;

import android.content.ContentResolver;
import android.content.Context;

import androidx.activity.a0_2;

import com.lanrinor.media.player.utility.LibraryViewModel;
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel;
import com.lanrinor.media.player.views.viewmodel.FolderHideViewModel;
import com.lanrinor.media.player.views.viewmodel.PlayListViewModel;
import com.lanrinor.media.player.views.viewmodel.SharedPrefViewModel;

import container.AppContainer;
import app.data.MediaDao;
import app.data.PlaylistDao;
import app.data.PrefsDao;
import injection.Provider;
import maps.ViewModelMap;
import runtime.NullChecks;
import app.switcher.ContentResolverHolder;
import app.switcher.PreferenceStore;
import util.CoroutineUtils;

/**
 * Builds the map from view-model class name to provider that the view-model factory looks up. The
 * ids 0 to 4 here must match the cases in ViewModelProvider.get().
 */
public final class ViewModelFactoryComponent extends ViewComponentBase {
    public final AppComponent appComponent;
    public ViewModelProvider favouriteViewModelProvider;
    public ViewModelProvider folderHideViewModelProvider;
    public ViewModelProvider libraryViewModelProvider;
    public ViewModelProvider playlistViewModelProvider;
    public ViewModelProvider sharedPrefViewModelProvider;

    /**
     * A single provider class serves every view model and chooses which one to build by its id.
     * This avoids one class per view model.
     */
    public static final class ViewModelProvider<T> implements Provider<T> {
        public final AppComponent appComponent;
        public final ViewModelFactoryComponent factoryComponent;
        public final int id;

        public ViewModelProvider(AppComponent appComponent, ViewModelFactoryComponent factoryComponent, int id) {
            this.appComponent = appComponent;
            this.factoryComponent = factoryComponent;
            this.id = id;
        }

        /**
         * Each call builds a new view model. The instance is not cached here.
         */
        @Override
        public final T get() {
            AppComponent component = appComponent;
            switch (id) {
                case 0 -> {
                    MediaDao audioDao = component.audioDaoProvider.get();
                    return (T) new FavouriteViewModel(audioDao);
                }
                case 1 -> {
                    // The playlistDaoProvider field supplies a PrefsDao. Use the types as written.
                    PrefsDao playlistDao = component.playlistDaoProvider.get();
                    return (T) new FolderHideViewModel(playlistDao);
                }
                case 2 -> {
                    // The library view model needs a content resolver, which is taken from the
                    // application context.
                    Context context = factoryComponent.appComponent.module.context;
                    CoroutineUtils.checkNotNull(context);
                    ContentResolver contentResolver = context.getContentResolver();
                    // A null resolver fails here with the call name in the message, not later
                    // inside the view model.
                    NullChecks.checkNotNullValue("getContentResolver(...)", contentResolver);
                    ContentResolverHolder resolverHolder = new ContentResolverHolder(contentResolver);
                    AppContainer container = new AppContainer(resolverHolder);
                    return (T) new LibraryViewModel(container);
                }
                case 3 -> {
                    // The historyDaoProvider field supplies a PlaylistDao.
                    PlaylistDao historyDao = component.historyDaoProvider.get();
                    return (T) new PlayListViewModel(historyDao);
                }
                case 4 -> {
                    PreferenceStore dataStore = component.storageProvider.get();
                    return (T) new SharedPrefViewModel(dataStore);
                }
                // An id outside 0 to 4 can only come from a new provider whose case was not added
                // here.
                default -> {
                    throw new AssertionError(id);
                }
            }
        }
    }

    public ViewModelFactoryComponent(final AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.appComponent = appComponent;
        // Each id must match its case in get(). For example, id 2 has to yield LibraryViewModel.
        this.favouriteViewModelProvider = new ViewModelProvider<FavouriteViewModel>(appComponent, this, 0);
        this.folderHideViewModelProvider = new ViewModelProvider<FolderHideViewModel>(appComponent, this, 1);
        this.libraryViewModelProvider = new ViewModelProvider<LibraryViewModel>(appComponent, this, 2);
        this.playlistViewModelProvider = new ViewModelProvider<PlayListViewModel>(appComponent, this, 3);
        this.sharedPrefViewModelProvider = new ViewModelProvider<SharedPrefViewModel>(appComponent, this, 4);
    }

    @Override
    public final ViewModelMap getViewModelFactories() {
        // Copies the fields so the same providers are used for both the checks and the map.
        ViewModelProvider favouriteViewModelProvider = this.favouriteViewModelProvider;
        ViewModelProvider folderHideViewModelProvider = this.folderHideViewModelProvider;
        ViewModelProvider libraryViewModelProvider = this.libraryViewModelProvider;
        ViewModelProvider playlistViewModelProvider = this.playlistViewModelProvider;
        ViewModelProvider sharedPrefViewModelProvider = this.sharedPrefViewModelProvider;
        // Each key and provider pair is passed through a0_2.h before the map is built.
        a0_2.h("com.lanrinor.media.player.views.viewmodel.FavouriteViewModel", favouriteViewModelProvider);
        a0_2.h("com.lanrinor.media.player.views.viewmodel.FolderHideViewModel", folderHideViewModelProvider);
        a0_2.h("com.lanrinor.media.player.utility.LibraryViewModel", libraryViewModelProvider);
        a0_2.h("com.lanrinor.media.player.views.viewmodel.PlayListViewModel", playlistViewModelProvider);
        a0_2.h("com.lanrinor.media.player.views.viewmodel.SharedPrefViewModel", sharedPrefViewModelProvider);
        // The capacity is 5 pairs. The array alternates keys and providers, and each key must be
        // the fully qualified name of its view model class.
        return ViewModelMap.create(5, new Object[]{"com.lanrinor.media.player.views.viewmodel.FavouriteViewModel", favouriteViewModelProvider, "com.lanrinor.media.player.views.viewmodel.FolderHideViewModel", folderHideViewModelProvider, "com.lanrinor.media.player.utility.LibraryViewModel", libraryViewModelProvider, "com.lanrinor.media.player.views.viewmodel.PlayListViewModel", playlistViewModelProvider, "com.lanrinor.media.player.views.viewmodel.SharedPrefViewModel", sharedPrefViewModelProvider}, null);
    }
}
