/*
 * Wraps an InputConnection so content committed by an IME is first offered to
 * ConfigFailureListener.insertContent, falling back to the wrapped connection when that returns
 * false.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {

    public final ConfigFailureListener handler;

    public ContentInputConnection(InputConnection inputConnection, ConfigFailureListener listener) {
        // Passing false makes the wrapper non-mutable, so its target connection cannot be replaced
        // later.
        super(inputConnection, false);
        this.handler = listener;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        ContentInfoWrapper contentInfo = null;
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            contentInfo = new ContentInfoWrapper(new ContentInfoWrapper.InputContentInfoApi25(inputContentInfo));
        }
        if (((ConfigFailureListener) this.handler).insertContent(contentInfo, flags, bundle)) {
            return true;
        }
        // Reached when the handler declines the content; the original arguments go to the wrapped
        // connection.
        return super.commitContent(inputContentInfo, flags, bundle);
    }
}
