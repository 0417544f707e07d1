/*
 * Serializable equalizer snapshot with five band levels; both preset indices start at -1.
 */
package equalizer;

import java.io.Serializable;

public final class EqualizerState implements Serializable {
    public final int[] bandLevels = new int[5];
    public short presetIndex = -1;
    public short reverbPresetIndex = -1;
}
