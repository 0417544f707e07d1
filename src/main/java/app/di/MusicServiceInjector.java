/*
 * Service-level component that fills the fields of a MusicService from the app component.
 * injectService builds the session callback, notification provider, playlist store and image
 * loader on each call, calling createPlaylistRepository once per consumer. The service connection
 * and notification manager come from app-level providers, and the context comes from the app
 * component's ApplicationContextModule. One main dispatcher is shared by the session callback, the
 * notification provider and the service's mainDispatcher field.
 */
package app.di;

import android.app.NotificationManager;
import android.content.Context;

import com.lanrinor.media.player.music_service.core_media_service.MusicService;

import app.media.connection.MusicActionHandler;
import app.media.connection.MusicServiceConnection;
import app.media.connection.SessionCallback;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import helper.ServiceHelper;
import images.ImageLoader;
import app.notification.MusicNotificationProvider;
import playback.PlaylistRepository;
import source.SourceFactory;
import store.PlaylistStore;
import dagger.internal.Preconditions;

public final class MusicServiceInjector extends ServiceComponentBase {
    public final AppComponent appComponent;

    public MusicServiceInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * The steps must follow their dependencies: the action handler needs the context, helper and
     * connection first, and the session callback needs the finished handler.
     */
    @Override
    public final void injectService(MusicService service) {
        CoroutineDispatcher sharedDispatcher = Dispatchers.getDefault();
        CoroutineDispatcher appScope = Dispatchers.getMain();
        Preconditions.checkNotNullFromProvides(appScope);
        Preconditions.checkNotNullFromProvides(appScope);
        AppComponent component = appComponent;
        // checkNotNullFromProvides throws a NullPointerException if the module hands back a null
        // context, so a missing context stops injection before any service field is set.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module);
        Preconditions.checkNotNullFromProvides(context);
        PlaylistRepository repository = component.createPlaylistRepository();
        SourceFactory sourceFactory = new SourceFactory(repository);
        PlaylistRepository repository1 = component.createPlaylistRepository();
        ServiceHelper serviceHelper = new ServiceHelper(repository1);
        MusicServiceConnection serviceConnection = component.mediaSourceProvider.get();
        MusicActionHandler actionHandler = new MusicActionHandler(appScope, context, serviceConnection, serviceHelper, serviceConnection);
        service.musicSessionCallback = new SessionCallback(appScope, actionHandler);
        Preconditions.checkNotNullFromProvides(appScope);
        Context notificationContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.module);
        Preconditions.checkNotNullFromProvides(notificationContext);
        // The notification provider is the only consumer given Dispatchers.IO, next to the shared
        // main dispatcher.
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Preconditions.checkNotNullFromProvides(dispatcher);
        NotificationManager manager = component.notificationManagerProvider.get();
        service.musicNotificationProvider = new MusicNotificationProvider(appScope, notificationContext, dispatcher, manager);
        PlaylistRepository repository2 = component.createPlaylistRepository();
        service.playlistStore = new PlaylistStore(repository2);
        PlaylistRepository repository3 = component.createPlaylistRepository();
        service.imageLoader = new ImageLoader(repository3);
        Preconditions.checkNotNullFromProvides(appScope);
        // The service keeps the same main dispatcher its session callback and notification
        // provider were built with.
        service.mainDispatcher = appScope;
    }
}
