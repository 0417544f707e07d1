package base

/**
 * Member injection for a MediaBaseActivity, implemented by the activity component
 * (app.di.ActivityComponent.injectBaseActivity).
 */
interface ContextScope {
    /**
     * Called with the activity being injected, to fill its injected fields.
     */
    fun injectBaseActivity(mediaBaseActivity: MediaBaseActivity)
}
