package app.loader;

public final class SettingsCallback implements e.b_2 {
    public final PlayListActivityBase owner;

    public SettingsCallback(PlayListActivityBase playListActivityBase) {
        this.owner = playListActivityBase;
    }

    @Override
    public final void a() {
        this.owner.inject();
    }
}
