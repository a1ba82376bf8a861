/**
 * Stand-in for appcompat's AutoScrollHelper ramp (private there): the ramp times, the last frame
 * time (deltaTime), the value at stop, the ramp-down length and the target velocity. getValueAt
 * ramps up from 0 to 1 over rampUpDuration and back down to 0 after the stop time.
 */
package autoscroll;

public class RampScroller {
    public long rampStartTime = Long.MIN_VALUE;
    public long rampStopTime = -1L;
    public long deltaTime;
    public float stopValue;
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;
    public float targetVelocity;

    public float getValueAt(long currentTime) {
        if (currentTime < rampStartTime) {
            return 0.0F;
        }
        if (rampStopTime < 0 || currentTime < rampStopTime) {
            float up = (currentTime - rampStartTime) / (float) rampUpDuration;
            return Math.max(0.0F, Math.min(1.0F, up)) * 0.5F;
        }
        float down = (currentTime - rampStopTime) / (float) rampDownDuration;
        return (1.0F - stopValue) + stopValue * Math.max(0.0F, Math.min(1.0F, down));
    }
}
