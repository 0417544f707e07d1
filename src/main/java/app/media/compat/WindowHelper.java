/*
 * Static helpers plus an ExoMediaDrm provider; the helpers share no state. They map the codes 1 to
 * 28 to standard Java system property keys, join a string, a fragment's string form and another
 * string, paint a window with a solid color, and name an expedited-work fallback code.
 * acquireExoMediaDrm tries to create a framework DRM for a scheme UUID and returns a placeholder
 * when that fails.
 */
package app.media.compat;

import android.graphics.drawable.ColorDrawable;
import android.media.UnsupportedSchemeException;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.media3.common.util.Log;
import androidx.media3.exoplayer.drm.DummyExoMediaDrm;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;

import java.util.UUID;

public final class WindowHelper
implements ExoMediaDrm.Provider {
    /**
     * Each code from 1 to 28 maps to exactly one key; for example 20 gives os.name and 28 gives
     * user.dir. Any other value, including 0 or a negative, reaches throw null and raises a
     * NullPointerException.
     */
    public static String getSystemPropertyKey(int i2) {
        if (i2 == 1) {
            return "java.version";
        }
        if (i2 == 2) {
            return "java.vendor";
        }
        if (i2 == 3) {
            return "java.vendor.url";
        }
        if (i2 == 4) {
            return "java.home";
        }
        if (i2 == 5) {
            return "java.vm.specification.version";
        }
        if (i2 == 6) {
            return "java.vm.specification.vendor";
        }
        if (i2 == 7) {
            return "java.vm.specification.name";
        }
        if (i2 == 8) {
            return "java.vm.version";
        }
        if (i2 == 9) {
            return "java.vm.vendor";
        }
        if (i2 == 10) {
            return "java.vm.name";
        }
        if (i2 == 11) {
            return "java.specification.version";
        }
        if (i2 == 12) {
            return "java.specification.vendor";
        }
        if (i2 == 13) {
            return "java.specification.name";
        }
        if (i2 == 14) {
            return "java.class.version";
        }
        if (i2 == 15) {
            return "java.class.path";
        }
        if (i2 == 16) {
            return "java.library.path";
        }
        if (i2 == 17) {
            return "java.io.tmpdir";
        }
        if (i2 == 18) {
            return "java.compiler";
        }
        if (i2 == 19) {
            return "java.ext.dirs";
        }
        if (i2 == 20) {
            return "os.name";
        }
        if (i2 == 21) {
            return "os.arch";
        }
        if (i2 == 22) {
            return "os.version";
        }
        if (i2 == 23) {
            return "file.separator";
        }
        if (i2 == 24) {
            return "path.separator";
        }
        if (i2 == 25) {
            return "line.separator";
        }
        if (i2 == 26) {
            return "user.name";
        }
        if (i2 == 27) {
            return "user.home";
        }
        if (i2 == 28) {
            return "user.dir";
        }
        throw null;
    }

    public static String concatFragment(String str, Fragment fragment, String str2) {
        // The fragment is appended through its toString, so ("A", f, "B") gives "A" + f + "B", and
        // a null fragment adds the text null.
        return new StringBuilder(str).append((Object)fragment).append(str2).toString();
    }

    public static void setWindowBackgroundColor(int colorInt, Window window) {
        // Wraps the color in a new ColorDrawable on every call.
        window.setBackgroundDrawable(new ColorDrawable(colorInt));
    }

    public static String getExpeditedReasonName(int n2) {
        if (n2 == 1) {
            return "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
        }
        if (n2 == 2) {
            return "DROP_WORK_REQUEST";
        }
        // Any code other than 1 or 2 returns the text null, not a null reference.
        return "null";
    }

    // falls back to a placeholder DRM when the framework one cannot be created
    @Override
    public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        // Both catch branches feed this one variable; an exception other than
        // UnsupportedDrmException is wrapped with REASON_INSTANTIATION_ERROR.
        UnsupportedDrmException failure;
        try {
            return FrameworkMediaDrm.newInstance(uuid);
        }
        catch (UnsupportedDrmException e) {
            failure = e;
        }
        catch (Exception e) {
            failure = new UnsupportedDrmException(UnsupportedDrmException.REASON_INSTANTIATION_ERROR, e);
        }
        // The log message names only the UUID, and callers receive a DummyExoMediaDrm instead of
        // an exception.
        Log.e("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
        return new DummyExoMediaDrm();
    }
}
