/*
 * Builds and caches the application-wide objects the app's dependency injection hands out. Every
 * field except storageProvider wraps a SingletonProvider in DoubleCheck. The SingletonProvider
 * knows how to build the object for its numeric id, and DoubleCheck keeps the first result so
 * later get calls return that same instance. Bindings that need other objects reach back into the
 * component's fields, so building one object pulls in and caches everything beneath it. injectApp
 * fills the application class from these providers, and the two builder methods hand this
 * component to the view and service builder holders.
 */
package app.di

import android.app.NotificationManager
import android.net.ConnectivityManager
import android.view.inputmethod.InputMethodManager

import ads.InterstitialManager as ArtworkRepository

import scanner.ScannedSongSource as ic0
import playback.PlaylistRepositoryUseCase as w5_2
import dagger.internal.DoubleCheck
import com.lanrinor.media.player.AppClass
import com.lanrinor.media.player.R
import com.lanrinor.media.player.ads.app_open_ads.AppOpenManager
import com.lanrinor.media.player.db.database.AppDB
import com.lanrinor.media.player.music_service.core_datastore.debug_data.DebugData
import com.lanrinor.media.player.subscription.SubscriptionManager as SubscriptionHelper

import app.data.MediaDao as AudioDao
import app.data.PlaylistDao as HistoryDao
import app.data.PlaylistDao

import datastorefile.DebugDataFileProducer

import debugdata.DebugDataSource

import playback.PlaylistRepositoryUseCase as v_2

import app.switcher.AudioFetcher as AppCache
import app.switcher.NetworkHelper as ConnectivityService
import app.switcher.KeyboardHelper as InputService
import app.switcher.PreferenceStore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob

import app.media.connection.MusicServiceConnection as MediaSourceRepository

import mediastore.MediaStoreReader

import config.RemoteConfigFetcher as MediaRepository

import scanner.MediaScanner

import serialization.DebugDataSerializer

import playback.PlaylistRepository as q0_2

import com.google.common.collect.ImmutableSet
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import android.content.Context
import app.data.PrefsDao
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.room.Room
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import javax.inject.Provider
import app.di.ViewBuilderHolder as RetainedComponentBuilder
import app.di.ServiceBuilderHolder as ServiceComponentBuilder

/** The application context the module holds, read through Hilt's generated factory. */
private val ApplicationContextModule.a: Context
    get() = ApplicationContextModule_ProvideContextFactory.provideContext(this)

/**
 * The private a extension reads this module's application context, which the system-service,
 * preference, database, Glide, subscription and DataStore bindings are built from.
 */
class AppComponent(
    @JvmField
    val module: ApplicationContextModule,
) : ViewModelComponentBase() {

    val self: AppComponent = this

    // The first get of each provider builds its object. The app-open manager's get builds the
    // connectivity service, which first builds the ConnectivityManager. It reuses the
    // PreferenceStore cached by the line above, so both fields hold the same preference store.
    override fun injectApp(ac: AppClass) {
        ac.sharedPreference = preferenceStoreProvider.get()

        ac.mAppOpenManager = appOpenManagerProvider.get()
    }

    // Each call returns a new builder; only the component reference, and through it the cached
    // singletons, is shared.
    override fun retainedComponentBuilder(): RetainedComponentBuilder {
        return RetainedComponentBuilder(self)
    }

    override fun getDisableFragmentGetContextFix(): Set<Boolean> {
        // No binding disables the fix: Hilt's empty default.
        return ImmutableSet.of()
    }

    // Each call yields a fresh builder around this component, so every service component reads the
    // same cached singletons.
    override fun serviceComponentBuilder(): ServiceComponentBuilder {
        return ServiceComponentBuilder(self)
    }

    // Creates the binding that belongs to the given id on each call.
    class SingletonProvider<T>(
        val component: AppComponent,
        val providerId: Int,
    ) : Provider<T> {

        /**
         * Picks the constructor by providerId and casts the result unchecked to T, so an id must
         * match the type of the field that passes it. Each id from 0 to 21 is used by exactly one
         * field, so behind DoubleCheck each branch runs at most once. Example: id 2 calls
         * connectivityManagerProvider.get(), which runs id 3 once, then wraps that manager in
         * ConnectivityService.
         */
        override fun get(): T {
            val id = providerId
            val c = component
            when (id) {
                0 -> return (PreferenceStore(c.module.a) as T)
                1 -> return (AppOpenManager(c.connectivityServiceProvider.get(), c.preferenceStoreProvider.get()) as T)
                2 -> return (ConnectivityService(c.connectivityManagerProvider.get()) as T)
                // "connectivity" is the value of Context.CONNECTIVITY_SERVICE; if the service were
                // null, the non-null cast here would throw instead of returning null.
                3 -> return (c.module.a.getSystemService("connectivity") as ConnectivityManager as T)
                // The SupervisorJob keeps one failed child coroutine from cancelling the whole
                // scope.
                4 -> return (CoroutineScope(Dispatchers.IO + SupervisorJob()) as T)
                // Nothing is constructed; the existing Main dispatcher object is returned, so
                // caching it only fixes which object every caller gets.
                5 -> return (Dispatchers.Main as T)
                6 -> return (InputService(c.inputMethodManagerProvider.get()) as T)
                7 -> return (c.module.a.getSystemService("input_method") as InputMethodManager as T)
                // Takes the shared IO scope from id 4 and the Main dispatcher from id 5, so the
                // fetcher's work runs under the application-wide SupervisorJob.
                8 -> return (AppCache(c.applicationScopeProvider.get(), c.dispatcherProvider.get()) as T)
                9 -> return (SubscriptionHelper(c.module.a) as T)
                // Assembles the scanner chain: MediaStoreReader queries the content resolver,
                // DebugDataSource wraps the single cached DataStore, MediaScanner combines them
                // and ic0 wraps the scanner. The three PlaylistRepositoryUseCase arguments,
                // written as v_2, the full name and w5_2, are separate instances. Each wraps its
                // own q0_2 from createPlaylistRepository, yet all read the same DataStore.
                10 -> return (MediaSourceRepository(
                    c.module.a,
                    Dispatchers.Main,
                    ic0(
                        MediaScanner(
                            MediaStoreReader(c.module.a.contentResolver),
                            DebugDataSource(c.playlistDataStoreProvider.get())
                        )
                    ),
                    v_2(c.createPlaylistRepository()),
                    playback.PlaylistRepositoryUseCase(c.createPlaylistRepository()),
                    w5_2(c.createPlaylistRepository()),
                    c.audioDaoProvider.get()
                ) as T)
                // The DataStore library allows only one active instance per file. This binding
                // must therefore be reached only through the cached playlistDataStoreProvider. It
                // runs on its own IO scope, separate from the scope of id 4.
                11 -> return (DataStoreFactory.create(
                    produceFile = DebugDataFileProducer(c.module.a),
                    serializer = DebugDataSerializer(),
                    corruptionHandler = null,
                    migrations = emptyList(),
                    scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
                ) as T)
                // The DAOs come from the cached database, so all three DAO bindings share one Room
                // instance rather than opening their own.
                12 -> return (c.appDatabaseProvider.get().audioDao() as T)
                13 -> {
                    // Room needs a migration path from the installed schema version to AppDB's
                    // current one. A version change that neither of these two migrations covers
                    // makes opening the database fail.
                    val builder = Room.databaseBuilder(c.module.a, AppDB::class.java, "playlist_database")
                    builder.addMigrations(AppDB.firstMigration, AppDB.secondMigration)
                    // Turns off Room's check that throws when a query runs on the main thread.
                    builder.allowMainThreadQueries()
                    return (builder.build() as T)
                }
                // Glide.with on the application context gives a RequestManager tied to the
                // application lifecycle rather than to an activity.
                14 -> return (Glide.with(c.module.a) as T)
                15 -> return (RequestOptions().placeholder(R.drawable.placeholder).centerCrop() as T)
                16 -> return (ArtworkRepository(c.connectivityServiceProvider.get(), c.preferenceStoreProvider.get()) as T)
                17 -> return (MediaRepository() as T)
                // Ids 15 and 18 both give center-cropped RequestOptions of the same type and
                // differ only in the placeholder drawable.
                18 -> return (RequestOptions().placeholder(R.drawable.audio_thumbnail_placeholder).centerCrop() as T)
                19 -> return (c.appDatabaseProvider.get().playlistDao() as T)
                20 -> return (c.appDatabaseProvider.get().historyDao() as T)
                21 -> return (c.module.a.getSystemService("notification") as NotificationManager as T)
                else -> throw java.lang.AssertionError(providerId)
            }
        }

    }

    // Returns a new q0_2 on each call; only the DataStore beneath it is shared. It reads a field,
    // so it is called only from get, after construction.
    fun createPlaylistRepository(): q0_2 = q0_2(
        DebugDataSource(
            playlistDataStoreProvider.get()
        )
    )

    // Field initializers run top to bottom, but DoubleCheck defers each SingletonProvider until
    // the first get. A binding may therefore use fields declared below it, as long as nothing
    // calls get during construction.
    @JvmField val preferenceStoreProvider: Provider<PreferenceStore> = DoubleCheck.provider(SingletonProvider(this, 0))

    @JvmField val connectivityManagerProvider: Provider<ConnectivityManager> = DoubleCheck.provider(SingletonProvider(this, 3))

    @JvmField val connectivityServiceProvider: Provider<ConnectivityService> = DoubleCheck.provider(SingletonProvider(this, 2))

    @JvmField val appOpenManagerProvider: Provider<AppOpenManager> = DoubleCheck.provider(SingletonProvider(this, 1))

    @JvmField val applicationScopeProvider: Provider<CoroutineScope> = DoubleCheck.provider(SingletonProvider(this, 4))

    @JvmField val dispatcherProvider: Provider<MainCoroutineDispatcher> = DoubleCheck.provider(SingletonProvider(this, 5))

    @JvmField val inputMethodManagerProvider: Provider<InputMethodManager> = DoubleCheck.provider(SingletonProvider(this, 7))

    @JvmField val inputServiceProvider: Provider<InputService> = DoubleCheck.provider(SingletonProvider(this, 6))

    @JvmField val cacheProvider: Provider<AppCache> = DoubleCheck.provider(SingletonProvider(this, 8))

    @JvmField val subscriptionProvider: Provider<SubscriptionHelper> = DoubleCheck.provider(SingletonProvider(this, 9))

    // DebugDataFileProducer and DebugDataSerializer in id 11 fix where this store's file lives and
    // how its bytes map to DebugData.
    @JvmField val playlistDataStoreProvider: Provider<DataStore<DebugData>> = DoubleCheck.provider(SingletonProvider(this, 11))

    @JvmField val appDatabaseProvider: Provider<AppDB> = DoubleCheck.provider(SingletonProvider(this, 13))

    @JvmField val audioDaoProvider: Provider<AudioDao> = DoubleCheck.provider(SingletonProvider(this, 12))

    @JvmField val mediaSourceProvider: Provider<MediaSourceRepository> = DoubleCheck.provider(SingletonProvider(this, 10))

    @JvmField val glideProvider: Provider<RequestManager> = DoubleCheck.provider(SingletonProvider(this, 14))

    @JvmField val placeholderOptionsProvider: Provider<RequestOptions> = DoubleCheck.provider(SingletonProvider(this, 15))

    @JvmField val artworkRepositoryProvider: Provider<ArtworkRepository> = DoubleCheck.provider(SingletonProvider(this, 16))

    @JvmField val mediaRepositoryProvider: Provider<MediaRepository> = DoubleCheck.provider(SingletonProvider(this, 17))

    @JvmField val audioPlaceholderOptionsProvider: Provider<RequestOptions> = DoubleCheck.provider(SingletonProvider(this, 18))

    @JvmField val playlistDaoProvider: Provider<PrefsDao> = DoubleCheck.provider(SingletonProvider(this, 19))

    @JvmField val historyDaoProvider: Provider<HistoryDao> = DoubleCheck.provider(SingletonProvider(this, 20))

    @JvmField val notificationManagerProvider: Provider<NotificationManager> = DoubleCheck.provider(SingletonProvider(this, 21))

    /** The preference store's provider under the name the DI components read it by. */
    @JvmField val storageProvider: Provider<PreferenceStore> = preferenceStoreProvider
}
