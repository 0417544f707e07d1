/*
 * Looks up the system PowerManager through the application context when constructed.
 */
package app.media;

import android.content.Context;
import android.os.PowerManager;

public final class PowerHelper {

    public PowerHelper(Context context) {
        PowerManager manager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
    }

}
