package support;

/** A hook that a web view holds. */
public final class ViewHook {
}
