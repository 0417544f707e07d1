package base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Hilt's activity layer under MediaBaseActivity: the activity component is built once, on first
 * use, through Hilt's ActivityComponentManager, and view models get Hilt's factory. Each screen's
 * own base (BaseActivity, MainActivityBase, ...) registers the listener that calls inject() once
 * a context is available, and overrides inject() with its own component's injector.
 */
abstract class AllSongsFragment : AppCompatActivity(), GeneratedComponentManagerHolder {

    /**
     * Volatile, so a thread that skips the lock sees a fully built manager.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentManagerLock = Any()

    final override fun componentManager(): ActivityComponentManager {
        // Double-checked so two threads never build two managers.
        componentManager?.let { return it }
        synchronized(componentManagerLock) {
            return componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }
    }

    /**
     * The manager builds the component on the first call and returns the same one afterwards.
     */
    final override fun generatedComponent(): Any = componentManager().generatedComponent()

    /** Injects this activity's fields from its component; each screen base runs it at most once. */
    abstract fun inject()

    /**
     * Wraps the default factory so Hilt's view models get their injected dependencies; other view
     * models fall through to the default.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
