package app.di;

import base.FragmentContextScope;
import bravira.CollapsibleAdFragmentInjector;
import creation.CreationFragmentInjector;
import creation.PlaylistCreationInjector;
import creation.PlaylistEditInjector;
import creation.PlaylistPickerInjector;
import app.creation.SortChangeCallback;
import equalizer.DialogFragmentInjector;
import equalizer.EqualizerFragmentInjector;
import dagger.hilt.internal.GeneratedComponent;
import music.MusicFragmentInjector;
import music.MusicListInjector;
import music.MusicQueueInjector;
import music.MusicSheetInjector;
import nativead.NativeAdFragmentInjector;
import settings.SettingsFragmentInjector;
import video.VideoFoldersInjector;
import video.VideoListInjector;
import video.VideoOptionsInjector;
import video.VideoSearchInjector;
import video.VideoSheetInjector;
import video.VideoSortInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Fragment-level component type. Each listed interface is one fragment or dialog injector, so a
 * fragment that needs injection must have its injector interface added here, or the cast to it
 * fails at runtime.
 */
public abstract class FragmentComponentBase implements CollapsibleAdFragmentInjector, NativeAdFragmentInjector, EqualizerFragmentInjector, DialogFragmentInjector, FragmentContextScope, CreationFragmentInjector, PlaylistCreationInjector, PlaylistEditInjector, PlaylistPickerInjector, SortChangeCallback, MusicFragmentInjector, MusicListInjector, MusicQueueInjector, MusicSheetInjector, VideoFoldersInjector, VideoListInjector, VideoOptionsInjector, VideoSearchInjector, VideoSheetInjector, VideoSortInjector, SettingsFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, dagger.hilt.android.components.FragmentComponent {
}
