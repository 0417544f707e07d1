package base

/**
 * Member injection for a PermissionBaseActivity, implemented by the activity component
 * (app.di.ActivityComponent.injectPermissionBaseActivity).
 */
interface SavedStateScope {
    /**
     * Sets the given activity's injected fields from this component's bindings.
     */
    fun injectPermissionBaseActivity(permissionBaseActivity: PermissionBaseActivity)
}
