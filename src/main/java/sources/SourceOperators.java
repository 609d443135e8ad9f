package sources;

import single.Operation;
import timing.Delays;

public final class SourceOperators {
    /** Fails with a TimeoutException when source has no outcome within millis. */
    public static final Delays withTimeout(Operation source, long millis) {
        return new Delays(source, millis, 1);
    }
}
