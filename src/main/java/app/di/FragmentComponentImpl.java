/*
 * Writes dependencies into the public fields of fragments and screens: shared objects from the
 * AppComponent and the ActivityComponent, new list adapters where a screen needs one, and a view
 * binding. Each of the seventeen binding providers is a DoubleCheck wrapper around a
 * SwitchingProvider whose id selects one case of the switch in SwitchingProvider.get. That case
 * calls g1_2.f with the activity and one R.layout value, checks its R.id_2 values through z_2.n
 * when it has any, and builds the binding. DoubleCheck keeps the first result, so fragments
 * injected through the same provider share one binding. A failed check throws out of the calling
 * inject method.
 */
package app.di;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.util.z_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.util.g1_2;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.AllSongsFragmentBinding;
import app.ui.binding.AudioFavouriteFragmentBinding;
import app.ui.binding.AudioFragmentBinding;
import app.ui.binding.EqualizerBinding;
import app.ui.binding.FavouriteFragmentBinding;
import app.ui.binding.FavouriteFragmentBinding2;
import app.ui.binding.FragmentVideoBinding;
import app.ui.binding.FrameContainerBinding;
import app.ui.binding.FrameHolderBinding;
import app.ui.binding.FrameSlotBinding;
import app.ui.binding.FrameWrapperBinding;
import app.ui.binding.MyCreationBinding;
import app.ui.binding.PlayerBinding;
import app.ui.binding.VideoFavouriteFragmentBinding;
import app.ui.binding.VideoSubFolderFragmentBinding;
import app.ui.binding.VideoSubFragmentBinding;
import app.ui.binding.VideoSubPlaylistBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import app.di.ids.R;
import com.lanrinor.media.player.dtpv.DoubleTapPlayerView;
import com.lanrinor.media.player.dtpv.youtube.YouTubeOverlay;

import app.creation.AudioFragment;
import app.creation.FavouriteAdapter;
import app.creation.FavouriteFragment;
import app.creation.MyCreationFragment;
import app.creation.SearchVideoFragment;
import app.creation.VideoFragment;

import app.playlist.VideoFavFragment;
import app.playlist.VideoSubFolderFragment;
import app.playlist.VideoSubFragment;
import app.playlist.VideoSubPlaylistFragment;

import app.favourites.AudioFavouriteFragment;
import app.favourites.SongListFragment;
import app.favourites.FrameHolderFragment;
import app.favourites.FrameWrapperFragment;
import app.favourites.FrameContainerFragment;
import app.favourites.FrameSlotFragment;

import app.player.ExoPlayerFragment;
import equalizer.EqualizerFragment;
import equalizer.EqualizerFragment2;
import base.BaseFragment;
import app.nativead.NativeAdScreen;
import app.bravira.CollapsibleAdFragment;

import app.listeners.VideoAdapter;
import app.listeners.VideoAdapter2;
import app.listeners.VideoFolderAdapter;
import app.mycreation.audio.AudioListAdapter;
import app.mycreation.audio.FavouriteAudioAdapter;
import app.mycreation.audio.MyCreationAudioAdapter;

/**
 * Each instance holds its own set of cached bindings, because the caching lives in the DoubleCheck
 * fields below and not in the activity component. Two instances built on the same
 * ActivityComponent would each produce their own bindings on first use. The inject methods
 * override FragmentComponentBase and are independent of one another: none calls another, so a
 * change to one method's assignments does not reach the others.
 */
public final class FragmentComponentImpl extends FragmentComponentBase {

    /**
     * Source of the application-wide providers that the inject methods read: scopes, dispatcher,
     * storage, connectivity, input, Glide, placeholder options, media source and cache. Every
     * assignment calls get() afresh. Whether two fragments, or a fragment and its adapter, end up
     * holding one object depends on how those providers are scoped, not on anything in this class.
     */
    public final AppComponent singletonComponent;
    /**
     * The ActivityComponent implementation
     */
    public final ActivityComponent activityComponent;

    /**
     * Read by both inject(EqualizerFragment) and inject(EqualizerFragment2). Because of the
     * DoubleCheck wrapper, both fragments receive the very same EqualizerBinding, and so the same
     * view tree, when one instance of this component injects them.
     */
    public Provider<EqualizerBinding> equalizerBindingProvider;
    /**
     * Id 1 selects the audio_fragment case. Only injectFragment(AudioFragment) reads this
     * provider.
     */
    public Provider<AudioFragmentBinding> audioBindingProvider;
    /**
     * Id 2 selects the case that builds FavouriteFragmentBinding from fragment_favourite2. Only
     * injectSearchVideoFragment reads it; injectFavouriteFragment uses the next field instead.
     */
    public Provider<FavouriteFragmentBinding> favouriteBindingProvider;
    /**
     * Id 3 selects the favourite_fragment case, which yields FavouriteFragmentBinding2. Only
     * injectFavouriteFragment reads it.
     */
    public Provider<FavouriteFragmentBinding2> favouriteFragmentBindingProvider;
    /**
     * Id 4 gives MyCreationBinding from fragment_my_creation. Only injectMyCreationFragment reads
     * it.
     */
    public Provider<MyCreationBinding> myCreationBindingProvider;
    /**
     * Id 5 gives FragmentVideoBinding from video_fragment. It is read by onSortChanged, which
     * fills the fields of VideoFragment.
     */
    public Provider<FragmentVideoBinding> videoBindingProvider;
    /**
     * Id 6 gives VideoFavouriteFragmentBinding from fragment_video_fav, for
     * injectVideoFavFragment.
     */
    public Provider<VideoFavouriteFragmentBinding> videoFavouriteBindingProvider;
    /**
     * Id 7 gives VideoSubFolderFragmentBinding from fragment_video_sub_folder, for
     * injectVideoSubFolderFragment.
     */
    public Provider<VideoSubFolderFragmentBinding> videoSubFolderBindingProvider;
    /**
     * Id 8 gives VideoSubFragmentBinding from fragment_video_sub, for injectVideoSubFragment.
     */
    public Provider<VideoSubFragmentBinding> videoSubBindingProvider;
    /**
     * Id 9 gives VideoSubPlaylistBinding from fragment_video_sub_playlist, for
     * injectVideoSubPlaylistFragment.
     */
    public Provider<VideoSubPlaylistBinding> videoSubPlaylistBindingProvider;
    /**
     * Id 10 gives AllSongsFragmentBinding from fragment_all_songs, for inject(SongListFragment).
     */
    public Provider<AllSongsFragmentBinding> allSongsBindingProvider;
    /**
     * Id 11 gives AudioFavouriteFragmentBinding from fragment_audio_fav, for
     * inject(AudioFavouriteFragment).
     */
    public Provider<AudioFavouriteFragmentBinding> audioFavouriteBindingProvider;
    /**
     * Ids 12 to 15 fill this field and the next three. Their cases wrap a FrameLayout root without
     * checking any child views, so they fail only when g1_2.f returns null.
     */
    public Provider<FrameHolderBinding> songsAlbumBindingProvider;
    public Provider<FrameWrapperBinding> songsArtistBindingProvider;
    public Provider<FrameContainerBinding> songsFoldersBindingProvider;
    public Provider<FrameSlotBinding> songsPlaylistBindingProvider;
    /**
     * Id 16 gives PlayerBinding from fragment_exo_player. Only injectExoPlayerFragment reads it.
     */
    public Provider<PlayerBinding> exoPlayerBindingProvider;

    /**
     * No views are built here: DoubleCheck.provider only wraps each SwitchingProvider, and the
     * first get() on the wrapper runs the switch case and stores its result. The integer passed
     * with each field is the case label, so these lines must stay in step with the switch. For
     * example, the 3 given to favouriteFragmentBindingProvider reaches case 3, which builds a
     * FavouriteFragmentBinding2 from favourite_fragment. An id with no case would reach default
     * and throw AssertionError on first use.
     */
    public FragmentComponentImpl(AppComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent, ActivityComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
        // The activity component is handed to every SwitchingProvider, and get() reads only its
        // activity field from it. All seventeen bindings are therefore built against that one
        // activity.
        equalizerBindingProvider = DoubleCheck.provider(new SwitchingProvider<>(activityComponent, 0));
        audioBindingProvider = DoubleCheck.provider(new SwitchingProvider<>(activityComponent, 1));
        favouriteBindingProvider = DoubleCheck.provider(new SwitchingProvider<>(activityComponent, 2));
        favouriteFragmentBindingProvider = DoubleCheck.provider(new SwitchingProvider<>(activityComponent, 3));
        myCreationBindingProvider = DoubleCheck.provider(new SwitchingProvider<>(activityComponent, 4));
        videoBindingProvider = DoubleCheck.provider(new SwitchingProvider<>(activityComponent, 5));
        videoFavouriteBindingProvider = DoubleCheck.provider(new SwitchingProvider<>(activityComponent, 6));
        videoSubFolderBindingProvider = DoubleCheck.provider(new SwitchingProvider<>(activityComponent, 7));
        videoSubBindingProvider = DoubleCheck.provider(new SwitchingProvider<>(activityComponent, 8));
        videoSubPlaylistBindingProvider = DoubleCheck.provider(new SwitchingProvider<>(activityComponent, 9));
        allSongsBindingProvider = DoubleCheck.provider(new SwitchingProvider<>(activityComponent, 10));
        audioFavouriteBindingProvider = DoubleCheck.provider(new SwitchingProvider<>(activityComponent, 11));
        songsAlbumBindingProvider = DoubleCheck.provider(new SwitchingProvider<>(activityComponent, 12));
        songsArtistBindingProvider = DoubleCheck.provider(new SwitchingProvider<>(activityComponent, 13));
        songsFoldersBindingProvider = DoubleCheck.provider(new SwitchingProvider<>(activityComponent, 14));
        songsPlaylistBindingProvider = DoubleCheck.provider(new SwitchingProvider<>(activityComponent, 15));
        // Sixteen is the highest case label. A new binding needs a new field, a new id passed here
        // and a matching case in SwitchingProvider.get; all three must agree on the number.
        exoPlayerBindingProvider = DoubleCheck.provider(new SwitchingProvider<>(activityComponent, 16));
    }

    /**
     * Sets the same five shared fields that injectBaseFragment sets: application scope,
     * dispatcher, storage, connectivity and input. No binding or adapter is assigned for this
     * screen.
     */
    @Override
    public final void injectNativeAdScreen(NativeAdScreen nativeAdScreen) {
        nativeAdScreen.coroutineScope = singletonComponent.applicationScopeProvider.get();
        nativeAdScreen.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        nativeAdScreen.sharedPreference = singletonComponent.storageProvider.get();
        nativeAdScreen.internetController = singletonComponent.connectivityServiceProvider.get();
        nativeAdScreen.inputController = singletonComponent.inputServiceProvider.get();
    }

    /**
     * Returns whatever the activity component returns. This component adds no factory of its own,
     * so fragments injected here use the same object as their activity.
     */
    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * The five shared fields are assigned before the binding. If the first get() on
     * songsPlaylistBindingProvider throws, those five stay set while binding stays unassigned. A
     * later injection retries, because DoubleCheck stores nothing from a failed get().
     */
    @Override
    public final void inject(FrameSlotFragment songsFragment) {

        songsFragment.coroutineScope = singletonComponent.applicationScopeProvider.get();
        songsFragment.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        songsFragment.sharedPreference = singletonComponent.storageProvider.get();
        songsFragment.internetController = singletonComponent.connectivityServiceProvider.get();
        songsFragment.inputController = singletonComponent.inputServiceProvider.get();
        // Case 15 casts the root to FrameLayout. A root of another class throws ClassCastException
        // from inside get(), not the missing-view message.
        songsFragment.binding =  songsPlaylistBindingProvider.get();

    }

    /**
     * Receives only the five shared fields, the same set as injectBaseFragment, with no binding
     * and no adapter.
     */
    @Override
    public final void inject(CollapsibleAdFragment collapsibleAd) {
        collapsibleAd.coroutineScope = singletonComponent.applicationScopeProvider.get();
        collapsibleAd.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        collapsibleAd.sharedPreference = singletonComponent.storageProvider.get();
        collapsibleAd.internetController = singletonComponent.connectivityServiceProvider.get();
        collapsibleAd.inputController = singletonComponent.inputServiceProvider.get();

    }

    /**
     * Each call constructs a new VideoAdapter2, so injecting the same fragment again replaces its
     * adapter. The binding stays the instance cached by videoFavouriteBindingProvider.
     */
    @Override
    public final void injectVideoFavFragment(VideoFavFragment videoFavFragment) {
        videoFavFragment.coroutineScope = singletonComponent.applicationScopeProvider.get();
        videoFavFragment.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        videoFavFragment.sharedPreference = singletonComponent.storageProvider.get();
        videoFavFragment.internetController = singletonComponent.connectivityServiceProvider.get();
        videoFavFragment.inputController = singletonComponent.inputServiceProvider.get();

        // VideoAdapter2 takes Glide and then placeholderOptionsProvider. The video adapters draw
        // on placeholderOptionsProvider, while the audio adapters further down draw on
        // audioPlaceholderOptionsProvider.
        videoFavFragment.favouriteAdapter = new VideoAdapter2(singletonComponent.glideProvider.get(), singletonComponent.placeholderOptionsProvider.get());
        videoFavFragment.binding = videoFavouriteBindingProvider.get();
        // musicServiceConnection comes from mediaSourceProvider, the same provider that supplies
        // EqualizerFragment.musicController and the audio adapters.
        videoFavFragment.musicServiceConnection = singletonComponent.mediaSourceProvider.get();

    }


    /**
     * Receives the FavouriteFragmentBinding built by case 2 from fragment_favourite2. No other
     * method reads favouriteBindingProvider, so this fragment is its only holder on a given
     * component.
     */
    @Override
    public final void injectSearchVideoFragment(SearchVideoFragment searchVideoFragment) {
        searchVideoFragment.coroutineScope = singletonComponent.applicationScopeProvider.get();
        searchVideoFragment.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        searchVideoFragment.sharedPreference = singletonComponent.storageProvider.get();
        searchVideoFragment.internetController = singletonComponent.connectivityServiceProvider.get();
        searchVideoFragment.inputController = singletonComponent.inputServiceProvider.get();
        searchVideoFragment.binding = favouriteBindingProvider.get();
    }

    /**
     * Gets FavouriteFragmentBinding2 from case 3 and a FavouriteAdapter built with no arguments.
     * The video and audio adapters elsewhere in this class take Glide, placeholder options and
     * other services.
     */
    @Override
    public final void injectFavouriteFragment(FavouriteFragment favouriteFragment) {
        favouriteFragment.coroutineScope = singletonComponent.applicationScopeProvider.get();
        favouriteFragment.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        favouriteFragment.sharedPreference = singletonComponent.storageProvider.get();
        favouriteFragment.internetController = singletonComponent.connectivityServiceProvider.get();
        favouriteFragment.inputController = singletonComponent.inputServiceProvider.get();
        favouriteFragment.binding = favouriteFragmentBindingProvider.get();
        // The adapter is assigned after the binding. If the binding's first get() throws,
        // favouriteAdapter is left unassigned as well.
        favouriteFragment.favouriteAdapter = new FavouriteAdapter();

    }

    /**
     * Fills VideoFragment's fields: the five shared ones, a settings object from
     * activityComponent.createSettings(), and the cached FragmentVideoBinding from case 5. It
     * reads no sort state and passes nothing between calls.
     */
    @Override
    public final void onSortChanged(VideoFragment videoFragment) {

        videoFragment.coroutineScope = singletonComponent.applicationScopeProvider.get();
        videoFragment.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        videoFragment.sharedPreference = singletonComponent.storageProvider.get();
        videoFragment.internetController = singletonComponent.connectivityServiceProvider.get();
        videoFragment.inputController = singletonComponent.inputServiceProvider.get();
        // createSettings() is called once per injection. Whether it returns a fresh object or a
        // shared one is decided by the activity component.
        videoFragment.sharedPrefViewModel = activityComponent.createSettings();
        videoFragment.binding = videoBindingProvider.get();
    }

    /**
     * Sets only binding; the five shared fields that other methods assign are not touched. The
     * binding is the same cached EqualizerBinding that EqualizerFragment receives.
     */
    @Override
    public final void inject(EqualizerFragment2 equalizerFragment2) {
        equalizerFragment2.binding =  equalizerBindingProvider.get();

    }

    /**
     * Like EqualizerFragment2, this method skips the five shared fields. It adds musicController
     * from mediaSourceProvider.
     */
    @Override
    public final void inject(EqualizerFragment equalizerFragment) {

        equalizerFragment.binding =equalizerBindingProvider.get();
        equalizerFragment.musicController = singletonComponent.mediaSourceProvider.get();
    }


    /**
     * None of the other methods calls this one. Instead, the same five assignments are repeated at
     * the start of every other inject method except the two equalizer ones, so a new shared
     * dependency has to be added to each of them as well as here.
     */
    @Override
    public final void injectBaseFragment(BaseFragment fragment) {

        fragment.coroutineScope = singletonComponent.applicationScopeProvider.get();
        fragment.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        fragment.sharedPreference = singletonComponent.storageProvider.get();
        fragment.internetController = singletonComponent.connectivityServiceProvider.get();
        fragment.inputController = singletonComponent.inputServiceProvider.get();

    }

    /**
     * binding comes from case 12, which wraps the fragment_songs_album root in FrameHolderBinding
     * without checking any child view.
     */
    @Override
    public final void inject(FrameHolderFragment songsAlbumFragment) {

        songsAlbumFragment.coroutineScope = singletonComponent.applicationScopeProvider.get();
        songsAlbumFragment.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        songsAlbumFragment.sharedPreference = singletonComponent.storageProvider.get();
        songsAlbumFragment.internetController = singletonComponent.connectivityServiceProvider.get();
        songsAlbumFragment.inputController = singletonComponent.inputServiceProvider.get();
        songsAlbumFragment.binding = songsAlbumBindingProvider.get();

    }

    /**
     * binding comes from case 14, which wraps the fragment_songs_folders root in
     * FrameContainerBinding with only a null check on the root.
     */
    @Override
    public final void inject(FrameContainerFragment songsFoldersFragment) {

        songsFoldersFragment.coroutineScope = singletonComponent.applicationScopeProvider.get();
        songsFoldersFragment.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        songsFoldersFragment.sharedPreference = singletonComponent.storageProvider.get();
        songsFoldersFragment.internetController = singletonComponent.connectivityServiceProvider.get();
        songsFoldersFragment.inputController = singletonComponent.inputServiceProvider.get();
        songsFoldersFragment.binding = songsFoldersBindingProvider.get();
    }

    /**
     * Receives a settings object and the AudioFragmentBinding from case 1. Case 1 requires twenty
     * child ids but passes fifteen to the binding. A layout lacking, for example, changeViewBtn
     * therefore still fails this injection, even though the binding never receives that view.
     */
    @Override
    public final void injectFragment(AudioFragment audioFragment) {

        audioFragment.coroutineScope = singletonComponent.applicationScopeProvider.get();
        audioFragment.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        audioFragment.sharedPreference = singletonComponent.storageProvider.get();
        audioFragment.internetController = singletonComponent.connectivityServiceProvider.get();
        audioFragment.inputController = singletonComponent.inputServiceProvider.get();
        audioFragment.sharedPrefViewModel = activityComponent.createSettings();
        audioFragment.binding = audioBindingProvider.get();

    }

    /**
     * PlayerBinding from case 16 keeps only the root, exoPlayerView and frameLayout. Case 16 still
     * demands brightnessIcon, volumeIcon and ytOverlay before it returns.
     */
    @Override
    public final void injectExoPlayerFragment(ExoPlayerFragment exoPlayerFragment) {
        exoPlayerFragment.coroutineScope = singletonComponent.applicationScopeProvider.get();
        exoPlayerFragment.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        exoPlayerFragment.sharedPreference = singletonComponent.storageProvider.get();
        exoPlayerFragment.internetController = singletonComponent.connectivityServiceProvider.get();
        exoPlayerFragment.inputController = singletonComponent.inputServiceProvider.get();
        exoPlayerFragment.binding = exoPlayerBindingProvider.get();
    }

    /**
     * binding comes from case 13, which wraps the fragment_songs_artist root in
     * FrameWrapperBinding.
     */
    @Override
    public final void inject(FrameWrapperFragment songsArtistFragment) {
        songsArtistFragment.coroutineScope = singletonComponent.applicationScopeProvider.get();
        songsArtistFragment.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        songsArtistFragment.sharedPreference = singletonComponent.storageProvider.get();
        songsArtistFragment.internetController = singletonComponent.connectivityServiceProvider.get();
        songsArtistFragment.inputController = singletonComponent.inputServiceProvider.get();
        songsArtistFragment.binding = songsArtistBindingProvider.get();
    }

    /**
     * Besides the five shared fields, this method sets the cached AllSongsFragmentBinding from
     * case 10, the media source, Glide, the cache as mDataFetcher, a new AudioListAdapter and a
     * settings object. glideProvider, mediaSourceProvider and inputServiceProvider are each read
     * more than once, for a field and for the adapter. The fragment and its adapter hold one
     * object only if those providers return one.
     */
    @Override
    public final void inject(SongListFragment songListFragment) {
        songListFragment.coroutineScope = singletonComponent.applicationScopeProvider.get();
        songListFragment.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        songListFragment.sharedPreference = singletonComponent.storageProvider.get();
        songListFragment.internetController = singletonComponent.connectivityServiceProvider.get();
        songListFragment.inputController = singletonComponent.inputServiceProvider.get();
        songListFragment.binding = allSongsBindingProvider.get();
        songListFragment.musicServiceConnection = singletonComponent.mediaSourceProvider.get();
        songListFragment.glide = singletonComponent.glideProvider.get();
        // cacheProvider is read only here. No other method in this class sets an mDataFetcher
        // field.
        songListFragment.mDataFetcher = singletonComponent.cacheProvider.get();
        // AudioListAdapter takes Glide, the audio placeholder options, the media source and the
        // input service, in that order. MyCreationAudioAdapter takes the same four in the same
        // order.
        songListFragment.allSongsAdapter = new AudioListAdapter(singletonComponent.glideProvider.get(),
                singletonComponent.audioPlaceholderOptionsProvider.get(),
                singletonComponent.mediaSourceProvider.get(),
                singletonComponent.inputServiceProvider.get());

        // The settings object is assigned last and is not passed to the adapter. Only the fragment
        // holds it.
        songListFragment.sharedPrefViewModel = activityComponent.createSettings();
    }

    /**
     * Gets the cached binding from case 11, a new FavouriteAudioAdapter, and then separate media
     * source and Glide fields, read by calls apart from the adapter's.
     */
    @Override
    public final void inject(AudioFavouriteFragment audioFavouriteFragment){

        audioFavouriteFragment.coroutineScope = singletonComponent.applicationScopeProvider.get();
        audioFavouriteFragment.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        audioFavouriteFragment.sharedPreference = singletonComponent.storageProvider.get();
        audioFavouriteFragment.internetController = singletonComponent.connectivityServiceProvider.get();
        audioFavouriteFragment.inputController = singletonComponent.inputServiceProvider.get();
        audioFavouriteFragment.binding = audioFavouriteBindingProvider.get();
        // FavouriteAudioAdapter takes the media source first, then Glide and the audio placeholder
        // options. That order differs from AudioListAdapter and MyCreationAudioAdapter, so
        // arguments copied between these constructors must be reordered.
        audioFavouriteFragment.favouriteAudioAdapter = new FavouriteAudioAdapter(singletonComponent.mediaSourceProvider.get(),
                singletonComponent.glideProvider.get(),
                singletonComponent.audioPlaceholderOptionsProvider.get());

        audioFavouriteFragment.musicServiceConnection = singletonComponent.mediaSourceProvider.get();
        audioFavouriteFragment.glide = singletonComponent.glideProvider.get();
    }

    /**
     * createSettings() is called twice here, once for sharedPrefViewModel and once inside the
     * VideoAdapter arguments. Fragment and adapter share a settings object only if the activity
     * component returns the same instance on each call.
     */
    @Override
    public final void injectVideoSubFragment(VideoSubFragment videoSubFragment) {
        videoSubFragment.coroutineScope = singletonComponent.applicationScopeProvider.get();
        videoSubFragment.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        videoSubFragment.sharedPreference = singletonComponent.storageProvider.get();
        videoSubFragment.internetController = singletonComponent.connectivityServiceProvider.get();
        videoSubFragment.inputController = singletonComponent.inputServiceProvider.get();
        videoSubFragment.sharedPrefViewModel = activityComponent.createSettings();
        videoSubFragment.binding = videoSubBindingProvider.get();
        // VideoAdapter's order is Glide, settings, placeholder options, input service.
        // VideoFolderAdapter further down takes settings first, then Glide and the placeholder
        // options.
        videoSubFragment.videoAdapter = new VideoAdapter(singletonComponent.glideProvider.get(),
                activityComponent.createSettings(),
                singletonComponent.placeholderOptionsProvider.get(),
                singletonComponent.inputServiceProvider.get());

    }

    /**
     * Receives only the five shared fields and the case 9 binding, with no adapter and no settings
     * object.
     */
    @Override
    public final void injectVideoSubPlaylistFragment(VideoSubPlaylistFragment videoSubPlaylistFragment) {
        videoSubPlaylistFragment.coroutineScope = singletonComponent.applicationScopeProvider.get();
        videoSubPlaylistFragment.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        videoSubPlaylistFragment.sharedPreference = singletonComponent.storageProvider.get();
        videoSubPlaylistFragment.internetController = singletonComponent.connectivityServiceProvider.get();
        videoSubPlaylistFragment.inputController = singletonComponent.inputServiceProvider.get();
        videoSubPlaylistFragment.binding = videoSubPlaylistBindingProvider.get();
    }

    /**
     * Glide lands in a field named glideRequestManager here, while SongListFragment and
     * AudioFavouriteFragment use a field named glide. The adapter gets its own reads of the same
     * providers.
     */
    @Override
    public final void injectMyCreationFragment(MyCreationFragment myCreationFragment) {
        myCreationFragment.coroutineScope = singletonComponent.applicationScopeProvider.get();
        myCreationFragment.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        myCreationFragment.sharedPreference = singletonComponent.storageProvider.get();
        myCreationFragment.internetController = singletonComponent.connectivityServiceProvider.get();
        myCreationFragment.inputController = singletonComponent.inputServiceProvider.get();
        myCreationFragment.binding = myCreationBindingProvider.get();
        myCreationFragment.musicServiceConnection = singletonComponent.mediaSourceProvider.get();
        myCreationFragment.glideRequestManager = singletonComponent.glideProvider.get();
        // Built after the fragment's own fields, so if an earlier get() throws,
        // myCreationAudioAdapter stays unassigned.
        myCreationFragment.myCreationAudioAdapter = new MyCreationAudioAdapter(singletonComponent.glideProvider.get(),
                singletonComponent.audioPlaceholderOptionsProvider.get(),
                singletonComponent.mediaSourceProvider.get(),
                singletonComponent.inputServiceProvider.get());
    }

    /**
     * The adapter is built before sharedPrefViewModel is set, and each takes its own
     * createSettings() result. As with VideoSubFragment, whether they share one object depends on
     * the activity component.
     */
    @Override
    public final void injectVideoSubFolderFragment(VideoSubFolderFragment videoSubFolderFragment) {
        videoSubFolderFragment.coroutineScope = singletonComponent.applicationScopeProvider.get();
        videoSubFolderFragment.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        videoSubFolderFragment.sharedPreference = singletonComponent.storageProvider.get();
        videoSubFolderFragment.internetController = singletonComponent.connectivityServiceProvider.get();
        videoSubFolderFragment.inputController = singletonComponent.inputServiceProvider.get();
        // VideoFolderAdapter takes the settings object first, then Glide and
        // placeholderOptionsProvider.
        videoSubFolderFragment.videoFolderDetailAdapter = new VideoFolderAdapter(activityComponent.createSettings(),
                singletonComponent.glideProvider.get(),
                singletonComponent.placeholderOptionsProvider.get());
        videoSubFolderFragment.sharedPrefViewModel = activityComponent.createSettings();
        // The binding is assigned last, so a failing case 7 leaves every other field of this
        // fragment already set.
        videoSubFolderFragment.binding = videoSubFolderBindingProvider.get();
    }

    /**
     * Switching provider for fields
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Only the activity field of this component is read, as the argument after the "context"
         * string in each g1_2.f call. The reference is held for the provider's whole life.
         */
        public final ActivityComponent componentImpl;

        /**
         * Set once by the constructor and matched against case labels 0 to 16 on each get(). Any
         * other value reaches default and throws AssertionError carrying the number.
         */
        public final int id;

        /**
         * Stores both values and does nothing else. All view work is deferred to get().
         */
        public SwitchingProvider(ActivityComponent activityComponentImpl, int i) {
            this.componentImpl = activityComponentImpl;
            this.id = i;
        }

        /**
         * Runs the full case on every call and has no cache of its own; the DoubleCheck wrapper
         * limits it to one successful run per provider. Each (T) cast is unchecked, so a case
         * returning the wrong binding class would fail with ClassCastException where an inject
         * method assigns the result, not here. Cases that leave the switch by break reach the
         * shared throw after it, while cases 12 to 15 and default throw from inside.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Each case inflates one layout and checks that its required views are present;
            // a missing view leaves the switch with its id.
            View view;
            // Shadows the field this.id. The field picks the case; this local holds the R.id_2
            // value of the lookup in progress, so after a break it names the view that came back
            // null.
            int id;
            // Switches on the field, not on the local declared just above, which is still
            // unassigned at this point.
            switch (this.id) {
                // Checks 28 ids but passes only the root and ten children to EqualizerBinding. The
                // five VerticalSeekBar bands and the textView, tv, tvBass and tvVirtualizer labels
                // must be present even though the binding does not receive them. Example: if
                // seekBar3 were absent, id would hold R.id_2.seekBar3 at the break, and the
                // message after the switch would carry that resource's name.
                case 0: {

                    // The null and false arguments are the same in every case. The returned view
                    // becomes the binding root through a cast in the return statement.
                    view = g1_2.f(
                            "context", componentImpl.activity,
                            R.layout.fragment_equalizer,
                            null,
                            false);

                    id = R.id_2.clTop;
                    // clTop is only null-checked; its value is not kept in a local variable.
                    if (((ConstraintLayout) z_2.n(view, id)) == null) {
                        break;
                    }

                    id = R.id_2.controller3D;
                    // Each lookup result is cast before the null check. A view of another class
                    // under this id throws ClassCastException instead of taking the break, so a
                    // type change in the layout surfaces as a different error.
                    AppCompatSeekBar appCompatSeekBar1 = (AppCompatSeekBar) z_2.n(view, id);
                    if (appCompatSeekBar1 == null) {
                        break;
                    }

                    id = R.id_2.controllerBass;
                    AppCompatSeekBar appCompatSeekBar2 = (AppCompatSeekBar) z_2.n(view, id);
                    if (appCompatSeekBar2 == null) {
                        break;
                    }

                    id = R.id_2.eq_overlay;
                    LinearLayout linearLayout1 = (LinearLayout) z_2.n(view, id);
                    if (linearLayout1 == null) {
                        break;
                    }

                    id = R.id_2.equalizerContainer;
                    LinearLayout linearLayout2 = (LinearLayout) z_2.n(view, id);
                    if (linearLayout2 == null) {
                        break;
                    }

                    id = R.id_2.equalizer_fragment_title;
                    TextView textView6 = (TextView) z_2.n(view, id);
                    if (textView6 == null) {
                        break;
                    }

                    id = R.id_2.equalizer_preset_spinner;
                    // The view under equalizer_preset_spinner must be a RecyclerView here, and
                    // that RecyclerView is the fourth child argument of the binding.
                    RecyclerView recyclerView = (RecyclerView) z_2.n(view, id);
                    if (recyclerView == null) {
                        break;
                    }

                    id = R.id_2.equalizer_switch;
                    // The enable toggle must be a SwitchCompat. It is passed to the binding after
                    // the preset list.
                    SwitchCompat switchCompat = (SwitchCompat) z_2.n(view, id);
                    if (switchCompat == null) {
                        break;
                    }

                    id = R.id_2.ivClose;
                    ImageView imageView1 = (ImageView) z_2.n(view, id);
                    if (imageView1 == null) {
                        break;
                    }

                    id = R.id_2.mainEqualizer;
                    LinearLayout linearLayout3 = (LinearLayout) z_2.n(view, id);
                    if (linearLayout3 == null) {
                        break;
                    }

                    id = R.id_2.playPauseBtn;
                    ImageView imageView2 = (ImageView) z_2.n(view, id);
                    if (imageView2 == null) {
                        break;
                    }

                    id = R.id_2.runningTime;
                    TextView textView7 = (TextView) z_2.n(view, id);
                    if (textView7 == null) {
                        break;
                    }

                    id = R.id_2.seekBar1;
                    // seekBar1 to seekBar5 must be VerticalSeekBar, while controller3D,
                    // controllerBass and seekBarPlayer are AppCompatSeekBar. Of all these bars,
                    // only controller3D, controllerBass and seekBarPlayer reach the binding.
                    VerticalSeekBar verticalSeekBar1 = (VerticalSeekBar) z_2.n(view, id);
                    if (verticalSeekBar1 == null) {
                        break;
                    }

                    id = R.id_2.seekBar2;
                    VerticalSeekBar verticalSeekBar2 = (VerticalSeekBar) z_2.n(view, id);
                    if (verticalSeekBar2 == null) {
                        break;
                    }

                    id = R.id_2.seekBar3;
                    VerticalSeekBar verticalSeekBar3 = (VerticalSeekBar) z_2.n(view, id);
                    if (verticalSeekBar3 == null) {
                        break;
                    }

                    id = R.id_2.seekBar4;
                    VerticalSeekBar verticalSeekBar4 = (VerticalSeekBar) z_2.n(view, id);
                    if (verticalSeekBar4 == null) {
                        break;
                    }

                    id = R.id_2.seekBar5;
                    VerticalSeekBar verticalSeekBar5 = (VerticalSeekBar) z_2.n(view, id);
                    if (verticalSeekBar5 == null) {
                        break;
                    }

                    id = R.id_2.seekBarPlayer;
                    AppCompatSeekBar appCompatSeekBar3 = (AppCompatSeekBar) z_2.n(view, id);
                    if (appCompatSeekBar3 == null) {
                        break;
                    }

                    id = R.id_2.textView1;
                    TextView textView1 = (TextView) z_2.n(view, id);
                    if (textView1 == null) {
                        break;
                    }

                    id = R.id_2.textView2;
                    TextView textView2 = (TextView) z_2.n(view, id);
                    if (textView2 == null) {
                        break;
                    }

                    id = R.id_2.textView3;
                    TextView textView3 = (TextView) z_2.n(view, id);
                    if (textView3 == null) {
                        break;
                    }

                    id = R.id_2.textView4;
                    TextView textView4 = (TextView) z_2.n(view, id);
                    if (textView4 == null) {
                        break;
                    }

                    id = R.id_2.textView5;
                    TextView textView5 = (TextView) z_2.n(view, id);
                    if (textView5 == null) {
                        break;
                    }

                    id = R.id_2.tv1;
                    TextView textView8 = (TextView) z_2.n(view, id);
                    if (textView8 == null) {
                        break;
                    }

                    id = R.id_2.tv2;
                    TextView textView9 = (TextView) z_2.n(view, id);
                    if (textView9 == null) {
                        break;
                    }

                    id = R.id_2.tv3;
                    TextView textView10 = (TextView) z_2.n(view, id);
                    if (textView10 == null) {
                        break;
                    }

                    id = R.id_2.tvBass;
                    TextView textView11 = (TextView) z_2.n(view, id);
                    if (textView11 == null) {
                        break;
                    }

                    id = R.id_2.tvVirtualizer;
                    TextView textView12 = (TextView) z_2.n(view, id);
                    if (textView12 == null) {
                        break;
                    }

                    // Arguments are the root, controller3D, controllerBass, eq_overlay, the preset
                    // list, the switch, ivClose, mainEqualizer, playPauseBtn, runningTime and
                    // seekBarPlayer. The root cast needs the view returned by g1_2.f to be a
                    // ConstraintLayout.
                    return (T) new EqualizerBinding(
                            (ConstraintLayout) view, appCompatSeekBar1, appCompatSeekBar2,
                            linearLayout1, recyclerView, switchCompat, imageView1, linearLayout3,
                            imageView2, textView7, appCompatSeekBar3);
                }
                // Requires 20 ids and stores 15. audioNumLayout, changeViewBtn, header_title,
                // search and tabLinearLayout are checked but not handed to AudioFragmentBinding.
                // The locals are final, which changes nothing about the lookup order.
                case 1: {

                    view = g1_2.f("context", componentImpl.activity,
                            R.layout.audio_fragment
                            , null
                            , false);

                    id = R.id_2.audioNumLayout;
                    final LinearLayout linearLayout1 = (LinearLayout) z_2.n(view, id);
                    if (linearLayout1 == null) {
                        break;
                    }

                    id = R.id_2.audioViewPager;
                    // The pager must be a ViewPager2, and it is the first child argument of the
                    // binding.
                    final ViewPager2 viewPager2Impl = (ViewPager2) z_2.n(view, id);
                    if (viewPager2Impl == null) {
                        break;
                    }

                    id = R.id_2.bottomLineAtHeader;
                    // bottomLineAtHeader is read as a plain View with no cast, so any view class
                    // passes; only its absence fails.
                    final View view1 = z_2.n(view, id);
                    if (view1 == null) {
                        break;
                    }

                    id = R.id_2.cancelSearch;
                    final ImageView imageView1 = (ImageView) z_2.n(view, id);
                    if (imageView1 == null) {
                        break;
                    }

                    id = R.id_2.changeViewBtn;
                    final ImageView imageView2 = (ImageView) z_2.n(view, id);
                    if (imageView2 == null) {
                        break;
                    }

                    id = R.id_2.dayNightMode;
                    final ImageView imageView3 = (ImageView) z_2.n(view, id);
                    if (imageView3 == null) {
                        break;
                    }

                    id = R.id_2.header_title;
                    final TextView textView1 = (TextView) z_2.n(view, id);
                    if (textView1 == null) {
                        break;
                    }

                    id = R.id_2.nativeContainer;
                    final LinearLayout linearLayout2 = (LinearLayout) z_2.n(view, id);
                    if (linearLayout2 == null) {
                        break;
                    }

                    id = R.id_2.numberOfSongs;
                    final TextView textView2 = (TextView) z_2.n(view, id);
                    if (textView2 == null) {
                        break;
                    }

                    id = R.id_2.search;
                    final ImageView imageView4 = (ImageView) z_2.n(view, id);
                    if (imageView4 == null) {
                        break;
                    }

                    id = R.id_2.searchBackArrow;
                    final ImageView imageView5 = (ImageView) z_2.n(view, id);
                    if (imageView5 == null) {
                        break;
                    }

                    id = R.id_2.searchBar;
                    // searchBar is cast to ImageView here, as in the other header layouts that
                    // carry a search bar.
                    final ImageView imageView6 = (ImageView) z_2.n(view, id);
                    if (imageView6 == null) {
                        break;
                    }

                    id = R.id_2.searchBarLayout;
                    final LinearLayout linearLayout3 = (LinearLayout) z_2.n(view, id);
                    if (linearLayout3 == null) {
                        break;
                    }

                    id = R.id_2.searchEditText;
                    final EditText editText = (EditText) z_2.n(view, id);
                    if (editText == null) {
                        break;
                    }

                    id = R.id_2.settings;
                    final ImageView imageView7 = (ImageView) z_2.n(view, id);
                    if (imageView7 == null) {
                        break;
                    }

                    id = R.id_2.sortingAudioBtn;
                    final ImageView imageView8 = (ImageView) z_2.n(view, id);
                    if (imageView8 == null) {
                        break;
                    }

                    id = R.id_2.subscription;
                    final ImageView imageView9 = (ImageView) z_2.n(view, id);
                    if (imageView9 == null) {
                        break;
                    }

                    id = R.id_2.tabLayout;
                    // The tabs must be a com.google.android.material TabLayout. It is passed just
                    // before upperheader.
                    final TabLayout tabLayout = (TabLayout) z_2.n(view, id);
                    if (tabLayout == null) {
                        break;
                    }

                    id = R.id_2.tabLinearLayout;
                    final LinearLayout linearLayout4 = (LinearLayout) z_2.n(view, id);
                    if (linearLayout4 == null) {
                        break;
                    }

                    id = R.id_2.upperheader;
                    final LinearLayout linearLayout5 = (LinearLayout) z_2.n(view, id);
                    if (linearLayout5 == null) {
                        break;
                    }

                    // Arguments follow lookup order with the five unstored views skipped: pager,
                    // bottom line, cancelSearch, dayNightMode, nativeContainer, numberOfSongs,
                    // searchBackArrow, searchBar, searchBarLayout, searchEditText, settings,
                    // sortingAudioBtn, subscription, tabLayout, upperheader.
                    return (T) new AudioFragmentBinding((ConstraintLayout) view,
                            viewPager2Impl, view1, imageView1, imageView3,
                            linearLayout2, textView2, imageView5, imageView6,
                            linearLayout3, editText, imageView7, imageView8, imageView9, tabLayout, linearLayout5);

                }
                // Checks 15 ids and passes all 15 to FavouriteFragmentBinding. The locals are
                // numbered out of order: imageView8 is search, imageView9 is searchBackArrow and
                // imageView6 is searchBar. Match arguments by the id assigned above each lookup,
                // not by the numbers.
                case 2: {

                    view = g1_2.f(
                            "context", componentImpl.activity,
                            R.layout.fragment_favourite2,
                            null,
                            false);

                    id = R.id_2.bottomLineAtHeader;
                    View view1 = z_2.n(view, id);
                    if (view1 == null) {
                        break;
                    }

                    id = R.id_2.cancelSearch;
                    ImageView imageView5 = (ImageView) z_2.n(view, id);
                    if (imageView5 == null) {
                        break;
                    }

                    id = R.id_2.dayNightMode;
                    ImageView imageView7 = (ImageView) z_2.n(view, id);
                    if (imageView7 == null) {
                        break;
                    }

                    id = R.id_2.favViewPager;
                    ViewPager2 viewPager2 = (ViewPager2) z_2.n(view, id);
                    if (viewPager2 == null) {
                        break;
                    }

                    id = R.id_2.header_title;
                    TextView textView6 = (TextView) z_2.n(view, id);
                    if (textView6 == null) {
                        break;
                    }

                    id = R.id_2.nativeContainer;
                    LinearLayout linearLayout4 = (LinearLayout) z_2.n(view, id);
                    if (linearLayout4 == null) {
                        break;
                    }

                    id = R.id_2.search;
                    ImageView imageView8 = (ImageView) z_2.n(view, id);
                    if (imageView8 == null) {
                        break;
                    }

                    id = R.id_2.searchBackArrow;
                    ImageView imageView9 = (ImageView) z_2.n(view, id);
                    if (imageView9 == null) {
                        break;
                    }

                    id = R.id_2.searchBar;
                    ImageView imageView6 = (ImageView) z_2.n(view, id);
                    if (imageView6 == null) {
                        break;
                    }

                    id = R.id_2.searchBarLayout;
                    LinearLayout linearLayout3 = (LinearLayout) z_2.n(view, id);
                    if (linearLayout3 == null) {
                        break;
                    }

                    id = R.id_2.searchEditText;
                    EditText editText = (EditText) z_2.n(view, id);
                    if (editText == null) {
                        break;
                    }

                    id = R.id_2.settings;
                    ImageView imageView10 = (ImageView) z_2.n(view, id);
                    if (imageView10 == null) {
                        break;
                    }

                    id = R.id_2.subscription;
                    ImageView imageView11 = (ImageView) z_2.n(view, id);
                    if (imageView11 == null) {
                        break;
                    }

                    id = R.id_2.tabLayout;
                    TabLayout tabLayout = (TabLayout) z_2.n(view, id);
                    if (tabLayout == null) {
                        break;
                    }

                    id = R.id_2.upperheader;
                    LinearLayout linearLayout = (LinearLayout) z_2.n(view, id);
                    if (linearLayout == null) {
                        break;
                    }

                    // Argument order follows lookup order. Many arguments are ImageViews, so
                    // swapping two would still compile and bind the wrong view.
                    return (T) new FavouriteFragmentBinding((ConstraintLayout) view, view1,
                            imageView5, imageView7, viewPager2, textView6, linearLayout4, imageView8, imageView9, imageView6,
                            linearLayout3, editText, imageView10, imageView11, tabLayout, linearLayout);
                }

                // Checks 22 ids and passes all of them in lookup order to
                // FavouriteFragmentBinding2. Despite their numbering, imageView1 is settings and
                // imageView is the noFavouriteVideo image.
                case 3: {

                    view = g1_2.f(
                            "context", componentImpl.activity, R.layout.favourite_fragment, null,
                            false);

                    id = R.id_2.bannerContainer;
                    // bannerContainer is checked first here and becomes the first child argument,
                    // placed right after the root.
                    LinearLayout linearLayout1 = (LinearLayout) z_2.n(view, id);
                    if (linearLayout1 == null) {
                        break;
                    }

                    id = R.id_2.bottomLineAtHeader;
                    View view1 = z_2.n(view, id);
                    if (view1 == null) {
                        break;
                    }

                    id = R.id_2.cancelSearch;
                    ImageView imageView3 = (ImageView) z_2.n(view, id);
                    if (imageView3 == null) {
                        break;
                    }

                    id = R.id_2.dayNightMode;
                    ImageView imageView4 = (ImageView) z_2.n(view, id);
                    if (imageView4 == null) {
                        break;
                    }

                    id = R.id_2.details;
                    TextView textView1 = (TextView) z_2.n(view, id);
                    if (textView1 == null) {
                        break;
                    }

                    id = R.id_2.emptyFavouriteVideoText;
                    TextView textView3 = (TextView) z_2.n(view, id);
                    if (textView3 == null) {
                        break;
                    }

                    id = R.id_2.favVideoRV;
                    // favVideoRV and the permission and scopePermission views repeat in cases 6
                    // and 11 of this switch. Renaming one of these ids affects every case that
                    // looks it up.
                    RecyclerView recyclerView = (RecyclerView) z_2.n(view, id);
                    if (recyclerView == null) {
                        break;
                    }

                    id = R.id_2.header_title;
                    TextView textView4 = (TextView) z_2.n(view, id);
                    if (textView4 == null) {
                        break;
                    }

                    id = R.id_2.noFavouriteVideo;
                    ImageView imageView = (ImageView) z_2.n(view, id);
                    if (imageView == null) {
                        break;
                    }

                    id = R.id_2.permissionBtn;
                    TextView textView7 = (TextView) z_2.n(view, id);
                    if (textView7 == null) {
                        break;
                    }

                    id = R.id_2.permissionDesc;
                    TextView textView8 = (TextView) z_2.n(view, id);
                    if (textView8 == null) {
                        break;
                    }

                    id = R.id_2.permissionImg;
                    ImageView imageView2 = (ImageView) z_2.n(view, id);
                    if (imageView2 == null) {
                        break;
                    }

                    id = R.id_2.permissionRequiredTxt;
                    TextView textView9 = (TextView) z_2.n(view, id);
                    if (textView9 == null) {
                        break;
                    }

                    id = R.id_2.scopePermission;
                    TextView textView10 = (TextView) z_2.n(view, id);
                    if (textView10 == null) {
                        break;
                    }

                    id = R.id_2.search;
                    ImageView imageView5 = (ImageView) z_2.n(view, id);
                    if (imageView5 == null) {
                        break;
                    }

                    id = R.id_2.searchBackArrow;
                    ImageView imageView6 = (ImageView) z_2.n(view, id);
                    if (imageView6 == null) {
                        break;
                    }

                    id = R.id_2.searchBar;
                    ImageView imageView7 = (ImageView) z_2.n(view, id);
                    if (imageView7 == null) {
                        break;
                    }

                    id = R.id_2.searchBarLayout;
                    LinearLayout linearLayout2 = (LinearLayout) z_2.n(view, id);
                    if (linearLayout2 == null) {
                        break;
                    }

                    id = R.id_2.searchEditText;
                    EditText editText = (EditText) z_2.n(view, id);
                    if (editText == null) {
                        break;
                    }

                    id = R.id_2.settings;
                    ImageView imageView1 = (ImageView) z_2.n(view, id);
                    if (imageView1 == null) {
                        break;
                    }

                    id = R.id_2.subscription;
                    ImageView imageView8 = (ImageView) z_2.n(view, id);
                    if (imageView8 == null) {
                        break;
                    }

                    id = R.id_2.upperheader;
                    LinearLayout linearLayout = (LinearLayout) z_2.n(view, id);
                    if (linearLayout == null) {
                        break;
                    }

                    // The 22 children appear in the same order as their lookups above. A new view
                    // added to the layout and the binding must be inserted at the matching
                    // position.
                    return (T) new FavouriteFragmentBinding2((ConstraintLayout) view, linearLayout1,
                            view1, imageView3, imageView4, textView1, textView3, recyclerView,
                            textView4, imageView, textView7, textView8, imageView2, textView9,
                            textView10, imageView5, imageView6, imageView7, linearLayout2, editText,
                            imageView1, imageView8, linearLayout);

                }
                // Checks 34 ids and passes 28. bgImg, cardOne, constraintLayout, header_title,
                // infoLayout and noneBtn must exist but are not given to MyCreationBinding.
                case 4: {

                    view = g1_2.f("context", componentImpl.activity,
                            R.layout.fragment_my_creation
                            , null
                            , false);

                    id = R.id_2.audioTime;
                    final TextView audioTime = (TextView) z_2.n(view, id);
                    if (audioTime == null) {
                        break;
                    }

                    id = R.id_2.audioTitle;
                    final TextView audioTitle = (TextView) z_2.n(view, id);
                    if (audioTitle == null) {
                        break;
                    }

                    id = R.id_2.audioView;
                    // audioView must be a ConstraintLayout and is the third child argument, after
                    // audioTime and audioTitle.
                    final ConstraintLayout audioView = (ConstraintLayout) z_2.n(view, id);
                    if (audioView == null) {
                        break;
                    }

                    id = R.id_2.bgImg;
                    final ImageView imageView1 = (ImageView) z_2.n(view, id);
                    if (imageView1 == null) {
                        break;
                    }

                    id = R.id_2.bottomLineAtHeader;
                    final View view1 = z_2.n(view, id);
                    if (view1 == null) {
                        break;
                    }

                    id = R.id_2.cancelSearch;
                    final ImageView cancelSearch = (ImageView) z_2.n(view, id);
                    if (cancelSearch == null) {
                        break;
                    }

                    id = R.id_2.cardOne;
                    // cardOne must be a CardView. It is one of the six checked views the binding
                    // does not receive.
                    final CardView cardOne = (CardView) z_2.n(view, id);
                    if (cardOne == null) {
                        break;
                    }

                    id = R.id_2.closeBtn;
                    final ImageView closeBtn = (ImageView) z_2.n(view, id);
                    if (closeBtn == null) {
                        break;
                    }

                    id = R.id_2.constraintLayout;
                    // This child, whose id is constraintLayout, is a view separate from the root,
                    // which is itself cast to ConstraintLayout in the return.
                    final ConstraintLayout constraintLayout = (ConstraintLayout) z_2.n(view, id);
                    if (constraintLayout == null) {
                        break;
                    }

                    id = R.id_2.creationRV;
                    final RecyclerView creationRV = (RecyclerView) z_2.n(view, id);
                    if (creationRV == null) {
                        break;
                    }

                    id = R.id_2.dayNightMode;
                    final ImageView imageView7 = (ImageView) z_2.n(view, id);
                    if (imageView7 == null) {
                        break;
                    }

                    id = R.id_2.details;
                    final TextView details = (TextView) z_2.n(view, id);
                    if (details == null) {
                        break;
                    }

                    id = R.id_2.emptyAudioText;
                    final TextView emptyAudioText = (TextView) z_2.n(view, id);
                    if (emptyAudioText == null) {
                        break;
                    }

                    id = R.id_2.header_title;
                    final TextView headerTitle = (TextView) z_2.n(view, id);
                    if (headerTitle == null) {
                        break;
                    }

                    id = R.id_2.infoLayout;
                    final ConstraintLayout infoLayout = (ConstraintLayout) z_2.n(view, id);
                    if (infoLayout == null) {
                        break;
                    }

                    id = R.id_2.noAudioImg;
                    final ImageView noAudioImg = (ImageView) z_2.n(view, id);
                    if (noAudioImg == null) {
                        break;
                    }

                    id = R.id_2.noneBtn;
                    final ImageView imageView9 = (ImageView) z_2.n(view, id);
                    if (imageView9 == null) {
                        break;
                    }

                    id = R.id_2.permissionBtn;
                    final TextView permissionBtn = (TextView) z_2.n(view, id);
                    if (permissionBtn == null) {
                        break;
                    }

                    id = R.id_2.permissionDesc;
                    final TextView permissionDesc = (TextView) z_2.n(view, id);
                    if (permissionDesc == null) {
                        break;
                    }

                    id = R.id_2.permissionImg;
                    final ImageView permissionImg = (ImageView) z_2.n(view, id);
                    if (permissionImg == null) {
                        break;
                    }

                    id = R.id_2.permissionRequiredTxt;
                    final TextView permissionRequiredTxt = (TextView) z_2.n(view, id);
                    if (permissionRequiredTxt == null) {
                        break;
                    }

                    id = R.id_2.playPauseBtn;
                    final ImageView playPauseBtn = (ImageView) z_2.n(view, id);
                    if (playPauseBtn == null) {
                        break;
                    }

                    id = R.id_2.scopePermission;
                    final TextView scopePermission = (TextView) z_2.n(view, id);
                    if (scopePermission == null) {
                        break;
                    }

                    id = R.id_2.search;
                    final ImageView search = (ImageView) z_2.n(view, id);
                    if (search == null) {
                        break;
                    }

                    id = R.id_2.searchBackArrow;
                    final ImageView searchBackArrow = (ImageView) z_2.n(view, id);
                    if (searchBackArrow == null) {
                        break;
                    }

                    id = R.id_2.searchBar;
                    final ImageView searchBar = (ImageView) z_2.n(view, id);
                    if (searchBar == null) {
                        break;
                    }

                    id = R.id_2.searchBarLayout;
                    final LinearLayout searchBarLayout = (LinearLayout) z_2.n(view, id);
                    if (searchBarLayout == null) {
                        break;
                    }

                    id = R.id_2.searchEditText;
                    final EditText searchEditText = (EditText) z_2.n(view, id);
                    if (searchEditText == null) {
                        break;
                    }

                    id = R.id_2.settings;
                    final ImageView imageView = (ImageView) z_2.n(view, id);
                    if (imageView == null) {
                        break;
                    }

                    id = R.id_2.skipNextBtn;
                    final ImageView skipNextBtn = (ImageView) z_2.n(view, id);
                    if (skipNextBtn == null) {
                        break;
                    }

                    id = R.id_2.skipPreviousBtn;
                    final ImageView skipPreviousBtn = (ImageView) z_2.n(view, id);
                    if (skipPreviousBtn == null) {
                        break;
                    }

                    id = R.id_2.songImage;
                    final ImageView songImage = (ImageView) z_2.n(view, id);
                    if (songImage == null) {
                        break;
                    }

                    id = R.id_2.subscription;
                    final ImageView subscription = (ImageView) z_2.n(view, id);
                    if (subscription == null) {
                        break;
                    }

                    id = R.id_2.upperheader;
                    final LinearLayout upperheader = (LinearLayout) z_2.n(view, id);
                    if (upperheader == null) {
                        break;
                    }

                    // The 28 children follow lookup order; imageView7 is dayNightMode and
                    // imageView is settings.
                    return (T) new MyCreationBinding((ConstraintLayout) view, audioTime, audioTitle,
                            audioView, view1, cancelSearch, closeBtn,
                            creationRV, imageView7, details, emptyAudioText,
                            noAudioImg, permissionBtn,
                            permissionDesc, permissionImg, permissionRequiredTxt, playPauseBtn,
                            scopePermission, search, searchBackArrow, searchBar,
                            searchBarLayout, searchEditText, imageView, skipNextBtn,
                            skipPreviousBtn, songImage, subscription, upperheader);
                }
                // Checks 19 ids and passes 18; tabLinearLayout is required but not given to
                // FragmentVideoBinding. numberOfPlaylists fills the slot that numberOfSongs fills
                // in case 1.
                case 5: {

                    view = g1_2.f(
                            "context", componentImpl.activity, R.layout.video_fragment, null, false
                    );

                    id = R.id_2.bottomLineAtHeader;
                    View view1 = z_2.n(view, id);
                    if (view1 == null) {
                        break;
                    }

                    id = R.id_2.cancelSearch;
                    ImageView imageView1 = (ImageView) z_2.n(view, id);
                    if (imageView1 == null) {
                        break;
                    }

                    id = R.id_2.changeViewBtn;
                    ImageView imageView2 = (ImageView) z_2.n(view, id);
                    if (imageView2 == null) {
                        break;
                    }

                    id = R.id_2.dayNightMode;
                    ImageView imageView3 = (ImageView) z_2.n(view, id);
                    if (imageView3 == null) {
                        break;
                    }

                    id = R.id_2.header_title;
                    TextView textView1 = (TextView) z_2.n(view, id);
                    if (textView1 == null) {
                        break;
                    }

                    id = R.id_2.nativeContainer;
                    LinearLayout linearLayout1 = (LinearLayout) z_2.n(view, id);
                    if (linearLayout1 == null) {
                        break;
                    }

                    id = R.id_2.numberOfPlaylists;
                    TextView textView2 = (TextView) z_2.n(view, id);
                    if (textView2 == null) {
                        break;
                    }

                    id = R.id_2.search;
                    ImageView imageView = (ImageView) z_2.n(view, id);
                    if (imageView == null) {

                        break;
                    }

                    id = R.id_2.searchBackArrow;
                    ImageView imageView4 = (ImageView) z_2.n(view, id);
                    if (imageView4 == null) {

                        break;
                    }

                    id = R.id_2.searchBar;
                    ImageView imageView5 = (ImageView) z_2.n(view, id);
                    if (imageView5 == null) {

                        break;
                    }

                    id = R.id_2.searchBarLayout;
                    LinearLayout linearLayout2 = (LinearLayout) z_2.n(view, id);
                    if (linearLayout2 == null) {

                        break;
                    }

                    id = R.id_2.searchEditText;
                    EditText editText = (EditText) z_2.n(view, id);
                    if (editText == null) {

                        break;
                    }

                    id = R.id_2.settings;
                    ImageView imageView6 = (ImageView) z_2.n(view, id);
                    if (imageView6 == null) {

                        break;
                    }

                    id = R.id_2.sortingBtn;
                    ImageView imageView7 = (ImageView) z_2.n(view, id);
                    if (imageView7 == null) {

                        break;
                    }

                    id = R.id_2.subscription;
                    ImageView imageView8 = (ImageView) z_2.n(view, id);
                    if (imageView8 == null) {

                        break;
                    }

                    id = R.id_2.tabLayout;
                    TabLayout tabLayout = (TabLayout) z_2.n(view, id);
                    if (tabLayout == null) {

                        break;
                    }

                    id = R.id_2.tabLinearLayout;
                    LinearLayout linearLayout3 = (LinearLayout) z_2.n(view, id);
                    if (linearLayout3 == null) {

                        break;
                    }

                    id = R.id_2.upperheader;
                    LinearLayout linearLayout = (LinearLayout) z_2.n(view, id);
                    if (linearLayout == null) {

                        break;
                    }

                    id = R.id_2.videoViewPager;
                    // videoViewPager is looked up last but is the final argument, so its position
                    // matches its lookup.
                    ViewPager2 viewPager2 = (ViewPager2) z_2.n(view, id);
                    if (viewPager2 == null) {

                        break;
                    }

                    // The order is root, bottom line, cancelSearch, changeViewBtn, dayNightMode,
                    // header_title, nativeContainer, numberOfPlaylists, search, searchBackArrow,
                    // searchBar, searchBarLayout, searchEditText, settings, sortingBtn,
                    // subscription, tabLayout, upperheader and the pager.
                    return (T) new FragmentVideoBinding((ConstraintLayout) view, view1, imageView1,
                            imageView2, imageView3, textView1, linearLayout1, textView2, imageView,
                            imageView4, imageView5, linearLayout2, editText, imageView6, imageView7,
                            imageView8, tabLayout, linearLayout, viewPager2);
                }
                // Checks 8 ids and passes all of them, with the root first. No header or search
                // views are required for this layout.
                case 6: {

                    view = g1_2.f(
                            "context", componentImpl.activity,
                            R.layout.fragment_video_fav,
                            null,
                            false);

                    id = R.id_2.emptyFavouriteVideoText;
                    TextView textView = (TextView) z_2.n(view, id);
                    if (textView == null) {
                        break;
                    }

                    id = R.id_2.favVideoRV;
                    RecyclerView recyclerView = (RecyclerView) z_2.n(view, id);
                    if (recyclerView == null) {
                        break;
                    }

                    id = R.id_2.noFavouriteVideo;
                    ImageView imageView = (ImageView) z_2.n(view, id);
                    if (imageView == null) {
                        break;
                    }

                    id = R.id_2.permissionBtn;
                    TextView textView3 = (TextView) z_2.n(view, id);
                    if (textView3 == null) {
                        break;
                    }

                    id = R.id_2.permissionDesc;
                    TextView textView4 = (TextView) z_2.n(view, id);
                    if (textView4 == null) {
                        break;
                    }

                    id = R.id_2.permissionImg;
                    ImageView imageView1 = (ImageView) z_2.n(view, id);
                    if (imageView1 == null) {
                        break;
                    }

                    id = R.id_2.permissionRequiredTxt;
                    TextView textView5 = (TextView) z_2.n(view, id);
                    if (textView5 == null) {
                        break;
                    }

                    id = R.id_2.scopePermission;
                    TextView textView6 = (TextView) z_2.n(view, id);
                    if (textView6 == null) {
                        break;
                    }

                    // Arguments follow lookup order: empty text, list, empty image, permission
                    // button, description, image, required text, scopePermission.
                    return (T) new VideoFavouriteFragmentBinding((ConstraintLayout) view, textView,
                            recyclerView, imageView, textView3, textView4, imageView1, textView5, textView6);
                }

                // Checks 10 ids and passes all of them, but the constructor order differs from the
                // lookup order: the two ImageViews, the progress bar, six TextViews, then the root
                // tenth and the folder list last.
                case 7: {

                    view = g1_2.f(
                            "context", componentImpl.activity,
                            R.layout.fragment_video_sub_folder,
                            null,
                            false);

                    id = R.id_2.circularProgressBar;
                    ProgressBar progressBar = (ProgressBar) z_2.n(view, id);
                    if (progressBar == null) {
                        break;
                    }

                    id = R.id_2.details;
                    TextView textView = (TextView) z_2.n(view, id);
                    if (textView == null) {
                        break;
                    }

                    id = R.id_2.folderRV;
                    RecyclerView recyclerView = (RecyclerView) z_2.n(view, id);
                    if (recyclerView == null) {
                        break;
                    }

                    id = R.id_2.noFolderImg;
                    ImageView imageView = (ImageView) z_2.n(view, id);
                    if (imageView == null) {
                        break;
                    }

                    id = R.id_2.noFolderText;
                    TextView textView2 = (TextView) z_2.n(view, id);
                    if (textView2 == null) {
                        break;
                    }

                    id = R.id_2.permissionBtn;
                    TextView textView9 = (TextView) z_2.n(view, id);
                    if (textView9 == null) {
                        break;
                    }

                    id = R.id_2.permissionDesc;
                    TextView textView5 = (TextView) z_2.n(view, id);
                    if (textView5 == null) {
                        break;
                    }

                    id = R.id_2.permissionImg;
                    ImageView imageView1 = (ImageView) z_2.n(view, id);
                    if (imageView1 == null) {
                        break;
                    }

                    id = R.id_2.permissionRequiredTxt;
                    TextView textView6 = (TextView) z_2.n(view, id);
                    if (textView6 == null) {
                        break;
                    }

                    id = R.id_2.scopePermission;
                    TextView textView7 = (TextView) z_2.n(view, id);
                    if (textView7 == null) {
                        break;
                    }

                    // Example: textView9 is permissionBtn and goes sixth, right after
                    // noFolderText. The six TextView arguments share a type, so reordering them
                    // would compile and bind the wrong text.
                    return (T) new VideoSubFolderFragmentBinding(imageView, imageView1, progressBar, textView, textView2, textView9, textView5, textView6, textView7, (ConstraintLayout) view, recyclerView);
                }

                // Same pattern as case 7, with emptyVideoText, noVideoImg and videoRV in place of
                // the folder views. Ten ids are checked and passed, with the root tenth.
                case 8: {

                    view = g1_2.f(
                            "context", componentImpl.activity,
                            R.layout.fragment_video_sub,
                            null,
                            false);

                    id = R.id_2.circularProgressBar;
                    ProgressBar progressBar = (ProgressBar) z_2.n(view, id);
                    if (progressBar == null) {
                        break;
                    }

                    id = R.id_2.details;
                    TextView textView = (TextView) z_2.n(view, id);
                    if (textView == null) {
                        break;
                    }

                    id = R.id_2.emptyVideoText;
                    TextView textView2 = (TextView) z_2.n(view, id);
                    if (textView2 == null) {
                        break;
                    }

                    id = R.id_2.noVideoImg;
                    ImageView imageView = (ImageView) z_2.n(view, id);
                    if (imageView == null) {
                        break;
                    }

                    id = R.id_2.permissionBtn;
                    TextView textView9 = (TextView) z_2.n(view, id);
                    if (textView9 == null) {
                        break;
                    }

                    id = R.id_2.permissionDesc;
                    TextView textView3 = (TextView) z_2.n(view, id);
                    if (textView3 == null) {
                        break;
                    }

                    id = R.id_2.permissionImg;
                    ImageView imageView1 = (ImageView) z_2.n(view, id);
                    if (imageView1 == null) {
                        break;
                    }

                    id = R.id_2.permissionRequiredTxt;
                    TextView textView4 = (TextView) z_2.n(view, id);
                    if (textView4 == null) {
                        break;

                    }

                    id = R.id_2.scopePermission;
                    TextView textView5 = (TextView) z_2.n(view, id);
                    if (textView5 == null) {
                        break;

                    }

                    id = R.id_2.videoRV;
                    RecyclerView recyclerView = (RecyclerView) z_2.n(view, id);
                    if (recyclerView == null) {
                        break;
                    }
                    // The order is noVideoImg, permissionImg, progress bar, details,
                    // emptyVideoText, permissionBtn, permissionDesc, permissionRequiredTxt,
                    // scopePermission, root, videoRV.
                    return (T) new VideoSubFragmentBinding(imageView, imageView1, progressBar, textView, textView2, textView9, textView3, textView4, textView5, (ConstraintLayout) view, recyclerView);

                }

                // Checks 11 ids and passes 10; appCompatImageView must exist as an
                // AppCompatImageView but is not given to VideoSubPlaylistBinding.
                case 9: {

                    view = g1_2.f(
                            "context", componentImpl.activity,
                            R.layout.fragment_video_sub_playlist,
                            null,
                            false);

                    id = R.id_2.appCompatImageView;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) z_2.n(view, id);
                    if (appCompatImageView == null) {
                        break;
                    }

                    id = R.id_2.createNewPlayList;
                    // createNewPlayList must be a ConstraintLayout and is the first child argument
                    // after the root.
                    ConstraintLayout createNewPlayList = (ConstraintLayout) z_2.n(view, id);
                    if (createNewPlayList == null) {

                        break;
                    }

                    id = R.id_2.details;
                    TextView details = (TextView) z_2.n(view, id);
                    if (details == null) {

                        break;
                    }

                    id = R.id_2.emptyPlaylistImage;
                    ImageView emptyPlaylistImage = (ImageView) z_2.n(view, id);
                    if (emptyPlaylistImage == null) {

                        break;
                    }

                    id = R.id_2.emptyVideoText;
                    TextView emptyVideoText = (TextView) z_2.n(view, id);
                    if (emptyVideoText == null) {

                        break;
                    }

                    id = R.id_2.permissionBtn;
                    TextView permissionBtn = (TextView) z_2.n(view, id);
                    if (permissionBtn == null) {

                        break;
                    }

                    id = R.id_2.permissionDesc;
                    TextView permissionDesc = (TextView) z_2.n(view, id);
                    if (permissionDesc == null) {

                        break;
                    }

                    id = R.id_2.permissionImg;
                    ImageView permissionImg = (ImageView) z_2.n(view, id);
                    if (permissionImg == null) {

                        break;
                    }

                    id = R.id_2.permissionRequiredTxt;
                    TextView permissionRequiredTxt = (TextView) z_2.n(view, id);
                    if (permissionRequiredTxt == null) {

                        break;
                    }

                    id = R.id_2.playlistRV;
                    RecyclerView playlistRV = (RecyclerView) z_2.n(view, id);
                    if (playlistRV == null) {

                        break;
                    }

                    id = R.id_2.scopePermission;
                    TextView scopePermission = (TextView) z_2.n(view, id);
                    if (scopePermission == null) {

                        break;
                    }

                    // Apart from the skipped appCompatImageView, the arguments follow lookup
                    // order.
                    return (T) new VideoSubPlaylistBinding((ConstraintLayout) view,
                            createNewPlayList, details, emptyPlaylistImage, emptyVideoText, permissionBtn,
                            permissionDesc, permissionImg, permissionRequiredTxt, playlistRV, scopePermission);

                }

                // Checks 23 ids and passes 18. bgImg, cardOne, constraintLayout, infoLayout and
                // noneBtn are required but not stored, the same five that case 11 checks without
                // storing.
                case 10: {

                    view = g1_2.f("context", componentImpl.activity,
                            R.layout.fragment_all_songs
                            , null
                            , false);

                    id = R.id_2.audioRV;
                    final RecyclerView recyclerView = (RecyclerView) z_2.n(view, id);
                    if (recyclerView == null) {
                        break;
                    }

                    id = R.id_2.audioTime;
                    final TextView audioTime = (TextView) z_2.n(view, id);
                    if (audioTime == null) {
                        break;
                    }

                    id = R.id_2.audioTitle;
                    final TextView audioTitle = (TextView) z_2.n(view, id);
                    if (audioTitle == null) {
                        break;
                    }

                    id = R.id_2.bgImg;
                    final ImageView imageView2 = (ImageView) z_2.n(view, id);
                    if (imageView2 == null) {
                        break;
                    }

                    id = R.id_2.bottomaudioViewBar;
                    final ConstraintLayout bottomaudioViewBar = (ConstraintLayout) z_2.n(view, id);
                    if (bottomaudioViewBar == null) {
                        break;
                    }

                    id = R.id_2.cardOne;
                    final CardView cardOne = (CardView) z_2.n(view, id);
                    if (cardOne == null) {
                        break;
                    }

                    id = R.id_2.circularProgressBar;
                    // circularProgressBar must be a ProgressBar. Case 11 does not require it.
                    final ProgressBar circularProgressBar = (ProgressBar) z_2.n(view, id);
                    if (circularProgressBar == null) {
                        break;
                    }

                    id = R.id_2.closeBtn;
                    final ImageView closeBtn = (ImageView) z_2.n(view, id);
                    if (closeBtn == null) {
                        break;
                    }

                    id = R.id_2.constraintLayout;
                    final ConstraintLayout constraintLayout = (ConstraintLayout) z_2.n(view, id);
                    if (constraintLayout == null) {
                        break;
                    }

                    id = R.id_2.details;
                    final TextView details = (TextView) z_2.n(view, id);
                    if (details == null) {
                        break;
                    }

                    id = R.id_2.emptyAudioText;
                    final TextView emptyAudioText = (TextView) z_2.n(view, id);
                    if (emptyAudioText == null) {
                        break;
                    }

                    id = R.id_2.infoLayout;
                    final ConstraintLayout infoLayout = (ConstraintLayout) z_2.n(view, id);
                    if (infoLayout == null) {
                        break;
                    }

                    id = R.id_2.noAudioImg;
                    final ImageView noAudioImg = (ImageView) z_2.n(view, id);
                    if (noAudioImg == null) {
                        break;
                    }

                    id = R.id_2.noneBtn;
                    final ImageView noneBtn = (ImageView) z_2.n(view, id);
                    if (noneBtn == null) {
                        break;
                    }

                    id = R.id_2.permissionBtn;
                    final TextView permissionBtn = (TextView) z_2.n(view, id);
                    if (permissionBtn == null) {
                        break;
                    }

                    id = R.id_2.permissionDesc;
                    final TextView permissionDesc = (TextView) z_2.n(view, id);
                    if (permissionDesc == null) {
                        break;
                    }

                    id = R.id_2.permissionImg;
                    final ImageView permissionImg = (ImageView) z_2.n(view, id);
                    if (permissionImg == null) {
                        break;
                    }

                    id = R.id_2.permissionRequiredTxt;
                    final TextView permissionRequiredTxt = (TextView) z_2.n(view, id);
                    if (permissionRequiredTxt == null) {
                        break;
                    }

                    id = R.id_2.playPauseBtn;
                    final ImageView playPauseBtn = (ImageView) z_2.n(view, id);
                    if (playPauseBtn == null) {
                        break;
                    }

                    id = R.id_2.scopePermission;
                    final TextView scopePermission = (TextView) z_2.n(view, id);
                    if (scopePermission == null) {
                        break;
                    }

                    id = R.id_2.skipNextBtn;
                    final ImageView skipNextBtn = (ImageView) z_2.n(view, id);
                    if (skipNextBtn == null) {
                        break;
                    }

                    id = R.id_2.skipPreviousBtn;
                    final ImageView skipPreviousBtn = (ImageView) z_2.n(view, id);
                    if (skipPreviousBtn == null) {
                        break;
                    }

                    id = R.id_2.songImage;
                    final ImageView songImage = (ImageView) z_2.n(view, id);
                    if (songImage == null) {
                        break;
                    }

                    // The root comes first, then audioRV, then the other children in lookup order
                    // with the five unstored ones skipped.
                    return (T) new AllSongsFragmentBinding((ConstraintLayout) view,
                            recyclerView,
                            audioTime, audioTitle, bottomaudioViewBar,
                            circularProgressBar, closeBtn, details,
                            emptyAudioText, noAudioImg, permissionBtn,
                            permissionDesc, permissionImg, permissionRequiredTxt, playPauseBtn,
                            scopePermission, skipNextBtn, skipPreviousBtn, songImage);

                }
                // Checks 21 ids and passes 16. It reuses the emptyFavouriteVideoText and
                // noFavouriteVideo ids also looked up in cases 3 and 6.
                case 11: {

                    view = g1_2.f("context", componentImpl.activity,
                            R.layout.fragment_audio_fav
                            , null
                            , false);

                    id = R.id_2.audioTime;
                    final TextView audioTime = (TextView) z_2.n(view, id);
                    if (audioTime == null) {
                        break;
                    }

                    id = R.id_2.audioTitle;
                    final TextView audioTitle = (TextView) z_2.n(view, id);
                    if (audioTitle == null) {
                        break;
                    }

                    id = R.id_2.bgImg;
                    final ImageView imageView = (ImageView) z_2.n(view, id);
                    if (imageView == null) {
                        break;
                    }

                    id = R.id_2.bottomaudioViewBar;
                    final ConstraintLayout bottomaudioViewBar = (ConstraintLayout) z_2.n(view, id);
                    if (bottomaudioViewBar == null) {
                        break;
                    }

                    id = R.id_2.cardOne;
                    final CardView cardOne = (CardView) z_2.n(view, id);
                    if (cardOne == null) {
                        break;
                    }

                    id = R.id_2.closeBtn;
                    final ImageView closeBtn = (ImageView) z_2.n(view, id);
                    if (closeBtn == null) {
                        break;
                    }

                    id = R.id_2.constraintLayout;
                    final ConstraintLayout constraintLayout = (ConstraintLayout) z_2.n(view, id);
                    if (constraintLayout == null) {
                        break;
                    }

                    id = R.id_2.emptyFavouriteVideoText;
                    final TextView emptyFavouriteVideoText = (TextView) z_2.n(view, id);
                    if (emptyFavouriteVideoText == null) {
                        break;
                    }

                    id = R.id_2.favAudioRV;
                    final RecyclerView favAudioRV = (RecyclerView) z_2.n(view, id);
                    if (favAudioRV == null) {
                        break;
                    }

                    id = R.id_2.infoLayout;
                    final ConstraintLayout infoLayout = (ConstraintLayout) z_2.n(view, id);
                    if (infoLayout == null) {
                        break;
                    }

                    id = R.id_2.noFavouriteVideo;
                    final ImageView noFavouriteVideo = (ImageView) z_2.n(view, id);
                    if (noFavouriteVideo == null) {
                        break;
                    }

                    id = R.id_2.noneBtn;
                    final ImageView noneBtn = (ImageView) z_2.n(view, id);
                    if (noneBtn == null) {
                        break;
                    }

                    id = R.id_2.permissionBtn;
                    final TextView permissionBtn = (TextView) z_2.n(view, id);
                    if (permissionBtn == null) {
                        break;
                    }

                    id = R.id_2.permissionDesc;
                    final TextView permissionDesc = (TextView) z_2.n(view, id);
                    if (permissionDesc == null) {
                        break;
                    }

                    id = R.id_2.permissionImg;
                    final ImageView permissionImg = (ImageView) z_2.n(view, id);
                    if (permissionImg == null) {
                        break;
                    }

                    id = R.id_2.permissionRequiredTxt;
                    final TextView permissionRequiredTxt = (TextView) z_2.n(view, id);
                    if (permissionRequiredTxt == null) {
                        break;
                    }

                    id = R.id_2.playPauseBtn;
                    final ImageView playPauseBtn = (ImageView) z_2.n(view, id);
                    if (playPauseBtn == null) {
                        break;
                    }

                    id = R.id_2.scopePermission;
                    final TextView scopePermission = (TextView) z_2.n(view, id);
                    if (scopePermission == null) {
                        break;
                    }

                    id = R.id_2.skipNextBtn;
                    final ImageView skipNextBtn = (ImageView) z_2.n(view, id);
                    if (skipNextBtn == null) {
                        break;
                    }

                    id = R.id_2.skipPreviousBtn;
                    final ImageView skipPreviousBtn = (ImageView) z_2.n(view, id);
                    if (skipPreviousBtn == null) {
                        break;
                    }

                    id = R.id_2.songImage;
                    final ImageView songImage = (ImageView) z_2.n(view, id);
                    if (songImage == null) {
                        break;
                    }

                    // Arguments follow lookup order after the root, skipping bgImg, cardOne,
                    // constraintLayout, infoLayout and noneBtn.
                    return (T) new AudioFavouriteFragmentBinding((ConstraintLayout) view,
                            audioTime, audioTitle,
                            bottomaudioViewBar, closeBtn,
                            emptyFavouriteVideoText, favAudioRV,
                            noFavouriteVideo, permissionBtn, permissionDesc,
                            permissionImg, permissionRequiredTxt, playPauseBtn, scopePermission,
                            skipNextBtn, skipPreviousBtn, songImage);
                }

                // Checks no child views; the root is the only requirement. A null root throws
                // NullPointerException with the message rootView from inside the case, so cases 12
                // to 15 never reach the missing-view message after the switch.
                case 12: {
                    view = g1_2.f(
                            "context", componentImpl.activity,
                            R.layout.fragment_songs_album,
                            null,
                            false);
                    // Only these four FrameLayout cases test the root for null before using it.
                    if (view == null) {
                        throw new NullPointerException("rootView");
                    }

                    // The root must be a FrameLayout here, unlike the ConstraintLayout roots of
                    // the cases that check children.
                    return (T) new FrameHolderBinding((FrameLayout) view);

                }

                // Same shape as case 12 for fragment_songs_artist, producing FrameWrapperBinding.
                case 13: {
                    view = g1_2.f(
                            "context", componentImpl.activity,
                            R.layout.fragment_songs_artist,
                            null, false);
                    if (view == null) {
                        throw new NullPointerException("rootView");
                    }

                    return (T) new FrameWrapperBinding((FrameLayout) view);
                }

                // Same shape as case 12 for fragment_songs_folders, producing
                // FrameContainerBinding.
                case 14: {
                    view = g1_2.f(
                            "context", componentImpl.activity,
                            R.layout.fragment_songs_folders,
                            null,
                            false);
                    if (view == null) {
                        throw new NullPointerException("rootView");
                    }

                    return (T) new FrameContainerBinding((FrameLayout) view);
                }

                // Same shape as case 12 for fragment_songs_playlist, producing FrameSlotBinding.
                case 15: {
                    view = g1_2.f(
                            "context", componentImpl.activity,
                            R.layout.fragment_songs_playlist,
                            null,
                            false);
                    if (view == null) {
                        throw new NullPointerException("rootView");
                    }

                    return (T) new FrameSlotBinding((FrameLayout) view);
                }

                // Checks 5 ids, and PlayerBinding keeps only the root, exoPlayerView and
                // frameLayout. brightnessIcon, volumeIcon and ytOverlay must still be present with
                // the right classes.
                case 16: {
                    view = g1_2.f(
                            "context", componentImpl.activity,
                            R.layout.fragment_exo_player,
                            null,
                            false);

                    id = R.id_2.brightnessIcon;
                    final MaterialButton brightnessIcon = (MaterialButton) z_2.n(view, id);
                    if (brightnessIcon == null) {
                        break;
                    }

                    id = R.id_2.exoPlayerView;
                    // exoPlayerView must be a DoubleTapPlayerView from
                    // com.lanrinor.media.player.dtpv. A plain player view under this id throws
                    // ClassCastException.
                    final DoubleTapPlayerView exoPlayerView = (DoubleTapPlayerView) z_2.n(view, id);
                    if (exoPlayerView == null) {
                        break;
                    }

                    id = R.id_2.frameLayout;
                    final FrameLayout frameLayout = (FrameLayout) z_2.n(view, id);
                    if (frameLayout == null) {
                        break;
                    }

                    // The root cast sits between lookups. If the root is not a ConstraintLayout,
                    // ClassCastException is thrown here before volumeIcon and ytOverlay are
                    // checked, and this order decides which error a broken layout reports.
                    final ConstraintLayout rootView = (ConstraintLayout) view;
                    id = R.id_2.volumeIcon;
                    final MaterialButton volumeIcon = (MaterialButton) z_2.n(view, id);
                    if (volumeIcon == null) {
                        break;
                    }

                    id = R.id_2.ytOverlay;
                    // ytOverlay must be a YouTubeOverlay from the same dtpv package as the player
                    // view.
                    final YouTubeOverlay ytOverlay = (YouTubeOverlay) z_2.n(view, id);
                    if (ytOverlay == null) {
                        break;
                    }

                    return (T) new PlayerBinding(rootView, exoPlayerView, frameLayout);

                }

                // Reached only when the field id is outside 0 to 16. The AssertionError carries
                // that number so the bad constructor argument can be found.
                default:
                    throw new AssertionError(this.id);

            }

            // Reached only by a break from cases 0 to 11 or case 16. At that point view holds that
            // case's root and id holds the lookup that came back null. getResourceName turns the
            // integer into its resource name, and throws Resources.NotFoundException for an id the
            // resources do not know.
            String missingId = view.getResources()
                    .getResourceName(id);
            // The message is the fixed prefix followed by that name. DoubleCheck stores nothing
            // after this throw, so each later get() repeats the work and fails the same way until
            // the layout changes.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(missingId)
            );
        }
    }
}
