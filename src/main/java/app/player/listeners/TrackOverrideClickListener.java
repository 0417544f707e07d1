package app.player.listeners;

import android.view.View;

import collect.ListFactory;

public final class TrackOverrideClickListener implements View.OnClickListener {
    public final androidx.media3.ui.b_2.k_2 owner;
    public final androidx.media3.common.q_2 player;
    public final androidx.media3.common.v_2 trackGroup;
    public final androidx.media3.ui.b_2.j_2 trackInfo;

    /**
     * Constructs a new track override click listener.
     *
     * @param owner         The owning adapter.
     * @param player        The player instance to update.
     * @param trackGroup    The track group to override.
     * @param trackInfo     The track information to use for override.
     */
    public TrackOverrideClickListener(
            androidx.media3.ui.b_2.k_2 owner,
            androidx.media3.common.q_2 player,
            androidx.media3.common.v_2 trackGroup,
            androidx.media3.ui.b_2.j_2 trackInfo) {
        this.owner = owner;
        this.player = player;
        this.trackGroup = trackGroup;
        this.trackInfo = trackInfo;
    }

    @Override
    public void onClick(View view) {
        // 29: command to set the track selection parameters.
        if (player.R0(29)) {
            // Overrides the group with the single clicked track and re-enables that track type,
            // both in one parameter update.
            player.r0(
                    player.D0()
                            .a()
                            .h(
                                    new androidx.media3.common.w_2(trackGroup, ListFactory.singleton(trackInfo.b)))
                            .i(trackInfo.a.w.x)
                            .b());
            // The adapter's selected row is updated only after the player accepts the new
            // parameters.
            owner.q(trackInfo.c);
            owner.this$0.F.dismiss();
        }
    }
}
