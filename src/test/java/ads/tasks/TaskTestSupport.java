/*
 * Task tests import these statically; the log checks read what Robolectric's ShadowLog captured
 * under the tag Ads, either once or by polling.
 */
package ads.tasks;

import continuations.Continuation;
import continuations.CoroutineContext;
import coroutines.Coroutines;
import coroutines.Scope;
import org.robolectric.shadows.ShadowLog;

/** What the task tests share: a scope and completion of an empty context, and the library's log. */
final class TaskTestSupport {
    static final Scope SCOPE = Coroutines.scopeOf(CoroutineContext.EMPTY);
    static final Continuation COMPLETION = () -> CoroutineContext.EMPTY;

    private TaskTestSupport() {
    }

    static boolean logged(int priority, String text) {
        // Matches on priority and on a substring of the message, so a longer message still counts.
        return ShadowLog.getLogsForTag("Ads").stream().anyMatch(item -> item.type == priority && item.msg.contains(text));
    }

    /** Waits up to five seconds for text to be logged by a launched job. */
    static boolean loggedSoon(int priority, String text) throws InterruptedException {
        // 100 tries 50 ms apart give the five seconds, and a final check covers a line logged
        // during the last sleep.
        for (int i = 0; i < 100 && !logged(priority, text); i++) {
            Thread.sleep(50);
        }
        return logged(priority, text);
    }
}
