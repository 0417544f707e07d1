/*
 * Context-available listener that calls its LanguageScreenActivityBase owner's inject once the
 * activity has a context.
 */
package app.loader;

public final class LanguageScreenCallback implements androidx.activity.contextaware.OnContextAvailableListener {
    public final LanguageScreenActivityBase owner;

    public LanguageScreenCallback(LanguageScreenActivityBase languageScreenActivityBase) {
        this.owner = languageScreenActivityBase;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        this.owner.inject();
    }
}
