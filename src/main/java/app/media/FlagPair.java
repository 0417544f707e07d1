/*
 * Immutable value pairing an int level with an enabled flag, compared by both fields.
 */
package app.media;

public final class FlagPair {
     /**
      * Shared instance with level 0 and enabled false.
      */
     public static final FlagPair EMPTY = new FlagPair(0, false);
     public final int level;
     public final boolean enabled;

    public FlagPair(int level, boolean enabled) {
        this.level = level;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FlagPair.class != obj.getClass()) {
            return false;
        }
        FlagPair flagPair = (FlagPair) obj;
        return this.level == flagPair.level && this.enabled == flagPair.enabled;
    }

    @Override
    public final int hashCode() {
        // Shifts level left one bit and adds the flag, so level 3 enabled gives 7 and disabled
        // gives 6; equal pairs always get equal hashes.
        return (this.level << 1) + (this.enabled ? 1 : 0);
    }
}
