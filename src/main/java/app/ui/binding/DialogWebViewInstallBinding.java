/*
 * Inflates the WebView install dialog, a LinearLayout root with cancel and ok buttons, a message
 * and an image, and binds the three text views. inflate looks up four ids in order and throws on
 * the first one missing, naming it by its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.lanrinor.media.player.R;

import androidx.viewbinding.ViewBinding;

public final class DialogWebViewInstallBinding implements ViewBinding {

  @NonNull public final LinearLayout rootView;

  @NonNull public final TextView cancel;

  @NonNull public final TextView message;

  @NonNull public final TextView ok;

  public DialogWebViewInstallBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView message, @NonNull TextView ok) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.message = message;
    this.ok = ok;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebViewInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and left unattached, so the caller must attach the returned root
    // itself, for example as the dialog's content.
    View root = inflater.inflate(R.layout.dialog_web_view_install, null, false);
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(root, id);
      if (cancel == null) {
        break missingId;
      }

      // The image must be present for binding to succeed, although only the three text views are
      // stored.
      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(root, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = (TextView) ViewBindings.findChildViewById(root, id);
      if (ok == null) {
        break missingId;
      }

      return new DialogWebViewInstallBinding((LinearLayout) root, cancel, message, ok);
    }
    // Reachable only through a break, at which point id holds the lookup that returned null; for
    // example, a missing ok button names ok.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
