package app.bravira;

// Runs the activity's injection when the listener fires.
public final class ActivityContextListener implements e.b_2 {
    /**
     * Activity whose inject() runs when a() fires; registered from its constructor.
     */
    public final BaseActivity activity;

    /**
     * Created in the BaseActivity constructor and handed to D().
     */
    public ActivityContextListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.inject();
    }
}
