package app.bravira;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Runs the activity's injection when the listener fires.
public final class ActivityContextListener implements OnContextAvailableListener {
    /**
     * Activity whose inject() runs when onContextAvailable() fires; registered from its constructor.
     */
    public final BaseActivity activity;

    /**
     * Created in the BaseActivity constructor and handed to addOnContextAvailableListener().
     */
    public ActivityContextListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
