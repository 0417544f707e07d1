/*
 * Judges whether frame timestamps arrive at a steady spacing. Each TimestampWindow takes a
 * baseline interval from its first two timestamps. It then flags later intervals that differ from
 * that baseline by more than a second, using a 15-slot ring. isStable reports the readiness of
 * recentWindow only.
 */
package videoprocessing;

import java.util.Arrays;

public final class FrameRateEstimator {
    public FrameRateEstimator.TimestampWindow previousWindow = new FrameRateEstimator.TimestampWindow();
    public FrameRateEstimator.TimestampWindow recentWindow = new FrameRateEstimator.TimestampWindow();
    public boolean started;
    public int frameCount;


    public long lastTimestampUs = -9223372036854775807L;

    public static final class TimestampWindow {
        public long baselineIntervalUs;
        public final boolean[] irregularFlags = new boolean[15];
        public int irregularCount;
        public long previousTimestampUs;
        public long sampleCount;
        public long sumIntervalsUs;
        public long stableIntervalCount;
        public long firstTimestampUs;

        /**
         * Ready needs at least 16 samples and no irregular flag still held in the ring.
         */
        public final boolean isReady() {
          return this.sampleCount > 15 && this.irregularCount == 0;
        }

        /**
         * Baseline and timestamps are not cleared; they are overwritten because sampleCount
         * restarts at zero.
         */
        public final void reset() {
          this.sampleCount = 0;
          this.stableIntervalCount = 0;
          this.sumIntervalsUs = 0;
          this.irregularCount = 0;
          Arrays.fill(this.irregularFlags, false);
        }

        public final void addTimestamp(long timestampUs) {
          long intervalUs;
          long sampleCount = this.sampleCount;
          if (sampleCount == 0) {
            this.firstTimestampUs = timestampUs;
          } else if (sampleCount == 1) {
            intervalUs = timestampUs - this.firstTimestampUs;
            this.sumIntervalsUs = intervalUs;
            this.baselineIntervalUs = intervalUs;
            this.stableIntervalCount = 1;
          } else {
            intervalUs = timestampUs - this.previousTimestampUs;
            // Slots are reused every 15 samples, so a stable interval clears a flag an older
            // irregular interval left in the same slot, and irregularCount covers only the latest
            // lap. Example: with a baseline of 33,333 us, an interval of 1,200,000 us differs by
            // 1,166,667, which exceeds 1,000,000, so slot sampleCount % 15 is flagged.
            int index = (int) (sampleCount % irregularFlags.length);
            // Intervals that stray from the baseline are flagged as irregular.
            if (Math.abs(intervalUs - this.baselineIntervalUs) <= 1000000) {
              this.stableIntervalCount++;
              this.sumIntervalsUs += intervalUs;
              if (irregularFlags[index]) {
                irregularFlags[index] = false;
                irregularCount--;
              }
            } else if (!irregularFlags[index]) {
              irregularFlags[index] = true;
              irregularCount++;
            }
          }
          this.sampleCount++;
          previousTimestampUs = timestampUs;
        }
      }

    public final boolean isStable() {
        return this.recentWindow.isReady();
      }
}
