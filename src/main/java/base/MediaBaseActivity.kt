package base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import app.switcher.AudioFetcher
import app.switcher.KeyboardHelper
import app.switcher.LanguageHelper
import app.switcher.MediaObserver
import app.switcher.NetworkHelper
import app.switcher.PreferenceStore
import params.ViewParams as BillingActionHandler
import com.lanrinor.media.player.AppClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainCoroutineDispatcher

abstract class MediaBaseActivity : AllSongsFragment() {

    lateinit var mContext: AppCompatActivity
    lateinit var coroutineScope: CoroutineScope
    lateinit var mainCoroutineScope: MainCoroutineDispatcher
    lateinit var sharedPreference: PreferenceStore
    lateinit var internetController: NetworkHelper
    lateinit var baseHandler: Handler
    lateinit var storage: BillingActionHandler
    lateinit var inputController: KeyboardHelper
    lateinit var permissionController: AudioFetcher
    lateinit var appClass: AppClass
    lateinit var observer: MediaObserver

    abstract fun onMediaChanged()

    /**
     * The saved locale is applied here, before any resources load, so the whole activity is
     * created with it.
     */
    final override fun attachBaseContext(newBase: Context) {
        // If applying the locale throws NoSuchMethodException, the unmodified base context is
        // attached instead.
        try {
            val appliedContext = LanguageHelper.applySavedLocale(newBase)
            super.attachBaseContext(appliedContext)
        } catch (e: NoSuchMethodException) {
            // the base context is attached without the saved locale when this fails
            super.attachBaseContext(newBase)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        appClass = mContext.applicationContext as AppClass
        // Tying the callback to this activity's lifecycle removes it when the activity is
        // destroyed; back presses go to onMediaChanged.
        onBackPressedDispatcher.addCallback(mContext, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onMediaChanged()
            }
        })

        // Keeps a handler assigned before onCreate and creates one on the main looper only when
        // none exists, so observer callbacks run on the main thread.
        if (!::baseHandler.isInitialized) {
            baseHandler = Handler(Looper.getMainLooper())
        }
        observer = MediaObserver(baseHandler)
        // Passing true also reports changes to URIs under the external audio collection, not only
        // to the collection URI itself.
        contentResolver.registerContentObserver(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, true, observer)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard covers a destroy that happens before the observer was registered, when the
        // lateinit property is still unset.
        if (::observer.isInitialized) {
            contentResolver.unregisterContentObserver(observer)
        }
    }

    /** This activity, under the names the screens and their listeners read it by. */
    fun currentActivity(): AppCompatActivity = mContext

    fun getActivity(): AppCompatActivity = mContext

    val hostContext: AppCompatActivity
        get() = mContext

    /** The injected preference store, as the screens read it. */
    fun preferenceHelper(): PreferenceStore = sharedPreference

    val prefs: PreferenceStore
        get() = sharedPreference

    val mAppClass: AppClass get() = appClass

    fun preferenceStore(): PreferenceStore = sharedPreference

    /** The connectivity helper the interstitial calls and the splash read. */
    fun adHelper(): NetworkHelper = internetController

    val networkChecker: NetworkHelper get() = internetController

    /** The IO-side scope screens launch their loads in. */
    val backgroundScope: CoroutineScope get() = coroutineScope

    fun mainHandler(): Handler = baseHandler

    /** The activity itself, under the getter names the Java handlers call. */
    fun getHostActivity(): AppCompatActivity = mContext

    fun getAppContext(): AppCompatActivity = mContext

    /** The audio library fetcher, as the screens' loaders name it. */
    val mDataFetcher: AudioFetcher get() = permissionController

    /** The injected preferences under the name the listeners read (getPreferenceStore() in Java). */
    val preferenceStore: PreferenceStore get() = sharedPreference
}

/**
 * hostContext in the call form some listeners use: through the screens' Java bases Kotlin sees the
 * property's getter only as the property, so the call form needs this extension.
 */
fun MediaBaseActivity.getHostContext(): AppCompatActivity = hostContext
