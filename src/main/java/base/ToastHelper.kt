package base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Hilt's fragment layer under BaseFragment: the fragment component is built once, on first use,
 * through Hilt's FragmentComponentManager, and view models get Hilt's factory. Each screen's own
 * base (HiltWrappedFragment, HiltFragmentOne, ...) wraps the context and overrides inject() with
 * its own component's injector.
 */
abstract class ToastHelper : Fragment(), GeneratedComponentManagerHolder {

    /**
     * Volatile so the unlocked read below sees a manager that another thread has fully built.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()

    final override fun componentManager(): FragmentComponentManager {
        componentManager?.let { return it }
        synchronized(componentManagerLock) {
            // Checked again under the lock, so racing first callers build only one manager.
            return componentManager ?: FragmentComponentManager(this).also { componentManager = it }
        }
    }

    final override fun generatedComponent(): Any = componentManager().generatedComponent()

    /** Injects this fragment's fields from its component; each screen base runs it at most once. */
    abstract fun inject()

    /**
     * Hilt's factory wraps the fragment's default one, which still serves view models that Hilt
     * does not build.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
