package base

/**
 * Member injection for a BaseFragment, implemented by the fragment component
 * (app.di.FragmentComponentImpl.injectBaseFragment).
 */
interface FragmentContextScope {
    /**
     * Called with the fragment being injected, to fill its injected fields.
     */
    fun injectBaseFragment(fragment: BaseFragment)
}
