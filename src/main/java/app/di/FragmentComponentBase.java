/*
 * Abstract base for the fragment-level component, combining Hilt's FragmentComponent marker, the
 * fragment default view-model factory entry point and one injector or callback interface per
 * fragment or dialog screen. A concrete subclass must implement every method these interfaces
 * declare. A fragment reaches its own method by casting the component to its interface, so adding
 * a screen means its interface must be listed here.
 */
package app.di;

import base.FragmentContextScope;
import app.creation.FavouriteFragmentInjector;
import app.creation.MyCreationFragmentInjector;
import app.creation.SearchVideoFragmentInjector;
import app.favourites.FragmentInjectorOne;
import app.favourites.FragmentInjectorTwo;
import app.creation.SortChangeCallback;
import equalizer.DialogFragmentInjector;
import app.favourites.FragmentInjectorThree;
import dagger.hilt.internal.GeneratedComponent;
import app.favourites.FragmentInjectorFour;
import app.favourites.FragmentInjectorFive;
import app.favourites.FragmentInjectorSix;
import app.nativead.NativeAdScreenInjector;
import app.player.ExoPlayerFragmentInjector;
import video.VideoFoldersInjector;
import video.VideoListInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class FragmentComponentBase implements app.bravira.FragmentInjector, NativeAdScreenInjector, equalizer.FragmentInjector, DialogFragmentInjector, FragmentContextScope, MyCreationFragmentInjector, app.creation.FragmentInjector, FavouriteFragmentInjector, SearchVideoFragmentInjector, SortChangeCallback, FragmentInjectorOne, FragmentInjectorTwo, FragmentInjectorThree, FragmentInjectorFour, FragmentInjectorFive, FragmentInjectorSix, VideoFoldersInjector, VideoListInjector, video.VideoOptionsInjector, video.VideoSheetInjector, ExoPlayerFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, dagger.hilt.android.components.FragmentComponent {
}
