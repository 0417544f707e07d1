/*
 * Gives its subclasses the host activity, coroutine handles, preference, network and keyboard
 * helpers, and a fragment-scoped LibraryViewModel, each exposed under several getter names.
 * onCreate sets mContext from requireActivity(). Every accessor that reads a lateinit field throws
 * UninitializedPropertyAccessException if it is read before that field is assigned.
 */
package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import app.switcher.KeyboardHelper
import app.switcher.NetworkHelper
import app.switcher.PreferenceStore
import com.lanrinor.media.player.utility.LibraryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainCoroutineDispatcher

abstract class BaseFragment : ToastHelper() {

    lateinit var mContext: AppCompatActivity
    lateinit var coroutineScope: CoroutineScope
    lateinit var mainCoroutineScope: MainCoroutineDispatcher
    lateinit var sharedPreference: PreferenceStore
    lateinit var internetController: NetworkHelper
    lateinit var inputController: KeyboardHelper

    /**
     * Created lazily on first read and scoped to this fragment's ViewModelStore.
     */
    val viewModel: LibraryViewModel by viewModels()


    /**
     * Marked final, so subclasses cannot replace the step that sets mContext. The cast throws if
     * the host activity is not an AppCompatActivity.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = requireActivity() as AppCompatActivity
    }

    fun hostActivity(): AppCompatActivity = mContext

    val hostActivity: AppCompatActivity
        get() = mContext

    fun myPref(): PreferenceStore = sharedPreference

    fun internetController(): NetworkHelper = internetController

    /** The host activity set in onCreate; throws if read before. */
    fun requireHostActivity(): AppCompatActivity = mContext

    val libraryViewModel: LibraryViewModel
        get() = viewModel

    @get:JvmName("mainDispatcherValue")
    val mainDispatcher: MainCoroutineDispatcher
        get() = mainCoroutineScope

    val keyboardHelper: KeyboardHelper
        get() = inputController

    fun keyboardHelper(): KeyboardHelper = inputController

    /** The host activity as the player page and its listeners ask for it (the same as requireHostActivity()). */
    fun requireHostContext(): AppCompatActivity = mContext
}
