/*
 * A Function0 that finishes its session when invoked and returns Unit.INSTANCE.
 */
package ads_mobile_sdk;

import base.Unit;
import functions.Function0;

/** A step on a measurement session; kind 0, the only one, finishes it. */
public final class SessionStep implements Function0 {
    private final MeasurementSession session;

    public SessionStep(MeasurementSession session, int kind) {
        this.session = session;
    }

    @Override
    public Object invoke() {
        // A second invoke on the same session throws IllegalStateException from finish.
        session.finish();
        return Unit.INSTANCE;
    }
}
