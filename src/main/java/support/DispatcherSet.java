package support;

/** The library's set of dispatchers. */
public final class DispatcherSet {
}
