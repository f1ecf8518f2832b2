package player2;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * Holder for player timeout constants. Being abstract, it is never instantiated directly.
 */
public abstract class PlayerTimeouts {
    // Six seconds, held as the raw value of a kotlin.time.Duration
    public static final long DEFAULT_TIMEOUT = DurationKt.toDuration(6, DurationUnit.SECONDS);
}
