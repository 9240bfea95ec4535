package callbacks;

/** Why a full-screen ad did not show. */
public final class FullScreenError {
}
