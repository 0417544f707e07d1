package app.bravira;

/**
 * Implemented by the component returned from generatedComponent(), which BaseActivity casts to this type.
 */
public interface ActivityInjector {
    // Injects dependencies into the given activity instance
    void inject(CollapsibleAdActivity collapsibleAdActivity);
}
