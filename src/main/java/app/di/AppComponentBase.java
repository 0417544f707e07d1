/*
 * Abstract base implementing Hilt's ActivityComponent marker together with one injector or
 * listener interface per activity screen, the default view-model factory entry point for
 * activities and the fragment-builder entry point. A concrete subclass must implement every method
 * these interfaces declare. Hilt and each screen reach their own method by casting the component
 * to the interface they need, so one component object serves every activity type listed here.
 */
package app.di;

import base.ContextScope;
import base.SavedStateScope;
import app.bravira.ActivityInjector;
import dagger.hilt.internal.GeneratedComponent;
import app.loader.ExoPlayerActivityListener;
import app.loader.FeedbackActivityListener;
import app.loader.FolderVideosActivityInjector;
import app.loader.HiddenFoldersActivityInjector;
import app.loader.HiddenVideoFoldersActivityInjector;
import app.loader.LanguageScreenActivityInjector;
import app.loader.MainActivityVisitor;
import app.loader.MusicPlayerActivityListener;
import app.loader.PlayListActivityInjector;
import app.loader.PlayerActivityInjector;
import app.loader.PrivacyPolicyActivityInjector;
import app.loader.PrivateFolderPinActivityInjector;
import app.loader.SettingsActivityVisitor;
import app.loader.SplashActivityVisitor;
import app.loader.WelcomeActivityVisitor;
import app.nativead.ViewModelScope;
import app.subscription.ui.SubscriptionInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class AppComponentBase implements ActivityInjector, ViewModelScope, SubscriptionInjector, ContextScope, SavedStateScope, ExoPlayerActivityListener, FeedbackActivityListener, FolderVideosActivityInjector, HiddenFoldersActivityInjector, HiddenVideoFoldersActivityInjector, LanguageScreenActivityInjector, MainActivityVisitor, MusicPlayerActivityListener, PlayListActivityInjector, PlayerActivityInjector, PrivacyPolicyActivityInjector, PrivateFolderPinActivityInjector, SettingsActivityVisitor, SplashActivityVisitor, WelcomeActivityVisitor, DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, dagger.hilt.android.components.ActivityComponent {
}
