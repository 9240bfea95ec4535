/*
 * A one-way finished flag. Both methods lock this object, so if two finish calls race, only one
 * succeeds and the other throws IllegalStateException.
 */
package ads_mobile_sdk;

/** A measurement session, which can be finished once. */
public final class MeasurementSession {
    private boolean finished;

    public synchronized void finish() {
        if (finished) {
            throw new IllegalStateException("Session already finished");
        }
        finished = true;
    }

    public synchronized boolean isFinished() {
        return finished;
    }
}
