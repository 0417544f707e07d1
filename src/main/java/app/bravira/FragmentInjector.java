package app.bravira;

public interface FragmentInjector {
    /**
     * Implemented by the component returned from generatedComponent(); HiltWrappedFragment calls it once per
     * fragment instance.
     */
    void inject(CollapsibleAdFragment collapsibleAdFragment);
}
