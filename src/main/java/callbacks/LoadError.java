package callbacks;

/** Why an ad did not load. */
public final class LoadError {
}
