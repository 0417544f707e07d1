package app.di.ids;

/**
 * The resource ids FragmentComponentImpl's bind code reads, under the names it reads them by:
 * its view ids as R.id_2 and its layouts as R.layout, each the app's own
 * com.lanrinor.media.player.R value.
 */
public final class R {
    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public static final int audio_fragment = com.lanrinor.media.player.R.layout.audio_fragment;
        public static final int favourite_fragment = com.lanrinor.media.player.R.layout.favourite_fragment;
        public static final int fragment_all_songs = com.lanrinor.media.player.R.layout.fragment_all_songs;
        public static final int fragment_audio_fav = com.lanrinor.media.player.R.layout.fragment_audio_fav;
        public static final int fragment_equalizer = com.lanrinor.media.player.R.layout.fragment_equalizer;
        public static final int fragment_exo_player = com.lanrinor.media.player.R.layout.fragment_exo_player;
        public static final int fragment_favourite2 = com.lanrinor.media.player.R.layout.fragment_favourite2;
        public static final int fragment_my_creation = com.lanrinor.media.player.R.layout.fragment_my_creation;
        public static final int fragment_songs_album = com.lanrinor.media.player.R.layout.fragment_songs_album;
        public static final int fragment_songs_artist = com.lanrinor.media.player.R.layout.fragment_songs_artist;
        public static final int fragment_songs_folders = com.lanrinor.media.player.R.layout.fragment_songs_folders;
        public static final int fragment_songs_playlist = com.lanrinor.media.player.R.layout.fragment_songs_playlist;
        public static final int fragment_video_fav = com.lanrinor.media.player.R.layout.fragment_video_fav;
        public static final int fragment_video_sub = com.lanrinor.media.player.R.layout.fragment_video_sub;
        public static final int fragment_video_sub_folder = com.lanrinor.media.player.R.layout.fragment_video_sub_folder;
        public static final int fragment_video_sub_playlist = com.lanrinor.media.player.R.layout.fragment_video_sub_playlist;
        public static final int video_fragment = com.lanrinor.media.player.R.layout.video_fragment;
    }

    public static final class id_2 {
        private id_2() {
        }

        public static final int appCompatImageView = com.lanrinor.media.player.R.id.appCompatImageView;
        public static final int audioNumLayout = com.lanrinor.media.player.R.id.audioNumLayout;
        public static final int audioRV = com.lanrinor.media.player.R.id.audioRV;
        public static final int audioTime = com.lanrinor.media.player.R.id.audioTime;
        public static final int audioTitle = com.lanrinor.media.player.R.id.audioTitle;
        public static final int audioView = com.lanrinor.media.player.R.id.audioView;
        public static final int audioViewPager = com.lanrinor.media.player.R.id.audioViewPager;
        public static final int bannerContainer = com.lanrinor.media.player.R.id.bannerContainer;
        public static final int bgImg = com.lanrinor.media.player.R.id.bgImg;
        public static final int bottomLineAtHeader = com.lanrinor.media.player.R.id.bottomLineAtHeader;
        public static final int bottomaudioViewBar = com.lanrinor.media.player.R.id.bottomaudioViewBar;
        public static final int brightnessIcon = com.lanrinor.media.player.R.id.brightnessIcon;
        public static final int cancelSearch = com.lanrinor.media.player.R.id.cancelSearch;
        public static final int cardOne = com.lanrinor.media.player.R.id.cardOne;
        public static final int changeViewBtn = com.lanrinor.media.player.R.id.changeViewBtn;
        public static final int circularProgressBar = com.lanrinor.media.player.R.id.circularProgressBar;
        public static final int clTop = com.lanrinor.media.player.R.id.clTop;
        public static final int closeBtn = com.lanrinor.media.player.R.id.closeBtn;
        public static final int constraintLayout = com.lanrinor.media.player.R.id.constraintLayout;
        public static final int controller3D = com.lanrinor.media.player.R.id.controller3D;
        public static final int controllerBass = com.lanrinor.media.player.R.id.controllerBass;
        public static final int createNewPlayList = com.lanrinor.media.player.R.id.createNewPlayList;
        public static final int creationRV = com.lanrinor.media.player.R.id.creationRV;
        public static final int dayNightMode = com.lanrinor.media.player.R.id.dayNightMode;
        public static final int details = com.lanrinor.media.player.R.id.details;
        public static final int emptyAudioText = com.lanrinor.media.player.R.id.emptyAudioText;
        public static final int emptyFavouriteVideoText = com.lanrinor.media.player.R.id.emptyFavouriteVideoText;
        public static final int emptyPlaylistImage = com.lanrinor.media.player.R.id.emptyPlaylistImage;
        public static final int emptyVideoText = com.lanrinor.media.player.R.id.emptyVideoText;
        public static final int eq_overlay = com.lanrinor.media.player.R.id.eq_overlay;
        public static final int equalizerContainer = com.lanrinor.media.player.R.id.equalizerContainer;
        public static final int equalizer_fragment_title = com.lanrinor.media.player.R.id.equalizer_fragment_title;
        public static final int equalizer_preset_spinner = com.lanrinor.media.player.R.id.equalizer_preset_spinner;
        public static final int equalizer_switch = com.lanrinor.media.player.R.id.equalizer_switch;
        public static final int exoPlayerView = com.lanrinor.media.player.R.id.exoPlayerView;
        public static final int favAudioRV = com.lanrinor.media.player.R.id.favAudioRV;
        public static final int favVideoRV = com.lanrinor.media.player.R.id.favVideoRV;
        public static final int favViewPager = com.lanrinor.media.player.R.id.favViewPager;
        public static final int folderRV = com.lanrinor.media.player.R.id.folderRV;
        public static final int frameLayout = com.lanrinor.media.player.R.id.frameLayout;
        public static final int header_title = com.lanrinor.media.player.R.id.header_title;
        public static final int infoLayout = com.lanrinor.media.player.R.id.infoLayout;
        public static final int ivClose = com.lanrinor.media.player.R.id.ivClose;
        public static final int mainEqualizer = com.lanrinor.media.player.R.id.mainEqualizer;
        public static final int nativeContainer = com.lanrinor.media.player.R.id.nativeContainer;
        public static final int noAudioImg = com.lanrinor.media.player.R.id.noAudioImg;
        public static final int noFavouriteVideo = com.lanrinor.media.player.R.id.noFavouriteVideo;
        public static final int noFolderImg = com.lanrinor.media.player.R.id.noFolderImg;
        public static final int noFolderText = com.lanrinor.media.player.R.id.noFolderText;
        public static final int noVideoImg = com.lanrinor.media.player.R.id.noVideoImg;
        public static final int noneBtn = com.lanrinor.media.player.R.id.noneBtn;
        public static final int numberOfPlaylists = com.lanrinor.media.player.R.id.numberOfPlaylists;
        public static final int numberOfSongs = com.lanrinor.media.player.R.id.numberOfSongs;
        public static final int permissionBtn = com.lanrinor.media.player.R.id.permissionBtn;
        public static final int permissionDesc = com.lanrinor.media.player.R.id.permissionDesc;
        public static final int permissionImg = com.lanrinor.media.player.R.id.permissionImg;
        public static final int permissionRequiredTxt = com.lanrinor.media.player.R.id.permissionRequiredTxt;
        public static final int playPauseBtn = com.lanrinor.media.player.R.id.playPauseBtn;
        public static final int playlistRV = com.lanrinor.media.player.R.id.playlistRV;
        public static final int runningTime = com.lanrinor.media.player.R.id.runningTime;
        public static final int scopePermission = com.lanrinor.media.player.R.id.scopePermission;
        public static final int search = com.lanrinor.media.player.R.id.search;
        public static final int searchBackArrow = com.lanrinor.media.player.R.id.searchBackArrow;
        public static final int searchBar = com.lanrinor.media.player.R.id.searchBar;
        public static final int searchBarLayout = com.lanrinor.media.player.R.id.searchBarLayout;
        public static final int searchEditText = com.lanrinor.media.player.R.id.searchEditText;
        public static final int seekBar1 = com.lanrinor.media.player.R.id.seekBar1;
        public static final int seekBar2 = com.lanrinor.media.player.R.id.seekBar2;
        public static final int seekBar3 = com.lanrinor.media.player.R.id.seekBar3;
        public static final int seekBar4 = com.lanrinor.media.player.R.id.seekBar4;
        public static final int seekBar5 = com.lanrinor.media.player.R.id.seekBar5;
        public static final int seekBarPlayer = com.lanrinor.media.player.R.id.seekBarPlayer;
        public static final int settings = com.lanrinor.media.player.R.id.settings;
        public static final int skipNextBtn = com.lanrinor.media.player.R.id.skipNextBtn;
        public static final int skipPreviousBtn = com.lanrinor.media.player.R.id.skipPreviousBtn;
        public static final int songImage = com.lanrinor.media.player.R.id.songImage;
        public static final int sortingAudioBtn = com.lanrinor.media.player.R.id.sortingAudioBtn;
        public static final int sortingBtn = com.lanrinor.media.player.R.id.sortingBtn;
        public static final int subscription = com.lanrinor.media.player.R.id.subscription;
        public static final int tabLayout = com.lanrinor.media.player.R.id.tabLayout;
        public static final int tabLinearLayout = com.lanrinor.media.player.R.id.tabLinearLayout;
        public static final int textView1 = com.lanrinor.media.player.R.id.textView1;
        public static final int textView2 = com.lanrinor.media.player.R.id.textView2;
        public static final int textView3 = com.lanrinor.media.player.R.id.textView3;
        public static final int textView4 = com.lanrinor.media.player.R.id.textView4;
        public static final int textView5 = com.lanrinor.media.player.R.id.textView5;
        public static final int tv1 = com.lanrinor.media.player.R.id.tv1;
        public static final int tv2 = com.lanrinor.media.player.R.id.tv2;
        public static final int tv3 = com.lanrinor.media.player.R.id.tv3;
        public static final int tvBass = com.lanrinor.media.player.R.id.tvBass;
        public static final int tvVirtualizer = com.lanrinor.media.player.R.id.tvVirtualizer;
        public static final int upperheader = com.lanrinor.media.player.R.id.upperheader;
        public static final int videoRV = com.lanrinor.media.player.R.id.videoRV;
        public static final int videoViewPager = com.lanrinor.media.player.R.id.videoViewPager;
        public static final int volumeIcon = com.lanrinor.media.player.R.id.volumeIcon;
        public static final int ytOverlay = com.lanrinor.media.player.R.id.ytOverlay;
    }
}
