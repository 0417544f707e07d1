/*
 * Holds a ConstraintLayout containing a WebView and a ProgressBar, all passed in by the caller;
 * getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ProgressWebViewBinding implements ViewBinding {
    public final ProgressBar progressBar;
    public final ConstraintLayout rootView;
    public final WebView webView;
    /** The same view as progressBar, under the name PrivacyPolicyWebViewClient reads. */
    public final ProgressBar progressbar;

    public ProgressWebViewBinding(
        ConstraintLayout rootView,
        ProgressBar progressBar,
        WebView webView
    ) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        // progressBar and progressbar receive the same object, so showing, hiding or updating
        // through one name acts on the view the other name refers to.
        this.progressbar = progressBar;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
