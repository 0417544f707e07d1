/*
 * Tells Hilt's view-model factory how to create each of five view models. The constructor makes
 * one ViewModelProvider per view model, each with a fixed id, and getHiltViewModelMap puts them in
 * a map keyed by the view model's class name. When Hilt looks up a class, the matching provider's
 * get() switches on its id and builds that view model from app-level providers. No view model is
 * cached here: each get() returns a new instance.
 */
package app.di;

import android.content.ContentResolver;
import android.content.Context;


import com.lanrinor.media.player.utility.LibraryViewModel;
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel;
import com.lanrinor.media.player.views.viewmodel.FolderHideViewModel;
import com.lanrinor.media.player.views.viewmodel.PlayListViewModel;
import com.lanrinor.media.player.views.viewmodel.SharedPrefViewModel;

import container.AppContainer;
import app.data.MediaDao;
import app.data.PlaylistDao;
import app.data.PrefsDao;
import dagger.internal.Provider;
import app.util.NullChecks;
import app.switcher.ContentResolverHolder;
import app.switcher.PreferenceStore;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class ViewModelFactoryComponent extends ViewComponentBase {
    public final AppComponent appComponent;
    /**
     * These fields are public and can be reassigned; getHiltViewModelMap stops with a
     * NullPointerException naming the view model if any of them is null.
     */
    public ViewModelProvider favouriteViewModelProvider;
    public ViewModelProvider folderHideViewModelProvider;
    public ViewModelProvider libraryViewModelProvider;
    public ViewModelProvider playlistViewModelProvider;
    public ViewModelProvider sharedPrefViewModelProvider;

    /**
     * One provider class serves all five view models: the id fixed at construction decides which
     * one get() builds. T is only the declared type and is not checked at run time.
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

        @Override
        public final T get() {
            AppComponent component = appComponent;
            // Example: the provider made with id 3 calls historyDaoProvider.get() and returns a
            // new PlayListViewModel on every call.
            switch (id) {
                case 0 -> {
                    MediaDao audioDao = component.audioDaoProvider.get();
                    return (T) new FavouriteViewModel(audioDao);
                }
                case 1 -> {
                    PrefsDao playlistDao = component.playlistDaoProvider.get();
                    return (T) new FolderHideViewModel(playlistDao);
                }
                case 2 -> {
                    // factoryComponent.appComponent is the same object as component here, because
                    // the constructor passes its own argument to both.
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(factoryComponent.appComponent.module);
                    NullChecks.checkNotNull(context);
                    ContentResolver contentResolver = context.getContentResolver();
                    // The library view model is built in layers: the application's content
                    // resolver is wrapped in a new ContentResolverHolder, then in a new
                    // AppContainer. NullChecks checks the context and the resolver first.
                    NullChecks.checkNotNullValue("getContentResolver(...)", contentResolver);
                    ContentResolverHolder resolverHolder = new ContentResolverHolder(contentResolver);
                    AppContainer container = new AppContainer(resolverHolder);
                    return (T) new LibraryViewModel(container);
                }
                case 3 -> {
                    PlaylistDao historyDao = component.historyDaoProvider.get();
                    return (T) new PlayListViewModel(historyDao);
                }
                case 4 -> {
                    PreferenceStore dataStore = component.storageProvider.get();
                    return (T) new SharedPrefViewModel(dataStore);
                }
                // The constructor only makes ids 0 to 4; any other id throws an AssertionError
                // carrying that id.
                default -> {
                    throw new AssertionError(id);
                }
            }
        }
    }

    public ViewModelFactoryComponent(final AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.appComponent = appComponent;
        // These ids must match the switch cases in ViewModelProvider.get(). If two were swapped,
        // Hilt would receive the wrong view model type for a class key.
        this.favouriteViewModelProvider = new ViewModelProvider<FavouriteViewModel>(appComponent, this, 0);
        this.folderHideViewModelProvider = new ViewModelProvider<FolderHideViewModel>(appComponent, this, 1);
        this.libraryViewModelProvider = new ViewModelProvider<LibraryViewModel>(appComponent, this, 2);
        this.playlistViewModelProvider = new ViewModelProvider<PlayListViewModel>(appComponent, this, 3);
        this.sharedPrefViewModelProvider = new ViewModelProvider<SharedPrefViewModel>(appComponent, this, 4);
    }

    @Override
    public final java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // Reading each field once into a local means the null checks and the map see the same five
        // providers.
        ViewModelProvider favouriteViewModelProvider = this.favouriteViewModelProvider;
        ViewModelProvider folderHideViewModelProvider = this.folderHideViewModelProvider;
        ViewModelProvider libraryViewModelProvider = this.libraryViewModelProvider;
        ViewModelProvider playlistViewModelProvider = this.playlistViewModelProvider;
        ViewModelProvider sharedPrefViewModelProvider = this.sharedPrefViewModelProvider;
        com.google.common.base.Preconditions.checkNotNull(favouriteViewModelProvider, "com.lanrinor.media.player.views.viewmodel.FavouriteViewModel");
        com.google.common.base.Preconditions.checkNotNull(folderHideViewModelProvider, "com.lanrinor.media.player.views.viewmodel.FolderHideViewModel");
        com.google.common.base.Preconditions.checkNotNull(libraryViewModelProvider, "com.lanrinor.media.player.utility.LibraryViewModel");
        com.google.common.base.Preconditions.checkNotNull(playlistViewModelProvider, "com.lanrinor.media.player.views.viewmodel.PlayListViewModel");
        com.google.common.base.Preconditions.checkNotNull(sharedPrefViewModelProvider, "com.lanrinor.media.player.views.viewmodel.SharedPrefViewModel");
        // LazyClassKeyMap lets Hilt look this map up by Class while it is keyed by fully qualified
        // class-name strings. Each string must equal the view model's real class name, or its
        // lookup misses. ImmutableMap.of throws if two keys are equal, so the five names must stay
        // distinct.
        return dagger.internal.LazyClassKeyMap.of(com.google.common.collect.ImmutableMap.<String, javax.inject.Provider<androidx.lifecycle.ViewModel>>of("com.lanrinor.media.player.views.viewmodel.FavouriteViewModel", favouriteViewModelProvider, "com.lanrinor.media.player.views.viewmodel.FolderHideViewModel", folderHideViewModelProvider, "com.lanrinor.media.player.utility.LibraryViewModel", libraryViewModelProvider, "com.lanrinor.media.player.views.viewmodel.PlayListViewModel", playlistViewModelProvider, "com.lanrinor.media.player.views.viewmodel.SharedPrefViewModel", sharedPrefViewModelProvider));
    }

    /** No view model here takes assisted arguments. */
    @Override
    public final java.util.Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // An empty assisted map means Hilt finds no assisted factory for any of these view models.
        return dagger.internal.LazyClassKeyMap.of(com.google.common.collect.ImmutableMap.<String, Object>of());
    }
}
