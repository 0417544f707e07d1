/*
 * Gives callers one interface to an IME content item's content URI, description and link URI, and
 * a way to request permission, whatever the API level. On API 25 and above the data lives in a
 * platform InputContentInfo and every call passes through to it. Below that, a plain holder keeps
 * the three values, permission requests do nothing and getInfoObject returns null.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

/** Helper for accessing features in InputContentInfo. */
public final class ContentInfoWrapper {

    public final ContentInfoImpl impl;

    /**
     * Chooses the implementation by API level so InputContentInfo is only constructed where the
     * platform provides it.
     */
    public ContentInfoWrapper(Uri uri, ClipDescription clipDescription, Uri uri2) {
        if (Build.VERSION.SDK_INT >= 25) {
            this.impl = new InputContentInfoApi25(uri, clipDescription, uri2);
        } else {
            this.impl = new InputContentInfoLegacy(uri, clipDescription, uri2);
        }
    }

    /**
     * Wraps an already built platform object, as ContentInputConnection does with what the IME
     * commits.
     */
    public ContentInfoWrapper(InputContentInfoApi25 inputContentInfoApi25) {
        this.impl = inputContentInfoApi25;
    }

    public static final class InputContentInfoApi25 implements ContentInfoImpl {

        public final InputContentInfo info;

        public InputContentInfoApi25(Object obj) {
            this.info = (InputContentInfo) obj;
        }

        @Override
        public final Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override
        public final void requestPermission() {
            this.info.requestPermission();
        }

        @Override
        public final Uri getLinkUri() {
            return this.info.getLinkUri();
        }

        @Override
        public final ClipDescription getDescription() {
            return this.info.getDescription();
        }

        @Override
        public final Object getInfoObject() {
            return this.info;
        }

        public InputContentInfoApi25(Uri uri, ClipDescription clipDescription, Uri uri2) {
            this.info = new InputContentInfo(uri, clipDescription, uri2);
        }
    }

    public static final class InputContentInfoLegacy implements ContentInfoImpl {

        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public InputContentInfoLegacy(Uri uri, ClipDescription clipDescription, Uri uri2) {
            this.contentUri = uri;
            this.description = clipDescription;
            this.linkUri = uri2;
        }

        @Override
        public final Uri getContentUri() {
            return this.contentUri;
        }

        @Override
        public final void requestPermission() {}

        @Override
        public final Uri getLinkUri() {
            return this.linkUri;
        }

        @Override
        public final ClipDescription getDescription() {
            return this.description;
        }

        @Override
        public final Object getInfoObject() {
            // Callers get null here and so have no platform object to attach.
            return null;
        }
    }

    /**
     * Shared by both implementations; getInfoObject exposes the underlying platform object where
     * one exists.
     */
    public interface ContentInfoImpl {
        Uri getContentUri();

        void requestPermission();

        Uri getLinkUri();

        ClipDescription getDescription();

        Object getInfoObject();
    }
}
