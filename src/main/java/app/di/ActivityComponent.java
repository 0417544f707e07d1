/*
 * Wires shared dependencies into the app's activities and builds each activity's view binding when
 * it is asked for. The constructor stores the app-wide component, the retained component and the
 * activity, then initialize() creates fourteen binding providers, each a SwitchingProvider tagged
 * with an index from 0 to 13 and passed through ProviderFactory.create. Each inject, visit or
 * attach method fills one activity's fields, mostly from provider fields on the singleton
 * component, and reads the matching binding provider when that activity has a binding field. A
 * binding provider's get() switches on its index, gets the root view for one layout from the
 * stored activity, and checks every required child id in a fixed order. It then either returns a
 * binding holding the kept views or throws an exception naming the first id that was not found.
 */
package app.di;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import app.util.z_2;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import app.util.g1_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanrinor.media.player.R;
import com.lanrinor.media.player.subscription.SubscriptionActivity;
import com.lanrinor.media.player.views.activities.ExoPlayerActivity2;
import com.lanrinor.media.player.views.activities.FeedbackActivity;
import com.lanrinor.media.player.views.activities.FolderVideosActivity;
import com.lanrinor.media.player.views.activities.HiddenFoldersActivity;
import com.lanrinor.media.player.views.activities.HiddenVideoFoldersActivity;
import com.lanrinor.media.player.views.activities.LanguageScreenActivity;
import com.lanrinor.media.player.views.activities.MainActivity;
import com.lanrinor.media.player.views.activities.MusicPlayerActivity;
import com.lanrinor.media.player.views.activities.PlayListActivity;
import com.lanrinor.media.player.views.activities.PlayerActivity;
import com.lanrinor.media.player.views.activities.PrivacyPolicyActivity;
import com.lanrinor.media.player.views.activities.PrivateFolderPinActivity;
import com.lanrinor.media.player.views.activities.SettingsActivity;
import com.lanrinor.media.player.views.activities.SplashActivity;
import com.lanrinor.media.player.views.activities.WelcomeActivity;

import base.MediaBaseActivity;
import base.PermissionBaseActivity;
import app.ui.binding.CardListBinding;
import app.ui.binding.ConstraintContainerBinding;
import app.ui.binding.MainNavBinding;
import app.ui.binding.MusicPlayerBinding;
import app.ui.binding.PlayListBinding;
import app.ui.binding.PrivateFolderPinBinding;
import app.ui.binding.ProgressListBinding;
import app.ui.binding.ProgressWebViewBinding;
import app.ui.binding.ScrollContentBinding;
import app.ui.binding.ScrollFormBinding;
import app.ui.binding.SearchFormBinding;
import app.ui.binding.SubscriptionBinding;
import app.ui.binding.ViewPagerBinding;
import app.ui.binding.WelcomeBinding;
import caching.ProviderFactory;
import app.bravira.CollapsibleAdActivity;
import dagger.internal.Provider;
import app.listeners.AudioAdapterOwner;
import app.listeners.VideoListAdapter;
import app.nativead.NativeAdBase;
import params.ViewParams;
import com.lanrinor.media.player.views.viewmodel.SharedPrefViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.internal.LazyClassKeyMap;
import app.switcher.NetworkHelper;
import app.switcher.PreferenceStore;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

/**
 * Extends AppComponentBase and overrides its injection entry points, one per activity or base
 * type, plus the view-model factory hook and the fragment builder. All state is set in the
 * constructor and in initialize(), and no method in this class reassigns the provider fields
 * afterwards. Every call on one instance therefore reads the same fourteen providers and the same
 * stored activity.
 */
public final class ActivityComponent extends AppComponentBase {

    /**
     * Holds this same object. initialize() passes it to each SwitchingProvider, so a provider can
     * reach the activity through component.activity when its get() runs, long after construction.
     */
    public final ActivityComponent self = this;

    /**
     * The app-wide component. Every shared dependency handed to an activity here, from coroutine
     * scopes to glide and storage, is read from one of its provider fields at injection time and
     * is not stored on this class.
     */
    public final AppComponent singletonComponent;

    /**
     * Forwarded unchanged to the view-model factory and to the fragment builder. No injection
     * method in this class reads from it directly.
     */
    public final ActivityRetainedComponent retainedComponent;

    /**
     * The activity whose layouts the binding providers build. SwitchingProvider.get() passes it to
     * g1_2.f together with a layout resource, so every binding built here comes from this one
     * activity.
     */
    public final Activity activity;

    /**
     * Index 0: a SubscriptionBinding built from activity_subscription, read only by
     * inject(SubscriptionActivity). The declared type has to match what case 0 returns, because
     * get() casts its result to T without a runtime check.
     */
    public Provider<SubscriptionBinding> subscriptionBindingProvider;

    /**
     * Index 1: a ViewPagerBinding built from activity_exoplayer2, read by attachExoPlayer. The
     * field name and the binding type name differ, so use the index to find which layout and case
     * it uses.
     */
    public Provider<ViewPagerBinding> exoPlayerBindingProvider;

    /**
     * Index 2: a ScrollFormBinding built from activity_feedback, read by attachFeedback. Its root
     * is a ScrollView, not a ConstraintLayout.
     */
    public Provider<ScrollFormBinding> feedbackBindingProvider;

    /**
     * Index 3: a CardListBinding built from activity_folder_videos, read by
     * injectFolderVideosActivity before that method builds its adapter.
     */
    public Provider<CardListBinding> folderVideosBindingProvider;

    /**
     * Index 4: a ConstraintContainerBinding built from activity_hidden_folders, read by
     * injectHiddenFoldersActivity.
     */
    public Provider<ConstraintContainerBinding> hiddenFoldersBindingProvider;

    /**
     * Index 5: a ProgressListBinding built from activity_hidden_video_folders, read by
     * injectHiddenVideoFoldersActivity.
     */
    public Provider<ProgressListBinding> hiddenVideoFoldersBindingProvider;

    /**
     * Index 6: a SearchFormBinding built from activity_language_screen, read by
     * injectLanguageScreenActivity.
     */
    public Provider<SearchFormBinding> languageScreenBindingProvider;

    /**
     * Index 7: a MainNavBinding built from activity_main, read by visit(MainActivity). Case 7
     * checks only two children.
     */
    public Provider<MainNavBinding> mainBindingProvider;

    /**
     * Index 8: a MusicPlayerBinding built from activity_music_player, read by attachMusicPlayer.
     */
    public Provider<MusicPlayerBinding> musicPlayerBindingProvider;

    /**
     * Index 9: a PlayListBinding built from activity_play_list, read by injectPlayListActivity
     * after that method builds its adapter.
     */
    public Provider<PlayListBinding> playListBindingProvider;

    /**
     * Index 10: a ProgressWebViewBinding built from activity_privacy_policy, read by
     * injectPrivacyPolicyActivity.
     */
    public Provider<ProgressWebViewBinding> privacyPolicyBindingProvider;

    /**
     * Index 11: a PrivateFolderPinBinding built from activity_private_folder_pin, read by
     * injectPrivateFolderPinActivity.
     */
    public Provider<PrivateFolderPinBinding> privateFolderPinBindingProvider;

    /**
     * Index 12: a ScrollContentBinding built from activity_settings, read by
     * visit(SettingsActivity). Like index 2, its root is a ScrollView.
     */
    public Provider<ScrollContentBinding> settingsBindingProvider;

    /**
     * Index 13: a WelcomeBinding built from activity_welcome, read by visit(WelcomeActivity).
     */
    public Provider<WelcomeBinding> welcomeBindingProvider;

    /**
     * Takes all three parts the class needs. singletonComponent supplies the shared dependencies,
     * retainedComponent is forwarded to the view-model and fragment factories, and activity is the
     * source for every layout the providers build.
     */
    public ActivityComponent(AppComponent singletonComponent,
        ActivityRetainedComponent retainedComponent,
        Activity activity) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
        // Runs after the three final fields are assigned. The providers it creates only store self
        // and an index and read component.activity later, inside get(), so no view is built while
        // the component is being constructed.
        initialize();

    }

    /**
     * Creates the fourteen binding providers. The number given to each SwitchingProvider selects
     * the switch case in get(), so each field must be paired with the index whose case returns its
     * declared binding type. For example, index 2 goes to feedbackBindingProvider, and case 2
     * returns a ScrollFormBinding, which matches Provider<ScrollFormBinding>.
     */
    private void initialize() {
        // Each SwitchingProvider is passed through ProviderFactory.create before it is stored.
        // Whether later get() calls on the stored provider reuse one binding or build a new one is
        // decided by that factory, not by this class.
        this.subscriptionBindingProvider = ProviderFactory.create(new SwitchingProvider<>(self, 0));
        this.exoPlayerBindingProvider = ProviderFactory.create(new SwitchingProvider<>(self, 1));
        this.feedbackBindingProvider = ProviderFactory.create(new SwitchingProvider<>(self, 2));
        this.folderVideosBindingProvider = ProviderFactory.create(new SwitchingProvider<>(self, 3));
        this.hiddenFoldersBindingProvider = ProviderFactory.create(new SwitchingProvider<>(self, 4));
        this.hiddenVideoFoldersBindingProvider = ProviderFactory.create(new SwitchingProvider<>(self, 5));
        this.languageScreenBindingProvider = ProviderFactory.create(new SwitchingProvider<>(self, 6));
        this.mainBindingProvider = ProviderFactory.create(new SwitchingProvider<>(self, 7));
        this.musicPlayerBindingProvider = ProviderFactory.create(new SwitchingProvider<>(self, 8));
        this.playListBindingProvider = ProviderFactory.create(new SwitchingProvider<>(self, 9));
        this.privacyPolicyBindingProvider = ProviderFactory.create(new SwitchingProvider<>(self, 10));
        this.privateFolderPinBindingProvider = ProviderFactory.create(new SwitchingProvider<>(self, 11));
        this.settingsBindingProvider = ProviderFactory.create(new SwitchingProvider<>(self, 12));
        // Index 13 is the highest. A fifteenth binding would need a new field, a line here with
        // index 14 and a case 14 in get(). Without that case, get() reaches default and throws
        // AssertionError(14).
        this.welcomeBindingProvider = ProviderFactory.create(new SwitchingProvider<>(self, 13));
    }

    /**
     * Builds the factory-factory object returned to Hilt's lifecycle code for this activity. A new
     * one is built on every call.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The map lists five view-model class names, each mapped to true, and LazyClassKeyMap.of
        // wraps it. Only these five names appear, so a new view-model class would need its fully
        // qualified name added here. The ViewModelComponentFactory receives the singleton and
        // retained components, not this activity component.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(ImmutableMap.of("com.lanrinor.media.player.views.viewmodel.FavouriteViewModel", true, "com.lanrinor.media.player.views.viewmodel.FolderHideViewModel", true, "com.lanrinor.media.player.utility.LibraryViewModel", true, "com.lanrinor.media.player.views.viewmodel.PlayListViewModel", true, "com.lanrinor.media.player.views.viewmodel.SharedPrefViewModel", true)), new ViewModelComponentFactory(singletonComponent, retainedComponent));
    }

    /**
     * Sets the seven fields that every base activity shares. The same seven assignments, in the
     * same order and from the same sources, open most of the inject, visit and attach methods
     * below. They are separate statements in each method, so changing where one field comes from
     * means editing every copy.
     */
    @Override
    public final void injectBaseActivity(MediaBaseActivity mediaBaseActivity) {
        // storage gets a new ViewParams from createViewParams() on each injection, built from the
        // storage and connectivity providers.
        mediaBaseActivity.storage = createViewParams();
        // coroutineScope is read from applicationScopeProvider and, on the next line,
        // mainCoroutineScope from dispatcherProvider. The field names and provider names differ,
        // so follow the provider when tracing where a value comes from.
        mediaBaseActivity.coroutineScope = singletonComponent.applicationScopeProvider.get();
        mediaBaseActivity.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        // sharedPreference is read from storageProvider, the same provider createViewParams()
        // reads for storage, so both fields draw on one provider.
        mediaBaseActivity.sharedPreference = singletonComponent.storageProvider.get();
        // internetController is read from connectivityServiceProvider, which createViewParams()
        // also reads when it builds storage.
        mediaBaseActivity.internetController = singletonComponent.connectivityServiceProvider.get();
        // inputController is read from inputServiceProvider. The folder-videos and playlist
        // adapters read the same provider again.
        mediaBaseActivity.inputController = singletonComponent.inputServiceProvider.get();
        // permissionController is filled from cacheProvider. The field and provider names do not
        // match, and this is the value the field receives.
        mediaBaseActivity.permissionController = singletonComponent.cacheProvider.get();
    }

    /**
     * Fills the seven shared fields, then the feedback binding. Because the binding is read last,
     * a view missing from activity_feedback makes this call throw after the seven shared fields
     * are already assigned.
     */
    @Override
    public final void attachFeedback(FeedbackActivity feedbackActivity) {
        feedbackActivity.storage = createViewParams();
        feedbackActivity.coroutineScope = singletonComponent.applicationScopeProvider.get();
        feedbackActivity.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        feedbackActivity.sharedPreference = singletonComponent.storageProvider.get();
        feedbackActivity.internetController = singletonComponent.connectivityServiceProvider.get();
        feedbackActivity.inputController = singletonComponent.inputServiceProvider.get();
        feedbackActivity.permissionController = singletonComponent.cacheProvider.get();
        // Reads index 2, so any NullPointerException from case 2 about a missing feedback view
        // comes out of this line and out of attachFeedback.
        feedbackActivity.binding = feedbackBindingProvider.get();
    }

    /**
     * Sets only the seven shared fields. No binding provider is read, so no layout is built for
     * this activity here.
     */
    @Override
    public final void inject(CollapsibleAdActivity collapsibleAdActivity) {
        collapsibleAdActivity.storage = createViewParams();
        collapsibleAdActivity.coroutineScope = singletonComponent.applicationScopeProvider.get();
        collapsibleAdActivity.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        collapsibleAdActivity.sharedPreference = singletonComponent.storageProvider.get();
        collapsibleAdActivity.internetController = singletonComponent.connectivityServiceProvider.get();
        collapsibleAdActivity.inputController = singletonComponent.inputServiceProvider.get();
        collapsibleAdActivity.permissionController = singletonComponent.cacheProvider.get();
    }

    /**
     * Shared fields first, then the index 10 binding, which holds a progress bar and a web view.
     */
    @Override
    public final void injectPrivacyPolicyActivity(PrivacyPolicyActivity privacyPolicyActivity) {
        privacyPolicyActivity.storage = createViewParams();
        privacyPolicyActivity.coroutineScope = singletonComponent.applicationScopeProvider.get();
        privacyPolicyActivity.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        privacyPolicyActivity.sharedPreference = singletonComponent.storageProvider.get();
        privacyPolicyActivity.internetController = singletonComponent.connectivityServiceProvider.get();
        privacyPolicyActivity.inputController = singletonComponent.inputServiceProvider.get();
        privacyPolicyActivity.permissionController = singletonComponent.cacheProvider.get();
        // Case 10 throws if either progressbar or webWhatsApp is absent from
        // activity_privacy_policy, and the throw happens here after the shared fields are set.
        privacyPolicyActivity.binding = privacyPolicyBindingProvider.get();
    }

    /**
     * Shared fields, then the index 12 binding. Case 12 checks the longest list of ids in get(),
     * so any of those settings-screen ids being absent makes this call throw.
     */
    @Override
    public final void visit(SettingsActivity settingsActivity) {
        settingsActivity.storage = createViewParams();
        settingsActivity.coroutineScope = singletonComponent.applicationScopeProvider.get();
        settingsActivity.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        settingsActivity.sharedPreference = singletonComponent.storageProvider.get();
        settingsActivity.internetController = singletonComponent.connectivityServiceProvider.get();
        settingsActivity.inputController = singletonComponent.inputServiceProvider.get();
        settingsActivity.permissionController = singletonComponent.cacheProvider.get();
        // The binding's root is cast to ScrollView inside case 12. If the settings layout had a
        // different root type, this line would fail with ClassCastException instead of the
        // missing-view message.
        settingsActivity.binding = settingsBindingProvider.get();
    }

    /**
     * Sets only the seven shared fields on a NativeAdBase. The method name and the parameter type
     * differ, so go by the parameter to see what is injected.
     */
    @Override
    public final void injectBottomSheet(NativeAdBase nativeAdBase) {
        nativeAdBase.storage = createViewParams();
        nativeAdBase.coroutineScope = singletonComponent.applicationScopeProvider.get();
        nativeAdBase.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        nativeAdBase.sharedPreference = singletonComponent.storageProvider.get();
        nativeAdBase.internetController = singletonComponent.connectivityServiceProvider.get();
        nativeAdBase.inputController = singletonComponent.inputServiceProvider.get();
        nativeAdBase.permissionController = singletonComponent.cacheProvider.get();
    }

    /**
     * Shared fields, then the index 4 binding for the hidden-folders screen.
     */
    @Override
    public final void injectHiddenFoldersActivity(HiddenFoldersActivity hiddenFoldersActivity) {
        hiddenFoldersActivity.storage = createViewParams();
        hiddenFoldersActivity.coroutineScope = singletonComponent.applicationScopeProvider.get();
        hiddenFoldersActivity.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        hiddenFoldersActivity.sharedPreference = singletonComponent.storageProvider.get();
        hiddenFoldersActivity.internetController = singletonComponent.connectivityServiceProvider.get();
        hiddenFoldersActivity.inputController = singletonComponent.inputServiceProvider.get();
        hiddenFoldersActivity.permissionController = singletonComponent.cacheProvider.get();
        // Case 4 keeps bannerContainer in the binding, while case 3 only checks that the same id
        // exists.
        hiddenFoldersActivity.binding = hiddenFoldersBindingProvider.get();
    }

    /**
     * Shared fields, then the index 7 binding with the bottom navigation and the pager.
     */
    @Override
    public final void visit(MainActivity mainActivity) {
        mainActivity.storage = createViewParams();
        mainActivity.coroutineScope = singletonComponent.applicationScopeProvider.get();
        mainActivity.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        mainActivity.sharedPreference = singletonComponent.storageProvider.get();
        mainActivity.internetController = singletonComponent.connectivityServiceProvider.get();
        mainActivity.inputController = singletonComponent.inputServiceProvider.get();
        mainActivity.permissionController = singletonComponent.cacheProvider.get();
        // Case 7 throws if either bottomNavigation or viewPagerTwo is absent from activity_main.
        mainActivity.binding = mainBindingProvider.get();
    }

    /**
     * Shared fields, the index 3 binding, then a new adapter for the videos list.
     */
    @Override
    public final void injectFolderVideosActivity(FolderVideosActivity folderVideosActivity) {
        folderVideosActivity.storage = createViewParams();
        folderVideosActivity.coroutineScope = singletonComponent.applicationScopeProvider.get();
        folderVideosActivity.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        folderVideosActivity.sharedPreference = singletonComponent.storageProvider.get();
        folderVideosActivity.internetController = singletonComponent.connectivityServiceProvider.get();
        folderVideosActivity.inputController = singletonComponent.inputServiceProvider.get();
        folderVideosActivity.permissionController = singletonComponent.cacheProvider.get();
        // The binding is read before the adapter is built, so if a view is missing from
        // activity_folder_videos the method throws before any adapter or SharedPrefViewModel
        // exists.
        folderVideosActivity.binding = folderVideosBindingProvider.get();
        // The adapter is built here, once per injection, with its own SharedPrefViewModel
        // instance. The input service provider is read a second time just for the adapter.
        folderVideosActivity.videoAdapter = new AudioAdapterOwner(singletonComponent.glideProvider.get(), createSettings(), singletonComponent.placeholderOptionsProvider.get(), singletonComponent.inputServiceProvider.get());
    }

    /**
     * Sets only the seven shared fields and reads no binding. attachExoPlayer, by contrast, also
     * fills a binding and a mediaSource.
     */
    @Override
    public final void injectPlayerActivity(PlayerActivity playerActivity) {
        playerActivity.storage = createViewParams();
        playerActivity.coroutineScope = singletonComponent.applicationScopeProvider.get();
        playerActivity.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        playerActivity.sharedPreference = singletonComponent.storageProvider.get();
        playerActivity.internetController = singletonComponent.connectivityServiceProvider.get();
        playerActivity.inputController = singletonComponent.inputServiceProvider.get();
        playerActivity.permissionController = singletonComponent.cacheProvider.get();
    }

    /**
     * Shared fields first, then three splash-specific fields. No binding provider is read, so this
     * activity gets no layout from here.
     */
    @Override
    public final void visit(SplashActivity splashActivity) {
        splashActivity.storage = createViewParams();
        splashActivity.coroutineScope = singletonComponent.applicationScopeProvider.get();
        splashActivity.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        splashActivity.sharedPreference = singletonComponent.storageProvider.get();
        splashActivity.internetController = singletonComponent.connectivityServiceProvider.get();
        splashActivity.inputController = singletonComponent.inputServiceProvider.get();
        splashActivity.permissionController = singletonComponent.cacheProvider.get();
        // Splash is the one activity that also receives the fetchConfig dependency and a
        // SharedPrefViewModel.
        splashActivity.fetchConfig = singletonComponent.mediaRepositoryProvider.get();
        // A new SharedPrefViewModel from createSettings(), built over the storage provider's
        // value.
        splashActivity.sharedPrefViewModel = createSettings();
        // interstitialSplashController comes from artworkRepositoryProvider.
        // injectLanguageScreenActivity and visit(WelcomeActivity) fill their
        // interstitialSplashController from the same provider.
        splashActivity.interstitialSplashController = singletonComponent.artworkRepositoryProvider.get();
    }

    /**
     * Sets only two fields, the binding and a SharedPrefViewModel. Unlike the other activity
     * methods here, it assigns none of the seven shared fields.
     */
    @Override
    public final void injectPrivateFolderPinActivity(PrivateFolderPinActivity privateFolderPinActivity) {
        // The binding is read first, so a view missing from activity_private_folder_pin makes the
        // method throw before sharedPrefViewModel is set.
        privateFolderPinActivity.binding = privateFolderPinBindingProvider.get();
        // A new SharedPrefViewModel on each injection, as in visit(SplashActivity).
        privateFolderPinActivity.sharedPrefViewModel = createSettings();
    }

    /**
     * Shared fields, the index 6 binding, then the interstitialSplashController.
     */
    @Override
    public final void injectLanguageScreenActivity(LanguageScreenActivity languageScreenActivity) {
        languageScreenActivity.storage = createViewParams();
        languageScreenActivity.coroutineScope = singletonComponent.applicationScopeProvider.get();
        languageScreenActivity.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        languageScreenActivity.sharedPreference = singletonComponent.storageProvider.get();
        languageScreenActivity.internetController = singletonComponent.connectivityServiceProvider.get();
        languageScreenActivity.inputController = singletonComponent.inputServiceProvider.get();
        languageScreenActivity.permissionController = singletonComponent.cacheProvider.get();
        // Case 6 checks thirteen ids and keeps seven children, so a change to
        // activity_language_screen can make this line throw.
        languageScreenActivity.binding = languageScreenBindingProvider.get();
        // Read after the binding, so it is left unset when case 6 throws.
        languageScreenActivity.interstitialSplashController = singletonComponent.artworkRepositoryProvider.get();
    }

    /**
     * Shared fields, the index 8 binding, then the music controller and glide.
     */
    @Override
    public final void attachMusicPlayer(MusicPlayerActivity musicPlayerActivity) {
        musicPlayerActivity.storage = createViewParams();
        musicPlayerActivity.coroutineScope = singletonComponent.applicationScopeProvider.get();
        musicPlayerActivity.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        musicPlayerActivity.sharedPreference = singletonComponent.storageProvider.get();
        musicPlayerActivity.internetController = singletonComponent.connectivityServiceProvider.get();
        musicPlayerActivity.inputController = singletonComponent.inputServiceProvider.get();
        musicPlayerActivity.permissionController = singletonComponent.cacheProvider.get();
        // Case 8 checks the music-player layout, and any missing id throws here before
        // musicController and glide are assigned.
        musicPlayerActivity.binding = musicPlayerBindingProvider.get();
        // musicController is read from mediaSourceProvider, the same provider attachExoPlayer uses
        // for its mediaSource field.
        musicPlayerActivity.musicController = singletonComponent.mediaSourceProvider.get();
        // glide is read from glideProvider, which also feeds the folder-videos and playlist
        // adapters.
        musicPlayerActivity.glide = singletonComponent.glideProvider.get();
    }

    /**
     * Shared fields, then the index 5 binding for the hidden video folders list.
     */
    @Override
    public final void injectHiddenVideoFoldersActivity(HiddenVideoFoldersActivity hiddenVideoFoldersActivity) {
        hiddenVideoFoldersActivity.storage = createViewParams();
        hiddenVideoFoldersActivity.coroutineScope = singletonComponent.applicationScopeProvider.get();
        hiddenVideoFoldersActivity.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        hiddenVideoFoldersActivity.sharedPreference = singletonComponent.storageProvider.get();
        hiddenVideoFoldersActivity.internetController = singletonComponent.connectivityServiceProvider.get();
        hiddenVideoFoldersActivity.inputController = singletonComponent.inputServiceProvider.get();
        hiddenVideoFoldersActivity.permissionController = singletonComponent.cacheProvider.get();
        // Case 5 requires a circular progress bar, a list and the empty-state image and text.
        hiddenVideoFoldersActivity.binding = hiddenVideoFoldersBindingProvider.get();
    }

    /**
     * Shared fields, the index 0 binding, then the subscription helper.
     */
    @Override
    public final void inject(SubscriptionActivity subscriptionActivity) {
        subscriptionActivity.storage = createViewParams();
        subscriptionActivity.coroutineScope = singletonComponent.applicationScopeProvider.get();
        subscriptionActivity.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        subscriptionActivity.sharedPreference = singletonComponent.storageProvider.get();
        subscriptionActivity.internetController = singletonComponent.connectivityServiceProvider.get();
        subscriptionActivity.inputController = singletonComponent.inputServiceProvider.get();
        subscriptionActivity.permissionController = singletonComponent.cacheProvider.get();
        // Case 0 checks about forty ids in activity_subscription, and any of them being absent
        // throws here before subscriptionHelper is set.
        subscriptionActivity.binding = subscriptionBindingProvider.get();
        // subscriptionHelper comes from subscriptionProvider on the singleton component.
        subscriptionActivity.subscriptionHelper = singletonComponent.subscriptionProvider.get();
    }

    /**
     * Shared fields, a new playlist adapter, then the index 9 binding.
     */
    @Override
    public final void injectPlayListActivity(PlayListActivity playListActivity) {
        playListActivity.storage = createViewParams();
        playListActivity.coroutineScope = singletonComponent.applicationScopeProvider.get();
        playListActivity.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        playListActivity.sharedPreference = singletonComponent.storageProvider.get();
        playListActivity.internetController = singletonComponent.connectivityServiceProvider.get();
        playListActivity.inputController = singletonComponent.inputServiceProvider.get();
        playListActivity.permissionController = singletonComponent.cacheProvider.get();
        // Unlike injectFolderVideosActivity, the adapter is built before the binding.
        // createSettings() and the four provider reads run even when case 9 throws on the next
        // line. The adapter type here is VideoListAdapter, given the same four kinds of arguments
        // as the folder-videos adapter.
        playListActivity.adapter = new VideoListAdapter(singletonComponent.glideProvider.get(), createSettings(), singletonComponent.placeholderOptionsProvider.get(), singletonComponent.inputServiceProvider.get());
        // Read last, so a missing view in activity_play_list leaves the adapter assigned but the
        // binding unset.
        playListActivity.binding = playListBindingProvider.get();
    }

    /**
     * Sets only the seven shared fields on a PermissionBaseActivity, in the same order as
     * injectBaseActivity.
     */
    @Override
    public final void injectPermissionBaseActivity(PermissionBaseActivity permissionBaseActivity) {
        permissionBaseActivity.storage = createViewParams();
        permissionBaseActivity.coroutineScope = singletonComponent.applicationScopeProvider.get();
        permissionBaseActivity.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        permissionBaseActivity.sharedPreference = singletonComponent.storageProvider.get();
        permissionBaseActivity.internetController = singletonComponent.connectivityServiceProvider.get();
        permissionBaseActivity.inputController = singletonComponent.inputServiceProvider.get();
        permissionBaseActivity.permissionController = singletonComponent.cacheProvider.get();
    }

    /**
     * Shared fields, the index 1 binding, then the media source.
     */
    @Override
    public final void attachExoPlayer(ExoPlayerActivity2 exoPlayerActivity2) {
        exoPlayerActivity2.storage = createViewParams();
        exoPlayerActivity2.coroutineScope = singletonComponent.applicationScopeProvider.get();
        exoPlayerActivity2.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        exoPlayerActivity2.sharedPreference = singletonComponent.storageProvider.get();
        exoPlayerActivity2.internetController = singletonComponent.connectivityServiceProvider.get();
        exoPlayerActivity2.inputController = singletonComponent.inputServiceProvider.get();
        exoPlayerActivity2.permissionController = singletonComponent.cacheProvider.get();
        // Case 1 has a single required child, exoViewPager.
        exoPlayerActivity2.binding = exoPlayerBindingProvider.get();
        // mediaSource is read from mediaSourceProvider, the provider attachMusicPlayer reads for
        // musicController.
        exoPlayerActivity2.mediaSource = singletonComponent.mediaSourceProvider.get();
    }

    /**
     * Shared fields, the index 13 binding, then the interstitialSplashController.
     */
    @Override
    public final void visit(WelcomeActivity welcomeActivity) {
        welcomeActivity.storage = createViewParams();
        welcomeActivity.coroutineScope = singletonComponent.applicationScopeProvider.get();
        welcomeActivity.mainCoroutineScope = singletonComponent.dispatcherProvider.get();
        welcomeActivity.sharedPreference = singletonComponent.storageProvider.get();
        welcomeActivity.internetController = singletonComponent.connectivityServiceProvider.get();
        welcomeActivity.inputController = singletonComponent.inputServiceProvider.get();
        welcomeActivity.permissionController = singletonComponent.cacheProvider.get();
        // Case 13 requires audioCard, nativeContainer, tvNAme and videoCard in activity_welcome.
        welcomeActivity.binding = welcomeBindingProvider.get();
        // Filled from artworkRepositoryProvider, as in visit(SplashActivity) and
        // injectLanguageScreenActivity.
        welcomeActivity.interstitialSplashController = singletonComponent.artworkRepositoryProvider.get();
    }

    /**
     * Returns a holder from which fragment components are built.
     */
    @Override
    public final FragmentBuilderHolder fragmentComponentBuilder() {
        // Passes self together with the two parent components. A new holder is created on each
        // call, and this component is what it receives.
        return new FragmentBuilderHolder(singletonComponent, retainedComponent, self);
    }

    /**
     * Builds the ViewParams stored in each activity's storage field. Every method that sets
     * storage calls this once, so each such activity gets its own ViewParams.
     */
    public final ViewParams createViewParams() {
        // Storage is read first and connectivity second.
        PreferenceStore storage = singletonComponent.storageProvider.get();
        NetworkHelper connectivity = singletonComponent.connectivityServiceProvider.get();
        // ViewParams takes connectivity first and storage second, the reverse of the order in
        // which the two locals are read.
        return new ViewParams(connectivity, storage);
    }

    /**
     * Each call makes a new SharedPrefViewModel over the app-wide storage. Callers share the
     * storage but not the wrapper object.
     */
    public final SharedPrefViewModel createSettings() {
        // Reads storageProvider on each call. createSettings() is called by
        // injectFolderVideosActivity, injectPlayListActivity, visit(SplashActivity) and
        // injectPrivateFolderPinActivity.
        return new SharedPrefViewModel(singletonComponent.storageProvider.get());
    }

    // Inflates the activity layout for the given index and binds its views.
    public static final class SwitchingProvider<T> implements Provider<T> {
        /**
         * The component whose activity get() reads. It is set once in the constructor.
         */
        public final ActivityComponent component;

        /**
         * Selects the switch case in get(). Valid values are 0 to 13; any other value reaches
         * default and throws AssertionError carrying the id.
         */
        public final int id;

        /**
         * Stores the pair only. Nothing is looked up or built until get() is called.
         */
        public SwitchingProvider(ActivityComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        /**
         * Builds a new binding on each call. It gets the root view from g1_2.f using
         * component.activity and the case's layout, looks up each required child with z_2.n and
         * tests it against null in a fixed order. Views that only need to exist are checked and
         * dropped, and the rest are passed to the binding constructor. On any null it throws
         * NullPointerException naming the first absent id in that order.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Id reported as missing by the welcome layout when no other id was set
            int welcomeMissingId = R.id.nativeContainer;
            // Every case ends in a return or a throw, so none falls through to the next. The (T)
            // casts are unchecked. If a provider field's declared type does not match its case,
            // the ClassCastException appears at the assignment in the inject method that reads it,
            // not here.
            switch (id) {
                // Subscription screen. missingId is moved forward just before each lookup, so when
                // a check fails it already names that id. The nested ifs have no else branches, so
                // control drops to the throw at the bottom.
                case 0:
                    {
                        // Root for activity_subscription. Like cases 1, 2 and 11, this case passes
                        // "appContext" as the first argument; the other ten cases pass "context".
                        // The root is cast to ConstraintLayout only at the return, so a root of
                        // another type fails after all the checks pass.
                        View view = g1_2.f("appContext", component.activity, R.layout.activity_subscription, null, false);
                        // Starts at adsfreetext, the first id checked. It is only tested for
                        // presence and is not kept in the binding.
                        int missingId = R.id.adsfreetext;
                        // Trace: if adsfreetext and btn_subscribe exist but convert_to_mp3 does
                        // not, missingId was set to convert_to_mp3 just before its lookup. The if
                        // fails, control leaves every enclosing block, and the message names
                        // convert_to_mp3.
                        if ((TextView) z_2.n(view, R.id.adsfreetext) != null) {
                            // The order of these assignments decides which id is reported. If
                            // checks are reordered or one is added, its missingId line has to sit
                            // directly before its own lookup.
                            missingId = R.id.btn_subscribe;
                            TextView btnSubscribe = (TextView) z_2.n(view, R.id.btn_subscribe);
                            // btn_subscribe is kept for the binding. A view that is present but
                            // not a TextView would throw ClassCastException at the cast above
                            // instead of the missing-view message.
                            if (btnSubscribe != null) {
                                missingId = R.id.convert_to_mp3;
                                if ((TextView) z_2.n(view, R.id.convert_to_mp3) != null) {
                                    missingId = R.id.free_trial_monthly;
                                    if ((TextView) z_2.n(view, R.id.free_trial_monthly) != null) {
                                        missingId = R.id.free_trial_quarterly;
                                        if ((TextView) z_2.n(view, R.id.free_trial_quarterly) != null) {
                                            missingId = R.id.free_trial_weekly;
                                            if ((TextView) z_2.n(view, R.id.free_trial_weekly) != null) {
                                                // The four free_trial_* texts are presence-only
                                                // checks; none reaches the binding.
                                                missingId = R.id.free_trial_yearly;
                                                if ((TextView) z_2.n(view, R.id.free_trial_yearly) != null) {
                                                    missingId = R.id.google_subscription_msg;
                                                    // Kept views are held in locals like this one, while
                                                    // presence-only checks such as the free_trial_* and
                                                    // line_* ids are inline casts with no local.
                                                    TextView googleSubscriptionMsg = (TextView) z_2.n(view,
                                                            R.id.google_subscription_msg);
                                                    if (googleSubscriptionMsg != null) {
                                                        missingId = R.id.hsv;
                                                        // hsv is cast to HorizontalScrollView and kept.
                                                        HorizontalScrollView hsv = (HorizontalScrollView) z_2.n(view,
                                                                R.id.hsv);
                                                        if (hsv != null) {
                                                            missingId = R.id.imageView7;
                                                            if ((ImageView) z_2.n(view, R.id.imageView7) != null) {
                                                                missingId = R.id.imageView8;
                                                                if ((ImageView) z_2.n(view, R.id.imageView8) != null) {
                                                                    // iv_clear and iv_details are the two images kept
                                                                    // from this layout; imageView7 and imageView8 above
                                                                    // are presence-only.
                                                                    missingId = R.id.iv_clear;
                                                                    ImageView ivClear = (ImageView) z_2.n(view,
                                                                            R.id.iv_clear);
                                                                    if (ivClear != null) {
                                                                        missingId = R.id.iv_details;
                                                                        ImageView ivDetails = (ImageView) z_2.n(view,
                                                                                R.id.iv_details);
                                                                        if (ivDetails != null) {
                                                                            // The four line_* texts, like the four per_* texts
                                                                            // further down, are only checked for presence.
                                                                            missingId = R.id.line_monthly;
                                                                            if ((TextView) z_2.n(view, R.id.line_monthly)
                                                                                    != null) {
                                                                                missingId = R.id.line_quarterly;
                                                                                if ((TextView) z_2.n(view,
                                                                                        R.id.line_quarterly) != null) {
                                                                                    missingId = R.id.line_weekly;
                                                                                    if ((TextView) z_2.n(view, R.id.line_weekly)
                                                                                            != null) {
                                                                                        missingId = R.id.line_yearly;
                                                                                        if ((TextView) z_2.n(view, R.id.line_yearly)
                                                                                                != null) {
                                                                                            missingId = R.id.monthly_layout;
                                                                                            // Each of the four plan layouts (monthly, quarterly,
                                                                                            // weekly, yearly) is kept as a ConstraintLayout, as
                                                                                            // is each plan's price text.
                                                                                            ConstraintLayout monthlyLayout = (ConstraintLayout) z_2.n(view,
                                                                                                    R.id.monthly_layout);
                                                                                            if (monthlyLayout != null) {
                                                                                                // nestedScrollView is cast to NestedScrollView for
                                                                                                // the presence check and then dropped.
                                                                                                missingId = R.id.nestedScrollView;
                                                                                                if ((NestedScrollView) z_2.n(view,
                                                                                                        R.id.nestedScrollView) != null) {
                                                                                                missingId = R.id.per_monthly;
                                                                                                if ((TextView) z_2.n(view, R.id.per_monthly)
                                                                                                        != null) {
                                                                                                missingId = R.id.per_quarterly;
                                                                                                if ((TextView) z_2.n(view, R.id.per_quarterly)
                                                                                                        != null) {
                                                                                                missingId = R.id.per_weekly;
                                                                                                if ((TextView) z_2.n(view, R.id.per_weekly)
                                                                                                        != null) {
                                                                                                missingId = R.id.per_yearly;
                                                                                                if ((TextView) z_2.n(view, R.id.per_yearly)
                                                                                                        != null) {
                                                                                                missingId = R.id.quarterly_layout;
                                                                                                ConstraintLayout quarterlyLayout = (ConstraintLayout) z_2.n(view,
                                                                                                        R.id.quarterly_layout);
                                                                                                if (quarterlyLayout != null) {
                                                                                                missingId = R.id.subTopText;
                                                                                                // subTopText is cast to ImageView even though its
                                                                                                // name reads like text; the cast follows the layout,
                                                                                                // and a TextView there would throw
                                                                                                // ClassCastException.
                                                                                                if ((ImageView) z_2.n(view, R.id.subTopText)
                                                                                                        != null) {
                                                                                                missingId = R.id.subplans;
                                                                                                if ((ConstraintLayout) z_2.n(view,
                                                                                                        R.id.subplans) != null) {
                                                                                                missingId = R.id.subscription_cancelled;
                                                                                                if ((TextView) z_2.n(view,
                                                                                                        R.id.subscription_cancelled) != null) {
                                                                                                missingId = R.id.term_services;
                                                                                                // term_services is kept; subscription_cancelled
                                                                                                // above and top_tv and top_view below are
                                                                                                // presence-only.
                                                                                                TextView termServices = (TextView) z_2.n(view,
                                                                                                        R.id.term_services);
                                                                                                if (termServices != null) {
                                                                                                missingId = R.id.top_tv;
                                                                                                if ((TextView) z_2.n(view, R.id.top_tv)
                                                                                                        != null) {
                                                                                                missingId = R.id.top_view;
                                                                                                if ((TextView) z_2.n(view, R.id.top_view)
                                                                                                        != null) {
                                                                                                missingId = R.id.tv_monthly;
                                                                                                if ((TextView) z_2.n(view, R.id.tv_monthly)
                                                                                                        != null) {
                                                                                                // The price texts are kept, while the plain
                                                                                                // tv_monthly, tv_quarterly, tv_weekly and tv_yearly
                                                                                                // labels are presence-only.
                                                                                                missingId = R.id.tv_monthly_price;
                                                                                                TextView tvMonthlyPrice = (TextView) z_2.n(view,
                                                                                                        R.id.tv_monthly_price);
                                                                                                if (tvMonthlyPrice != null) {
                                                                                                missingId = R.id.tv_quarterly;
                                                                                                if ((TextView) z_2.n(view, R.id.tv_quarterly)
                                                                                                        != null) {
                                                                                                missingId = R.id.tv_quarterly_price;
                                                                                                TextView tvQuarterlyPrice = (TextView) z_2.n(view,
                                                                                                        R.id.tv_quarterly_price);
                                                                                                if (tvQuarterlyPrice != null) {
                                                                                                missingId = R.id.tv_weekly;
                                                                                                if ((TextView) z_2.n(view, R.id.tv_weekly)
                                                                                                        != null) {
                                                                                                missingId = R.id.tv_weekly_price;
                                                                                                TextView tvWeeklyPrice = (TextView) z_2.n(view,
                                                                                                        R.id.tv_weekly_price);
                                                                                                if (tvWeeklyPrice != null) {
                                                                                                missingId = R.id.tv_yearly;
                                                                                                if ((TextView) z_2.n(view, R.id.tv_yearly)
                                                                                                        != null) {
                                                                                                missingId = R.id.tv_yearly_price;
                                                                                                TextView tvYearlyPrice = (TextView) z_2.n(view,
                                                                                                        R.id.tv_yearly_price);
                                                                                                if (tvYearlyPrice != null) {
                                                                                                missingId = R.id.weekly_layout;
                                                                                                ConstraintLayout weeklyLayout = (ConstraintLayout) z_2.n(view,
                                                                                                        R.id.weekly_layout);
                                                                                                if (weeklyLayout != null) {
                                                                                                missingId = R.id.yearly_layout;
                                                                                                ConstraintLayout yearlyLayout = (ConstraintLayout) z_2.n(view,
                                                                                                        R.id.yearly_layout);
                                                                                                if (yearlyLayout != null) {
                                                                                                // Fifteen arguments: the root cast to
                                                                                                // ConstraintLayout, then fourteen kept children in
                                                                                                // check order. About forty ids are checked in total,
                                                                                                // so most of them are presence-only.
                                                                                                return (T) new SubscriptionBinding((ConstraintLayout) view,
                                                                                                        btnSubscribe, googleSubscriptionMsg, hsv, ivClear, ivDetails,
                                                                                                        monthlyLayout, quarterlyLayout, termServices, tvMonthlyPrice, tvQuarterlyPrice,
                                                                                                        tvWeeklyPrice, tvYearlyPrice, weeklyLayout, yearlyLayout);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when a check failed. getResourceName turns the id into its
                        // package:type/entry form, which for the trace above ends in
                        // id/convert_to_mp3, and throws Resources.NotFoundException if the value
                        // is not a known resource.
                        String resourceName = view.getResources().getResourceName(missingId);
                        // This exception propagates out of get() and out of the inject method that
                        // called it; nothing in this class catches it.
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                // ExoPlayer screen, with one required child.
                case 1:
                    {
                        // Passes "appContext" with activity_exoplayer2; the root is cast to
                        // ConstraintLayout at the return.
                        View view = g1_2.f("appContext", component.activity, R.layout.activity_exoplayer2, null, false);
                        ViewPager2 exoViewPager = (ViewPager2) z_2.n(view, R.id.exoViewPager);
                        // With only one check, the reported id is fixed, so no missingId variable
                        // is needed.
                        if (exoViewPager == null) {
                            String resourceName = view.getResources().getResourceName(R.id.exoViewPager);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                        // Two arguments: the root as ConstraintLayout and the pager.
                        return (T) new ViewPagerBinding((ConstraintLayout) view, exoViewPager);
                    }
                // Feedback screen. Unlike case 0, missingId is mostly set in else branches after a
                // failed check. It is declared without a value, so Java's definite-assignment rule
                // forces every path reaching the throw to set it, and a new check added without an
                // else or a preset would not compile.
                case 2:
                    {
                        // Passes "appContext" with activity_feedback. The root is later cast to
                        // ScrollView, not ConstraintLayout.
                        View view = g1_2.f("appContext", component.activity, R.layout.activity_feedback, null, false);
                        // audioProbCheckBox is the first check; if it is null, only the outermost
                        // else runs and no later lookup happens.
                        CheckBox audioProbCheckBox = (CheckBox) z_2.n(view, R.id.audioProbCheckBox);
                        int missingId;
                        if (audioProbCheckBox != null) {
                            ImageView backArrowBtn = (ImageView) z_2.n(view, R.id.backArrowBtn);
                            if (backArrowBtn != null) {
                                // bottomLineAtHeader is kept as a plain View with no cast, so any
                                // view type with that id passes.
                                View bottomLineAtHeader = z_2.n(view, R.id.bottomLineAtHeader);
                                if (bottomLineAtHeader != null) {
                                    TextView cancel = (TextView) z_2.n(view, R.id.cancel);
                                    if (cancel != null) {
                                        CheckBox crashProbCheckBox = (CheckBox) z_2.n(view, R.id.crashProbCheckBox);
                                        if (crashProbCheckBox != null) {
                                            // delete is presence-only here, as are header_title,
                                            // search, settings, subheading, upperHeaderLayout and
                                            // upperheader.
                                            if ((ImageView) z_2.n(view, R.id.delete) != null) {
                                                if ((TextView) z_2.n(view, R.id.header_title) != null) {
                                                    CheckBox otherIssueCheckBox = (CheckBox) z_2.n(view, R.id.otherIssueCheckBox);
                                                    if (otherIssueCheckBox != null) {
                                                        CheckBox qualityProbCheckBox = (CheckBox) z_2.n(view,
                                                                R.id.qualityProbCheckBox);
                                                        if (qualityProbCheckBox != null) {
                                                            if ((ImageView) z_2.n(view, R.id.search) != null) {
                                                                if ((ImageView) z_2.n(view, R.id.settings) != null) {
                                                                    if ((TextView) z_2.n(view, R.id.subheading)
                                                                            != null) {
                                                                        TextView submitBtn = (TextView) z_2.n(view,
                                                                                R.id.submitBtn);
                                                                        if (submitBtn != null) {
                                                                            EditText suggestionBox = (EditText) z_2.n(view,
                                                                                    R.id.suggestionBox);
                                                                            if (suggestionBox != null) {
                                                                                if ((ConstraintLayout) z_2.n(view,
                                                                                        R.id.upperHeaderLayout) != null) {
                                                                                    if ((LinearLayout) z_2.n(view,
                                                                                            R.id.upperheader) != null) {
                                                                                        // The innermost check presets missingId instead of
                                                                                        // using an else. If videoProbCheckBox is null,
                                                                                        // control leaves the blocks with missingId already
                                                                                        // naming it.
                                                                                        missingId = R.id.videoProbCheckBox;
                                                                                        CheckBox videoProbCheckBox = (CheckBox) z_2.n(view,
                                                                                                R.id.videoProbCheckBox);
                                                                                        if (videoProbCheckBox != null) {
                                                                                            // The root is cast to ScrollView. The ten kept
                                                                                            // children are the five check boxes, the back arrow,
                                                                                            // the header line, cancel, the submit button and the
                                                                                            // suggestion box.
                                                                                            return (T) new ScrollFormBinding((ScrollView) view, audioProbCheckBox,
                                                                                                    backArrowBtn, bottomLineAtHeader, cancel, crashProbCheckBox, otherIssueCheckBox, qualityProbCheckBox,
                                                                                                    submitBtn, suggestionBox, videoProbCheckBox);
                                                                                        }
                                                                                    } else {
                                                                                        // Each else sets the id whose lookup just failed,
                                                                                        // mirroring the nesting from the inside out.
                                                                                        missingId = R.id.upperheader;
                                                                                    }
                                                                                } else {
                                                                                    missingId = R.id.upperHeaderLayout;
                                                                                }
                                                                            } else {
                                                                                missingId = R.id.suggestionBox;
                                                                            }
                                                                        } else {
                                                                            missingId = R.id.submitBtn;
                                                                        }
                                                                    } else {
                                                                        missingId = R.id.subheading;
                                                                    }
                                                                } else {
                                                                    missingId = R.id.settings;
                                                                }
                                                            } else {
                                                                missingId = R.id.search;
                                                            }
                                                        } else {
                                                            missingId = R.id.qualityProbCheckBox;
                                                        }
                                                    } else {
                                                        missingId = R.id.otherIssueCheckBox;
                                                    }
                                                } else {
                                                    missingId = R.id.header_title;
                                                }
                                            } else {
                                                missingId = R.id.delete;
                                            }
                                        } else {
                                            missingId = R.id.crashProbCheckBox;
                                        }
                                    } else {
                                        missingId = R.id.cancel;
                                    }
                                } else {
                                    missingId = R.id.bottomLineAtHeader;
                                }
                            } else {
                                missingId = R.id.backArrowBtn;
                            }
                        } else {
                            // Example: with no audioProbCheckBox, this else sets the id and the
                            // throw below names it.
                            missingId = R.id.audioProbCheckBox;
                        }
                        // Shared failure exit for every absent id in this case.
                        String resourceName = view.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                // Folder-videos screen. It mixes both styles: bannerContainer, emptyVideoText and
                // noVideoImg are preset before their lookup, while the others are set in else
                // branches or after the inner if.
                case 3:
                    {
                        View view = g1_2.f("context", component.activity, R.layout.activity_folder_videos, null, false);
                        ImageView backArrowBtn = (ImageView) z_2.n(view, R.id.backArrowBtn);
                        // Declared without a value. The presets and the else branches together
                        // cover every path to the throw, which the compiler checks.
                        int missingId;
                        if (backArrowBtn != null) {
                            // bannerContainer is preset and only checked for presence; case 4
                            // keeps the same id in its binding.
                            missingId = R.id.bannerContainer;
                            if ((LinearLayout) z_2.n(view, R.id.bannerContainer) != null) {
                                // Kept as a plain View, as in the other cases that check
                                // bottomLineAtHeader.
                                View bottomLineAtHeader = z_2.n(view, R.id.bottomLineAtHeader);
                                if (bottomLineAtHeader != null) {
                                    // Preset because the following if has no else; a null
                                    // emptyVideoText leaves this value for the throw.
                                    missingId = R.id.emptyVideoText;
                                    TextView emptyVideoText = (TextView) z_2.n(view, R.id.emptyVideoText);
                                    if (emptyVideoText != null) {
                                        RecyclerView folderVideoRV = (RecyclerView) z_2.n(view, R.id.folderVideoRV);
                                        if (folderVideoRV != null) {
                                            TextView headerTitle = (TextView) z_2.n(view, R.id.header_title);
                                            if (headerTitle != null) {
                                                // Preset for the same reason: a null noVideoImg
                                                // drops straight to the throw with this id.
                                                missingId = R.id.noVideoImg;
                                                ImageView noVideoImg = (ImageView) z_2.n(view, R.id.noVideoImg);
                                                if (noVideoImg != null) {
                                                    if ((LinearLayout) z_2.n(view, R.id.upperheader) != null) {
                                                        // Seven arguments: the root as ConstraintLayout plus
                                                        // six kept children. bannerContainer and upperheader
                                                        // are presence-only.
                                                        return (T) new CardListBinding((ConstraintLayout) view, backArrowBtn, bottomLineAtHeader,
                                                                emptyVideoText, folderVideoRV, headerTitle, noVideoImg);
                                                    }
                                                    // Reached only when upperheader is null, since the
                                                    // return above exits on success, so no else is
                                                    // needed.
                                                    missingId = R.id.upperheader;
                                                }
                                            } else {
                                                missingId = R.id.header_title;
                                            }
                                        } else {
                                            missingId = R.id.folderVideoRV;
                                        }
                                    }
                                } else {
                                    missingId = R.id.bottomLineAtHeader;
                                }
                            }
                        } else {
                            missingId = R.id.backArrowBtn;
                        }
                        // Shared failure exit for this case.
                        String resourceName = view.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                // Hidden-folders screen, else style throughout.
                case 4:
                    {
                        // Root for activity_hidden_folders, cast to ConstraintLayout at the
                        // return.
                        View view = g1_2.f("context", component.activity, R.layout.activity_hidden_folders, null, false);
                        ImageView backArrowBtn = (ImageView) z_2.n(view, R.id.backArrowBtn);
                        int missingId;
                        if (backArrowBtn != null) {
                            // bannerContainer is kept here as a LinearLayout, unlike cases 3 and 9
                            // where it is presence-only.
                            LinearLayout bannerContainer = (LinearLayout) z_2.n(view, R.id.bannerContainer);
                            if (bannerContainer != null) {
                                View bottomLineAtHeader = z_2.n(view, R.id.bottomLineAtHeader);
                                if (bottomLineAtHeader != null) {
                                    // header_title and textView are presence-only in this case.
                                    if ((TextView) z_2.n(view, R.id.header_title) != null) {
                                        ConstraintLayout hiddenVideoFoldersLayout = (ConstraintLayout) z_2.n(view,
                                                R.id.hiddenVideoFoldersLayout);
                                        if (hiddenVideoFoldersLayout != null) {
                                            if ((TextView) z_2.n(view, R.id.textView) != null) {
                                                if ((LinearLayout) z_2.n(view, R.id.upperheader) != null) {
                                                    // Five arguments: the root plus four kept children,
                                                    // ending with hiddenVideoFoldersLayout.
                                                    return (T) new ConstraintContainerBinding((ConstraintLayout) view, backArrowBtn, bannerContainer, bottomLineAtHeader,
                                                            hiddenVideoFoldersLayout);
                                                }
                                                // Set only after a failed upperheader lookup,
                                                // because the return above leaves on success.
                                                missingId = R.id.upperheader;
                                            } else {
                                                missingId = R.id.textView;
                                            }
                                        } else {
                                            missingId = R.id.hiddenVideoFoldersLayout;
                                        }
                                    } else {
                                        missingId = R.id.header_title;
                                    }
                                } else {
                                    missingId = R.id.bottomLineAtHeader;
                                }
                            } else {
                                missingId = R.id.bannerContainer;
                            }
                        } else {
                            missingId = R.id.backArrowBtn;
                        }
                        // Shared failure exit for this case.
                        String resourceName = view.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                // Hidden video folders screen, else style throughout.
                case 5:
                    {
                        // Root for activity_hidden_video_folders, cast to ConstraintLayout at the
                        // return.
                        View view = g1_2.f("context", component.activity, R.layout.activity_hidden_video_folders, null, false);
                        ImageView backArrowBtn = (ImageView) z_2.n(view, R.id.backArrowBtn);
                        int missingId;
                        if (backArrowBtn != null) {
                            View bottomLineAtHeader = z_2.n(view, R.id.bottomLineAtHeader);
                            if (bottomLineAtHeader != null) {
                                // The circular progress bar is required and kept. header_title and
                                // upperheader are the only presence-only ids here.
                                ProgressBar circularProgressBar = (ProgressBar) z_2.n(view, R.id.circularProgressBar);
                                if (circularProgressBar != null) {
                                    if ((TextView) z_2.n(view, R.id.header_title) != null) {
                                        RecyclerView hiddenFolderRV = (RecyclerView) z_2.n(view, R.id.hiddenFolderRV);
                                        if (hiddenFolderRV != null) {
                                            ImageView noFolderImg = (ImageView) z_2.n(view, R.id.noFolderImg);
                                            if (noFolderImg != null) {
                                                TextView noFolderText = (TextView) z_2.n(view, R.id.noFolderText);
                                                if (noFolderText != null) {
                                                    if ((LinearLayout) z_2.n(view, R.id.upperheader) != null) {
                                                        // Seven arguments: the root plus six kept children
                                                        // in check order.
                                                        return (T) new ProgressListBinding((ConstraintLayout) view, backArrowBtn, bottomLineAtHeader,
                                                                circularProgressBar, hiddenFolderRV, noFolderImg, noFolderText);
                                                    }
                                                    // Reached only when upperheader is null.
                                                    missingId = R.id.upperheader;
                                                } else {
                                                    missingId = R.id.noFolderText;
                                                }
                                            } else {
                                                missingId = R.id.noFolderImg;
                                            }
                                        } else {
                                            missingId = R.id.hiddenFolderRV;
                                        }
                                    } else {
                                        missingId = R.id.header_title;
                                    }
                                } else {
                                    missingId = R.id.circularProgressBar;
                                }
                            } else {
                                missingId = R.id.bottomLineAtHeader;
                            }
                        } else {
                            missingId = R.id.backArrowBtn;
                        }
                        // Shared failure exit for this case.
                        String resourceName = view.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                // Language screen, preset style throughout like case 0.
                case 6:
                    {
                        // Root for activity_language_screen.
                        View view = g1_2.f("context", component.activity, R.layout.activity_language_screen, null, false);
                        // Starts at backArrow, the first id checked, which is a ShapeableImageView
                        // here rather than a plain ImageView.
                        int missingId = R.id.backArrow;
                        ShapeableImageView backArrow = (ShapeableImageView) z_2.n(view, R.id.backArrow);
                        if (backArrow != null) {
                            missingId = R.id.cancel_image_view;
                            ImageView cancelImageView = (ImageView) z_2.n(view, R.id.cancel_image_view);
                            if (cancelImageView != null) {
                                // The root cast happens after the first two checks. A root of
                                // another type throws ClassCastException only once backArrow and
                                // cancel_image_view exist.
                                ConstraintLayout root = (ConstraintLayout) view;
                                missingId = R.id.continueButton;
                                // continueButton, continueIv, linear_layout, rel_appbar,
                                // search_image_view and title are presence-only in this case.
                                if ((TextView) z_2.n(view, R.id.continueButton) != null) {
                                    missingId = R.id.continueIv;
                                    if ((ImageView) z_2.n(view, R.id.continueIv) != null) {
                                        missingId = R.id.doneBtn;
                                        ConstraintLayout doneBtn = (ConstraintLayout) z_2.n(view, R.id.doneBtn);
                                        if (doneBtn != null) {
                                            missingId = R.id.language_recycler_view;
                                            RecyclerView languageRecyclerView = (RecyclerView) z_2.n(view,
                                                    R.id.language_recycler_view);
                                            if (languageRecyclerView != null) {
                                                missingId = R.id.linear_layout;
                                                if ((LinearLayout) z_2.n(view, R.id.linear_layout) != null) {
                                                    // native_container is a different id from the
                                                    // nativeContainer checked in cases 8 and 13.
                                                    missingId = R.id.native_container;
                                                    LinearLayout nativeContainer = (LinearLayout) z_2.n(view,
                                                            R.id.native_container);
                                                    if (nativeContainer != null) {
                                                        missingId = R.id.rel_appbar;
                                                        if ((ConstraintLayout) z_2.n(view, R.id.rel_appbar) != null) {
                                                            missingId = R.id.search_image_view;
                                                            if ((ImageView) z_2.n(view, R.id.search_image_view)
                                                                    != null) {
                                                                missingId = R.id.search_language_edit_text;
                                                                // The search field is an AppCompatEditText and the
                                                                // toggle below is a SwitchCompat; a plain EditText
                                                                // or Switch with these ids would fail the casts.
                                                                AppCompatEditText searchLanguageEditText = (AppCompatEditText) z_2.n(view,
                                                                        R.id.search_language_edit_text);
                                                                if (searchLanguageEditText != null) {
                                                                    missingId = R.id.sw_lang_show;
                                                                    SwitchCompat swLangShow = (SwitchCompat) z_2.n(view,
                                                                            R.id.sw_lang_show);
                                                                    if (swLangShow != null) {
                                                                        missingId = R.id.title;
                                                                        if ((TextView) z_2.n(view, R.id.title) != null) {
                                                                            // Eight arguments: the root plus seven kept
                                                                            // children.
                                                                            return (T) new SearchFormBinding(root, backArrow, cancelImageView,
                                                                                    doneBtn, languageRecyclerView, nativeContainer, searchLanguageEditText, swLangShow);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Shared failure exit; missingId is the last id assigned before the failed
                        // check.
                        String resourceName = view.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                // Main screen with two required children.
                case 7:
                    {
                        // Root for activity_main, cast to ConstraintLayout at the return.
                        View view = g1_2.f("context", component.activity, R.layout.activity_main, null, false);
                        // Preset to the first id; for example, when bottomNavigation exists but
                        // viewPagerTwo does not, the line before the second lookup moves it to
                        // viewPagerTwo.
                        int missingId = R.id.bottomNavigation;
                        BottomNavigationView bottomNavigation = (BottomNavigationView) z_2.n(view, R.id.bottomNavigation);
                        if (bottomNavigation != null) {
                            missingId = R.id.viewPagerTwo;
                            ViewPager2 viewPagerTwo = (ViewPager2) z_2.n(view, R.id.viewPagerTwo);
                            if (viewPagerTwo != null) {
                                // Three arguments: the root, the bottom navigation and the pager.
                                return (T) new MainNavBinding((ConstraintLayout) view, bottomNavigation, viewPagerTwo);
                            }
                        }
                        // Shared failure exit for this case.
                        String resourceName = view.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                // Music player screen. It mixes styles: addToFavourite, artistImage and blank are
                // preset, the ids from backArrow to nativeContainer are set in else branches, and
                // every id from playPauseBtn on is preset.
                case 8:
                    {
                        // Root for activity_music_player.
                        View view = g1_2.f("context", component.activity, R.layout.activity_music_player, null, false);
                        // Preset because the following if has no else.
                        int missingId = R.id.addToFavourite;
                        ImageView addToFavourite = (ImageView) z_2.n(view, R.id.addToFavourite);
                        if (addToFavourite != null) {
                            missingId = R.id.artistImage;
                            ImageView artistImage = (ImageView) z_2.n(view, R.id.artistImage);
                            if (artistImage != null) {
                                // backArrow has no preset; its else sets the id when the lookup
                                // fails.
                                ImageView backArrow = (ImageView) z_2.n(view, R.id.backArrow);
                                if (backArrow != null) {
                                    // blank is a presence-only check whose if has no else, so the
                                    // preset is what gets reported.
                                    missingId = R.id.blank;
                                    if ((ImageView) z_2.n(view, R.id.blank) != null) {
                                        // bottomLayout and controllerLayout are presence-only and
                                        // reported through their else branches.
                                        if ((ConstraintLayout) z_2.n(view, R.id.bottomLayout) != null) {
                                            if ((ConstraintLayout) z_2.n(view, R.id.controllerLayout) != null) {
                                                AppCompatImageView ivBackWard = (AppCompatImageView) z_2.n(view,
                                                        R.id.ivBackWard);
                                                if (ivBackWard != null) {
                                                    AppCompatImageView ivEqualizer = (AppCompatImageView) z_2.n(view,
                                                            R.id.ivEqualizer);
                                                    if (ivEqualizer != null) {
                                                        AppCompatImageView ivForward = (AppCompatImageView) z_2.n(view,
                                                                R.id.ivForward);
                                                        if (ivForward != null) {
                                                            if ((ImageView) z_2.n(view, R.id.ivLoop) != null) {
                                                                AppCompatImageView ivTime = (AppCompatImageView) z_2.n(view,
                                                                        R.id.ivTime);
                                                                if (ivTime != null) {
                                                                    if ((ImageView) z_2.n(view, R.id.mainImage)
                                                                            != null) {
                                                                        ImageView musicPlaylistBtn = (ImageView) z_2.n(view,
                                                                                R.id.musicPlaylistBtn);
                                                                        if (musicPlaylistBtn != null) {
                                                                            // nativeContainer uses R.id.nativeContainer, the
                                                                            // same id that get() starts welcomeMissingId with
                                                                            // for case 13.
                                                                            LinearLayout nativeContainer = (LinearLayout) z_2.n(view,
                                                                                    R.id.nativeContainer);
                                                                            if (nativeContainer != null) {
                                                                                // The root cast happens only after the first
                                                                                // fourteen checks pass.
                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                // From here on the style switches to presets, so the
                                                                                // ifs have no else branches.
                                                                                missingId = R.id.playPauseBtn;
                                                                                ImageView playPauseBtn = (ImageView) z_2.n(view,
                                                                                        R.id.playPauseBtn);
                                                                                if (playPauseBtn != null) {
                                                                                    missingId = R.id.runningTime;
                                                                                    TextView runningTime = (TextView) z_2.n(view,
                                                                                            R.id.runningTime);
                                                                                    if (runningTime != null) {
                                                                                        missingId = R.id.seekBar;
                                                                                        // The seek bar must be an AppCompatSeekBar for the
                                                                                        // cast to succeed.
                                                                                        AppCompatSeekBar seekBar = (AppCompatSeekBar) z_2.n(view,
                                                                                                R.id.seekBar);
                                                                                        if (seekBar != null) {
                                                                                            missingId = R.id.seekbarMainLayout;
                                                                                            if ((ConstraintLayout) z_2.n(view,
                                                                                                    R.id.seekbarMainLayout) != null) {
                                                                                                missingId = R.id.shareBtn;
                                                                                                ImageView shareBtn = (ImageView) z_2.n(view,
                                                                                                        R.id.shareBtn);
                                                                                                if (shareBtn != null) {
                                                                                                missingId = R.id.skipNextBtn;
                                                                                                ImageView skipNextBtn = (ImageView) z_2.n(view,
                                                                                                        R.id.skipNextBtn);
                                                                                                if (skipNextBtn != null) {
                                                                                                missingId = R.id.skipPreviousBtn;
                                                                                                ImageView skipPreviousBtn = (ImageView) z_2.n(view,
                                                                                                        R.id.skipPreviousBtn);
                                                                                                if (skipPreviousBtn != null) {
                                                                                                // songArtistName, speedItems, topLayout and
                                                                                                // seekbarMainLayout are presence-only; songName and
                                                                                                // the time texts are kept.
                                                                                                missingId = R.id.songArtistName;
                                                                                                if ((TextView) z_2.n(view,
                                                                                                        R.id.songArtistName) != null) {
                                                                                                missingId = R.id.songName;
                                                                                                TextView songName = (TextView) z_2.n(view,
                                                                                                        R.id.songName);
                                                                                                if (songName != null) {
                                                                                                missingId = R.id.speedItems;
                                                                                                if ((ConstraintLayout) z_2.n(view,
                                                                                                        R.id.speedItems) != null) {
                                                                                                missingId = R.id.topLayout;
                                                                                                if ((ConstraintLayout) z_2.n(view,
                                                                                                        R.id.topLayout) != null) {
                                                                                                missingId = R.id.totalTime;
                                                                                                TextView totalTime = (TextView) z_2.n(view,
                                                                                                        R.id.totalTime);
                                                                                                if (totalTime != null) {
                                                                                                missingId = R.id.tvPlayBackSpeed;
                                                                                                TextView tvPlayBackSpeed = (TextView) z_2.n(view,
                                                                                                        R.id.tvPlayBackSpeed);
                                                                                                if (tvPlayBackSpeed != null) {
                                                                                                // Nineteen arguments: the root plus eighteen kept
                                                                                                // children.
                                                                                                return (T) new MusicPlayerBinding(root, addToFavourite, artistImage,
                                                                                                        backArrow, ivBackWard, ivEqualizer, ivForward, ivTime,
                                                                                                        musicPlaylistBtn, nativeContainer, playPauseBtn, runningTime, seekBar,
                                                                                                        shareBtn, skipNextBtn, skipPreviousBtn, songName, totalTime,
                                                                                                        tvPlayBackSpeed);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            } else {
                                                                                // Reached when nativeContainer is null, before any
                                                                                // preset style takes over.
                                                                                missingId = R.id.nativeContainer;
                                                                            }
                                                                        } else {
                                                                            missingId = R.id.musicPlaylistBtn;
                                                                        }
                                                                    } else {
                                                                        missingId = R.id.mainImage;
                                                                    }
                                                                } else {
                                                                    missingId = R.id.ivTime;
                                                                }
                                                            } else {
                                                                missingId = R.id.ivLoop;
                                                            }
                                                        } else {
                                                            missingId = R.id.ivForward;
                                                        }
                                                    } else {
                                                        missingId = R.id.ivEqualizer;
                                                    }
                                                } else {
                                                    missingId = R.id.ivBackWard;
                                                }
                                            } else {
                                                missingId = R.id.controllerLayout;
                                            }
                                        } else {
                                            missingId = R.id.bottomLayout;
                                        }
                                    }
                                } else {
                                    missingId = R.id.backArrow;
                                }
                            }
                        }
                        // Shared failure exit for every absent id in this case.
                        String resourceName = view.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                // Playlist screen, mostly else style with one preset.
                case 9:
                    {
                        // Root for activity_play_list, cast to ConstraintLayout at the return.
                        View view = g1_2.f("context", component.activity, R.layout.activity_play_list, null, false);
                        ImageView backArrowBtn = (ImageView) z_2.n(view, R.id.backArrowBtn);
                        int missingId;
                        if (backArrowBtn != null) {
                            // bannerContainer is presence-only here and is reported through its
                            // else branch.
                            if ((LinearLayout) z_2.n(view, R.id.bannerContainer) != null) {
                                View bottomLineAtHeader = z_2.n(view, R.id.bottomLineAtHeader);
                                if (bottomLineAtHeader != null) {
                                    ImageView delete = (ImageView) z_2.n(view, R.id.delete);
                                    if (delete != null) {
                                        TextView emptyVideoText = (TextView) z_2.n(view, R.id.emptyVideoText);
                                        if (emptyVideoText != null) {
                                            TextView headerTitle = (TextView) z_2.n(view, R.id.header_title);
                                            if (headerTitle != null) {
                                                ImageView noVideoImg = (ImageView) z_2.n(view, R.id.noVideoImg);
                                                if (noVideoImg != null) {
                                                    if ((ImageView) z_2.n(view, R.id.search) != null) {
                                                        if ((ImageView) z_2.n(view, R.id.settings) != null) {
                                                            // showPlaylistRV is preset; the if has no else, so a
                                                            // null list drops out with this id.
                                                            missingId = R.id.showPlaylistRV;
                                                            RecyclerView showPlaylistRV = (RecyclerView) z_2.n(view,
                                                                    R.id.showPlaylistRV);
                                                            if (showPlaylistRV != null) {
                                                                if ((LinearLayout) z_2.n(view, R.id.upperheader)
                                                                        != null) {
                                                                    // Eight arguments: the root plus seven kept
                                                                    // children. search, settings, bannerContainer and
                                                                    // upperheader are checked but not kept.
                                                                    return (T) new PlayListBinding((ConstraintLayout) view,
                                                                            backArrowBtn, bottomLineAtHeader, delete, emptyVideoText, headerTitle, noVideoImg,
                                                                            showPlaylistRV);
                                                                }
                                                                // Reached only when upperheader is null.
                                                                missingId = R.id.upperheader;
                                                            }
                                                        } else {
                                                            missingId = R.id.settings;
                                                        }
                                                    } else {
                                                        missingId = R.id.search;
                                                    }
                                                } else {
                                                    missingId = R.id.noVideoImg;
                                                }
                                            } else {
                                                missingId = R.id.header_title;
                                            }
                                        } else {
                                            missingId = R.id.emptyVideoText;
                                        }
                                    } else {
                                        missingId = R.id.delete;
                                    }
                                } else {
                                    missingId = R.id.bottomLineAtHeader;
                                }
                            } else {
                                missingId = R.id.bannerContainer;
                            }
                        } else {
                            missingId = R.id.backArrowBtn;
                        }
                        // Shared failure exit for this case.
                        String resourceName = view.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                // Privacy policy screen with two required children.
                case 10:
                    {
                        // Root for activity_privacy_policy.
                        View view = g1_2.f("context", component.activity, R.layout.activity_privacy_policy, null, false);
                        // Preset to the first id, then moved to webWhatsApp before the second
                        // lookup.
                        int missingId = R.id.progressbar;
                        ProgressBar progressbar = (ProgressBar) z_2.n(view, R.id.progressbar);
                        if (progressbar != null) {
                            missingId = R.id.webWhatsApp;
                            // The WebView is looked up under the id webWhatsApp and is kept under
                            // that name in the binding.
                            WebView webWhatsApp = (WebView) z_2.n(view, R.id.webWhatsApp);
                            if (webWhatsApp != null) {
                                // Three arguments: the root as ConstraintLayout, the progress bar
                                // and the web view.
                                return (T) new ProgressWebViewBinding((ConstraintLayout) view, progressbar, webWhatsApp);
                            }
                        }
                        // Shared failure exit for this case.
                        String resourceName = view.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                // Private folder PIN screen, else style with one preset at the innermost level.
                case 11:
                    {
                        // Passes "appContext" with activity_private_folder_pin.
                        View view = g1_2.f("appContext", component.activity, R.layout.activity_private_folder_pin, null, false);
                        int missingId;
                        // backArrowBtn is presence-only here, unlike cases 2 to 5, 9 and 12, which
                        // keep it.
                        if ((ImageView) z_2.n(view, R.id.backArrowBtn) != null) {
                            EditText birthPlaceEntry = (EditText) z_2.n(view, R.id.birthPlaceEntry);
                            if (birthPlaceEntry != null) {
                                View bottomLineAtHeader = z_2.n(view, R.id.bottomLineAtHeader);
                                if (bottomLineAtHeader != null) {
                                    // All four confirmPin fields are kept, while only enterPin1 of
                                    // the four enter fields is kept; enterPin2 to enterPin4 are
                                    // presence-only.
                                    EditText confirmPin1 = (EditText) z_2.n(view, R.id.confirmPin1);
                                    if (confirmPin1 != null) {
                                        EditText confirmPin2 = (EditText) z_2.n(view, R.id.confirmPin2);
                                        if (confirmPin2 != null) {
                                            EditText confirmPin3 = (EditText) z_2.n(view, R.id.confirmPin3);
                                            if (confirmPin3 != null) {
                                                EditText confirmPin4 = (EditText) z_2.n(view, R.id.confirmPin4);
                                                if (confirmPin4 != null) {
                                                    TextView confirmPinText = (TextView) z_2.n(view, R.id.confirmPinText);
                                                    if (confirmPinText != null) {
                                                        EditText enterPin1 = (EditText) z_2.n(view, R.id.enterPin1);
                                                        if (enterPin1 != null) {
                                                            // enterPin2, enterPin3 and enterPin4 are checked in
                                                            // order, and each reports through its own else
                                                            // branch.
                                                            if ((EditText) z_2.n(view, R.id.enterPin2) != null) {
                                                                if ((EditText) z_2.n(view, R.id.enterPin3) != null) {
                                                                    if ((EditText) z_2.n(view, R.id.enterPin4) != null) {
                                                                        if ((TextView) z_2.n(view, R.id.enterPinText)
                                                                                != null) {
                                                                            TextView forgotPassword = (TextView) z_2.n(view,
                                                                                    R.id.forgotPassword);
                                                                            if (forgotPassword != null) {
                                                                                if ((TextView) z_2.n(view, R.id.header_title)
                                                                                        != null) {
                                                                                    if ((ImageView) z_2.n(view, R.id.imageView6)
                                                                                            != null) {
                                                                                        TextView securityText = (TextView) z_2.n(view,
                                                                                                R.id.securityText);
                                                                                        if (securityText != null) {
                                                                                            if ((LinearLayout) z_2.n(view,
                                                                                                    R.id.upperheader) != null) {
                                                                                                // yourBirthPlace is preset because its if has no
                                                                                                // else.
                                                                                                missingId = R.id.yourBirthPlace;
                                                                                                TextView yourBirthPlace = (TextView) z_2.n(view,
                                                                                                        R.id.yourBirthPlace);
                                                                                                if (yourBirthPlace != null) {
                                                                                                // Twelve arguments: the root plus eleven kept
                                                                                                // children.
                                                                                                return (T) new PrivateFolderPinBinding((ConstraintLayout) view,
                                                                                                        birthPlaceEntry, bottomLineAtHeader, confirmPin1, confirmPin2, confirmPin3, confirmPin4,
                                                                                                        confirmPinText, enterPin1, forgotPassword, securityText, yourBirthPlace);
                                                                                                }
                                                                                            } else {
                                                                                                missingId = R.id.upperheader;
                                                                                            }
                                                                                        } else {
                                                                                            missingId = R.id.securityText;
                                                                                        }
                                                                                    } else {
                                                                                        missingId = R.id.imageView6;
                                                                                    }
                                                                                } else {
                                                                                    missingId = R.id.header_title;
                                                                                }
                                                                            } else {
                                                                                missingId = R.id.forgotPassword;
                                                                            }
                                                                        } else {
                                                                            missingId = R.id.enterPinText;
                                                                        }
                                                                    } else {
                                                                        missingId = R.id.enterPin4;
                                                                    }
                                                                } else {
                                                                    missingId = R.id.enterPin3;
                                                                }
                                                            } else {
                                                                missingId = R.id.enterPin2;
                                                            }
                                                        } else {
                                                            missingId = R.id.enterPin1;
                                                        }
                                                    } else {
                                                        missingId = R.id.confirmPinText;
                                                    }
                                                } else {
                                                    missingId = R.id.confirmPin4;
                                                }
                                            } else {
                                                missingId = R.id.confirmPin3;
                                            }
                                        } else {
                                            missingId = R.id.confirmPin2;
                                        }
                                    } else {
                                        missingId = R.id.confirmPin1;
                                    }
                                } else {
                                    missingId = R.id.bottomLineAtHeader;
                                }
                            } else {
                                missingId = R.id.birthPlaceEntry;
                            }
                        } else {
                            missingId = R.id.backArrowBtn;
                        }
                        // Shared failure exit for this case.
                        String resourceName = view.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                // Settings screen. It checks the longest list of ids in get(), mostly in else
                // style, and presets only the last three ids.
                case 12:
                    {
                        // Root for activity_settings, cast to ScrollView at the return.
                        View view = g1_2.f("context", component.activity, R.layout.activity_settings, null, false);
                        int missingId;
                        // appLangText is the first check and is presence-only.
                        if ((TextView) z_2.n(view, R.id.appLangText) != null) {
                            ConstraintLayout appTheme = (ConstraintLayout) z_2.n(view, R.id.appTheme);
                            if (appTheme != null) {
                                if ((ImageView) z_2.n(view, R.id.appThemeImg) != null) {
                                    if ((TextView) z_2.n(view, R.id.appThemeText) != null) {
                                        ImageView backArrowBtn = (ImageView) z_2.n(view, R.id.backArrowBtn);
                                        if (backArrowBtn != null) {
                                            // The two bottom lines are kept as plain Views, so any
                                            // view type passes.
                                            View bottomLineAtAppLang = z_2.n(view, R.id.bottomLineAtAppLang);
                                            if (bottomLineAtAppLang != null) {
                                                View bottomLineAtGeneralLang = z_2.n(view, R.id.bottomLineAtGeneralLang);
                                                if (bottomLineAtGeneralLang != null) {
                                                    View bottomLineAtHeader = z_2.n(view, R.id.bottomLineAtHeader);
                                                    if (bottomLineAtHeader != null) {
                                                        // card is cast to CardView for the presence check
                                                        // and then dropped.
                                                        if ((CardView) z_2.n(view, R.id.card) != null) {
                                                            if ((ImageView) z_2.n(view, R.id.delete) != null) {
                                                                ConstraintLayout feedback = (ConstraintLayout) z_2.n(view,
                                                                        R.id.feedback);
                                                                if (feedback != null) {
                                                                    if ((ImageView) z_2.n(view, R.id.feedbackImg)
                                                                            != null) {
                                                                        if ((TextView) z_2.n(view, R.id.feedbackText)
                                                                                != null) {
                                                                            if ((TextView) z_2.n(view, R.id.generalTxt)
                                                                                    != null) {
                                                                                if ((TextView) z_2.n(view, R.id.header_title)
                                                                                        != null) {
                                                                                    if ((ImageView) z_2.n(view,
                                                                                            R.id.hiddenFolderImg) != null) {
                                                                                        if ((TextView) z_2.n(view,
                                                                                                R.id.hiddenFolderText) != null) {
                                                                                            // Section layouts such as hiddenFolders,
                                                                                            // languageLayout, privacyPolicy, rateOurApp and
                                                                                            // shareLayout are kept; their icons and label texts
                                                                                            // are mostly presence-only.
                                                                                            ConstraintLayout hiddenFolders = (ConstraintLayout) z_2.n(view,
                                                                                                    R.id.hiddenFolders);
                                                                                            if (hiddenFolders != null) {
                                                                                                // imageView, imageView3, imageView4 and imageView5
                                                                                                // are presence-only.
                                                                                                if ((ImageView) z_2.n(view, R.id.imageView)
                                                                                                        != null) {
                                                                                                if ((ImageView) z_2.n(view, R.id.imageView3)
                                                                                                        != null) {
                                                                                                if ((ImageView) z_2.n(view, R.id.imageView4)
                                                                                                        != null) {
                                                                                                if ((ImageView) z_2.n(view, R.id.imageView5)
                                                                                                        != null) {
                                                                                                ImageView languageImg = (ImageView) z_2.n(view,
                                                                                                        R.id.languageImg);
                                                                                                if (languageImg != null) {
                                                                                                ConstraintLayout languageLayout = (ConstraintLayout) z_2.n(view,
                                                                                                        R.id.languageLayout);
                                                                                                if (languageLayout != null) {
                                                                                                // languageName is the one label text kept from this
                                                                                                // layout.
                                                                                                TextView languageName = (TextView) z_2.n(view,
                                                                                                        R.id.languageName);
                                                                                                if (languageName != null) {
                                                                                                if ((TextView) z_2.n(view, R.id.languageText)
                                                                                                        != null) {
                                                                                                if ((ImageView) z_2.n(view, R.id.privacyImg)
                                                                                                        != null) {
                                                                                                ConstraintLayout privacyPolicy = (ConstraintLayout) z_2.n(view,
                                                                                                        R.id.privacyPolicy);
                                                                                                if (privacyPolicy != null) {
                                                                                                if ((TextView) z_2.n(view,
                                                                                                        R.id.privacyPolicyText) != null) {
                                                                                                if ((ImageView) z_2.n(view, R.id.rateImg)
                                                                                                        != null) {
                                                                                                ConstraintLayout rateOurApp = (ConstraintLayout) z_2.n(view,
                                                                                                        R.id.rateOurApp);
                                                                                                if (rateOurApp != null) {
                                                                                                if ((TextView) z_2.n(view, R.id.rateText)
                                                                                                        != null) {
                                                                                                if ((ImageView) z_2.n(view, R.id.search)
                                                                                                        != null) {
                                                                                                if ((ImageView) z_2.n(view, R.id.settings)
                                                                                                        != null) {
                                                                                                if ((ImageView) z_2.n(view, R.id.shareImg)
                                                                                                        != null) {
                                                                                                ConstraintLayout shareLayout = (ConstraintLayout) z_2.n(view,
                                                                                                        R.id.shareLayout);
                                                                                                if (shareLayout != null) {
                                                                                                if ((TextView) z_2.n(view, R.id.textView)
                                                                                                        != null) {
                                                                                                if ((TextView) z_2.n(view, R.id.textView2)
                                                                                                        != null) {
                                                                                                if ((LinearLayout) z_2.n(view,
                                                                                                        R.id.upperheader) != null) {
                                                                                                // version, versionImg and versionText are preset
                                                                                                // because their ifs have no else, so any of them
                                                                                                // being null is reported directly.
                                                                                                missingId = R.id.version;
                                                                                                if ((ConstraintLayout) z_2.n(view,
                                                                                                        R.id.version) != null) {
                                                                                                missingId = R.id.versionImg;
                                                                                                if ((ImageView) z_2.n(view, R.id.versionImg)
                                                                                                        != null) {
                                                                                                missingId = R.id.versionText;
                                                                                                if ((TextView) z_2.n(view, R.id.versionText)
                                                                                                        != null) {
                                                                                                // Fourteen arguments: the root as ScrollView plus
                                                                                                // thirteen kept children. None of the three version
                                                                                                // views is kept.
                                                                                                return (T) new ScrollContentBinding((ScrollView) view, appTheme,
                                                                                                        backArrowBtn, bottomLineAtAppLang, bottomLineAtGeneralLang, bottomLineAtHeader, feedback,
                                                                                                        hiddenFolders, languageImg, languageLayout, languageName, privacyPolicy,
                                                                                                        rateOurApp, shareLayout);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                // Reached when upperheader is null; the nesting here
                                                                                                // is deep, so every else must stay paired with the
                                                                                                // if of the id it names.
                                                                                                missingId = R.id.upperheader;
                                                                                                }
                                                                                                } else {
                                                                                                missingId = R.id.textView2;
                                                                                                }
                                                                                                } else {
                                                                                                missingId = R.id.textView;
                                                                                                }
                                                                                                } else {
                                                                                                missingId = R.id.shareLayout;
                                                                                                }
                                                                                                } else {
                                                                                                missingId = R.id.shareImg;
                                                                                                }
                                                                                                } else {
                                                                                                missingId = R.id.settings;
                                                                                                }
                                                                                                } else {
                                                                                                missingId = R.id.search;
                                                                                                }
                                                                                                } else {
                                                                                                missingId = R.id.rateText;
                                                                                                }
                                                                                                } else {
                                                                                                missingId = R.id.rateOurApp;
                                                                                                }
                                                                                                } else {
                                                                                                missingId = R.id.rateImg;
                                                                                                }
                                                                                                } else {
                                                                                                missingId = R.id.privacyPolicyText;
                                                                                                }
                                                                                                } else {
                                                                                                missingId = R.id.privacyPolicy;
                                                                                                }
                                                                                                } else {
                                                                                                missingId = R.id.privacyImg;
                                                                                                }
                                                                                                } else {
                                                                                                missingId = R.id.languageText;
                                                                                                }
                                                                                                } else {
                                                                                                missingId = R.id.languageName;
                                                                                                }
                                                                                                } else {
                                                                                                missingId = R.id.languageLayout;
                                                                                                }
                                                                                                } else {
                                                                                                missingId = R.id.languageImg;
                                                                                                }
                                                                                                } else {
                                                                                                missingId = R.id.imageView5;
                                                                                                }
                                                                                                } else {
                                                                                                missingId = R.id.imageView4;
                                                                                                }
                                                                                                } else {
                                                                                                missingId = R.id.imageView3;
                                                                                                }
                                                                                                } else {
                                                                                                missingId = R.id.imageView;
                                                                                                }
                                                                                            } else {
                                                                                                missingId = R.id.hiddenFolders;
                                                                                            }
                                                                                        } else {
                                                                                            missingId = R.id.hiddenFolderText;
                                                                                        }
                                                                                    } else {
                                                                                        missingId = R.id.hiddenFolderImg;
                                                                                    }
                                                                                } else {
                                                                                    missingId = R.id.header_title;
                                                                                }
                                                                            } else {
                                                                                missingId = R.id.generalTxt;
                                                                            }
                                                                        } else {
                                                                            missingId = R.id.feedbackText;
                                                                        }
                                                                    } else {
                                                                        missingId = R.id.feedbackImg;
                                                                    }
                                                                } else {
                                                                    missingId = R.id.feedback;
                                                                }
                                                            } else {
                                                                missingId = R.id.delete;
                                                            }
                                                        } else {
                                                            missingId = R.id.card;
                                                        }
                                                    } else {
                                                        missingId = R.id.bottomLineAtHeader;
                                                    }
                                                } else {
                                                    missingId = R.id.bottomLineAtGeneralLang;
                                                }
                                            } else {
                                                missingId = R.id.bottomLineAtAppLang;
                                            }
                                        } else {
                                            missingId = R.id.backArrowBtn;
                                        }
                                    } else {
                                        missingId = R.id.appThemeText;
                                    }
                                } else {
                                    missingId = R.id.appThemeImg;
                                }
                            } else {
                                missingId = R.id.appTheme;
                            }
                        } else {
                            missingId = R.id.appLangText;
                        }
                        // Shared failure exit for this case.
                        String resourceName = view.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                // Welcome screen with four required children.
                case 13:
                    {
                        // Root for activity_welcome, cast to ConstraintLayout at the return.
                        View view = g1_2.f("context", component.activity, R.layout.activity_welcome, null, false);
                        MaterialCardView audioCard = (MaterialCardView) z_2.n(view, R.id.audioCard);
                        if (audioCard != null) {
                            // If nativeContainer is null, no branch assigns welcomeMissingId, so
                            // it keeps the starting value set before the switch.
                            LinearLayout nativeContainer = (LinearLayout) z_2.n(view, R.id.nativeContainer);
                            if (nativeContainer != null) {
                                // Presets for tvNAme and videoCard follow, because their ifs have
                                // no else.
                                welcomeMissingId = R.id.tvNAme;
                                // tvNAme is presence-only; the binding keeps only the two cards
                                // and the container.
                                if ((TextView) z_2.n(view, R.id.tvNAme) != null) {
                                    welcomeMissingId = R.id.videoCard;
                                    MaterialCardView videoCard = (MaterialCardView) z_2.n(view, R.id.videoCard);
                                    if (videoCard != null) {
                                        // Four arguments: the root, audioCard, nativeContainer and
                                        // videoCard.
                                        return (T) new WelcomeBinding((ConstraintLayout) view, audioCard, nativeContainer, videoCard);
                                    }
                                }
                            }
                        } else {
                            // The only else in this case, for an absent audioCard.
                            welcomeMissingId = R.id.audioCard;
                        }
                        // Shared failure exit for this case, using welcomeMissingId rather than a
                        // local declared in the block.
                        String resourceName = view.getResources().getResourceName(welcomeMissingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                // Any id outside 0 to 13 reaches this branch.
                default: {
                    // Throws AssertionError with the bad id, which only happens if a
                    // SwitchingProvider was created with an index that has no case.
                    throw new AssertionError(id);
                }
            }
        }
    }
}
