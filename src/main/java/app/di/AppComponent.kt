package app.di

import android.app.NotificationManager
import android.net.ConnectivityManager
import android.view.inputmethod.InputMethodManager

import artwork.ArtworkRepository

import com.google.android.gms.internal.ads.ic0
import com.google.android.gms.internal.ads.w5_2
import com.google.android.gms.internal.ads.xy0
import com.lanrinor.media.player.AppClass
import com.lanrinor.media.player.R
import com.lanrinor.media.player.ads.app_open_ads.AppOpenManager
import com.lanrinor.media.player.db.database.AppDB
import com.lanrinor.media.player.music_service.core_datastore.debug_data.DebugData
import com.lanrinor.media.player.subscription.SubscriptionHelper

import dao.AudioDao
import dao.HistoryDao
import app.data.PlaylistDao

import datastorefile.DebugDataFileProducer

import debugdata.DebugDataSource

import g6.v_2

import helpers.AppCache
import helpers.ConnectivityService
import helpers.InputService
import app.switcher.PreferenceStore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob

import mediasource.MediaSourceRepository

import mediastore.MediaStoreReader

import repository.MediaRepository

import scanner.MediaScanner

import serialization.DebugDataSerializer

import x1.q0_2

import ya.v0_2

/**
 * Root component that wires the application's bindings. Every binding is created by
 * SingletonProvider from a numeric id, and each provider field below maps one id to its type.
 */
class AppComponent(
    val module: pf.a_2,
) : ViewModelComponentBase() {

    val self: AppComponent = this

    /**
     * The preference store and app-open manager come from providers, so they are built on first
     * request rather than when the component is constructed.
     */
    override fun injectAppClass(ac: AppClass) {
        ac.sharedPreference = preferenceStoreProvider.get()

        ac.mAppOpenManager = appOpenManagerProvider.get()
    }

    override fun retainedComponentBuilder(): RetainedComponentBuilder {
        return RetainedComponentBuilder(self)
    }

    override fun disableFragmentGetContextFix(): v0_2 {
        // The value is not used; only the read itself is kept.
        ya.a0_2.x
        return v0_2.E
    }

    override fun serviceComponentBuilder(): ServiceComponentBuilder {
        return ServiceComponentBuilder(self)
    }

    // Creates the binding that belongs to the given id on each call.
    class SingletonProvider<T>(
        val component: AppComponent,
        val providerId: Int,
    ) : tf.a_2<T> {

        /**
         * Each id must match the id passed to xy0.c for its provider field. If a case and a field
         * disagree, the unchecked cast to T fails only when the value is used. An id with no case
         * throws AssertionError carrying that id.
         */
        override fun get(): T {
            val id = providerId
            val c = component
            when (id) {
                0 -> return (PreferenceStore(c.module.a) as T)
                1 -> return (AppOpenManager(c.connectivityServiceProvider.get(), c.preferenceStoreProvider.get()) as T)
                2 -> return (ConnectivityService(c.connectivityManagerProvider.get()) as T)
                // Looks up the connectivity system service on module.a. The cast assumes the
                // lookup does not return null.
                3 -> return (c.module.a.getSystemService("connectivity") as ConnectivityManager as T)
                // The scope is created without a SupervisorJob, so one failed child coroutine
                // cancels the whole scope.
                4 -> return (CoroutineScope(Dispatchers.IO) as T)
                5 -> return (Dispatchers.Main as T)
                6 -> return (InputService(c.inputMethodManagerProvider.get()) as T)
                7 -> return (c.module.a.getSystemService("input_method") as InputMethodManager as T)
                8 -> return (AppCache(c.applicationScopeProvider.get(), c.dispatcherProvider.get()) as T)
                9 -> return (SubscriptionHelper(c.module.a) as T)
                // Each createPlaylistRepository call builds its own repository, so three separate
                // instances are passed here. All three read the same playlist data store provider.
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
                    p5.c_2(c.createPlaylistRepository()),
                    w5_2(c.createPlaylistRepository()),
                    c.audioDaoProvider.get()
                ) as T)
                // The SupervisorJob keeps one failed write from cancelling the data store's scope.
                11 -> return (a1.p_2(
                    DebugDataFileProducer(c.module.a),
                    DebugDataSerializer(),
                    listOf(a1.d_2(emptyList(), null)),
                    uc.b_2(),
                    CoroutineScope(Dispatchers.IO + SupervisorJob())
                ) as T)
                12 -> return (c.appDatabaseProvider.get().audioDao() as T)
                13 -> {
                    // The file name "playlist_database" selects the on-disk database. Renaming it
                    // starts from an empty database.
                    val builder = c4.j_2.a(c.module.a, AppDB::class.java, "playlist_database")
                    // Migrations are applied in the order given here.
                    builder.a(AppDB.firstMigration, AppDB.secondMigration)
                    builder.j = true
                    return (builder.b() as T)
                }
                14 -> return (com.bumptech.glide.b_2.b(c.module.a).b(c.module.a) as T)
                15 -> return (r6.h_2().m(R.drawable.placeholder).c() as T)
                16 -> return (ArtworkRepository(c.connectivityServiceProvider.get(), c.preferenceStoreProvider.get()) as T)
                17 -> return (MediaRepository() as T)
                18 -> return (r6.h_2().m(R.drawable.audio_thumbnail_placeholder).c() as T)
                19 -> return (c.appDatabaseProvider.get().playlistDao() as T)
                20 -> return (c.appDatabaseProvider.get().historyDao() as T)
                21 -> return (c.module.a.getSystemService("notification") as NotificationManager as T)
                else -> throw java.lang.AssertionError(providerId)
            }
        }

    }

    /**
     * Builds a new repository on every call. Sharing comes only from the underlying data store
     * provider.
     */
    fun createPlaylistRepository(): q0_2 = q0_2(
        DebugDataSource(
            playlistDataStoreProvider.get()
        )
    )

    /**
     * Providers are declared after SingletonProvider, but each one only resolves other providers
     * when its get is called. Declaration order therefore does not cause null lookups, as long as
     * get runs after construction.
     */
    val preferenceStoreProvider: tf.a_2<PreferenceStore> = xy0.c(this, 0)

    val connectivityManagerProvider: tf.a_2<ConnectivityManager> = xy0.c(this, 3)

    val connectivityServiceProvider: tf.a_2<ConnectivityService> = xy0.c(this, 2)

    val appOpenManagerProvider: tf.a_2<AppOpenManager> = xy0.c(this, 1)

    val applicationScopeProvider: tf.a_2<CoroutineScope> = xy0.c(this, 4)

    val dispatcherProvider: tf.a_2<MainCoroutineDispatcher> = xy0.c(this, 5)

    val inputMethodManagerProvider: tf.a_2<InputMethodManager> = xy0.c(this, 7)

    val inputServiceProvider: tf.a_2<InputService> = xy0.c(this, 6)

    val cacheProvider: tf.a_2<AppCache> = xy0.c(this, 8)

    val subscriptionProvider: tf.a_2<SubscriptionHelper> = xy0.c(this, 9)

    val playlistDataStoreProvider: tf.a_2<a1.h_2<DebugData>> = xy0.c(this, 11)

    val appDatabaseProvider: tf.a_2<AppDB> = xy0.c(this, 13)

    val audioDaoProvider: tf.a_2<AudioDao> = xy0.c(this, 12)

    val mediaSourceProvider: tf.a_2<MediaSourceRepository> = xy0.c(this, 10)

    val glideProvider: tf.a_2<com.bumptech.glide.l_2> = xy0.c(this, 14)

    val placeholderOptionsProvider: tf.a_2<r6.h_2> = xy0.c(this, 15)

    val artworkRepositoryProvider: tf.a_2<ArtworkRepository> = xy0.c(this, 16)

    val mediaRepositoryProvider: tf.a_2<MediaRepository> = xy0.c(this, 17)

    val audioPlaceholderOptionsProvider: tf.a_2<r6.h_2> = xy0.c(this, 18)

    val playlistDaoProvider: tf.a_2<PlaylistDao> = xy0.c(this, 19)

    val historyDaoProvider: tf.a_2<HistoryDao> = xy0.c(this, 20)

    val notificationManagerProvider: tf.a_2<NotificationManager> = xy0.c(this, 21)
}
