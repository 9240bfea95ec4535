package callbacks;

/** A paid event's value. */
public final class PaidValue {
}
