package app.loader;

/**
 * Forwards the callback to the owner's inject, which runs once per instance.
 */
public final class LanguageScreenCallback implements e.b_2 {
    public final LanguageScreenActivityBase owner;

    public LanguageScreenCallback(LanguageScreenActivityBase languageScreenActivityBase) {
        this.owner = languageScreenActivityBase;
    }

    @Override
    public final void a() {
        this.owner.inject();
    }
}
