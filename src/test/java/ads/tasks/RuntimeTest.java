/*
 * Checks two things in the task runtime. A body resumed with a failed result throws before doing
 * any work. Launch on a scope with the default dispatcher runs the block on that dispatcher's
 * thread, and hands it the scope as input and a completion whose context is the scope's.
 */
package ads.tasks;

import static ads.tasks.TaskTestSupport.COMPLETION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.View;

import ads_mobile_sdk.AdWebView;
import ads_mobile_sdk.x43;
import contexts.ContextOps;
import continuations.Continuation;
import continuations.CoroutineContext;
import coroutines.Coroutines;
import coroutines.Dispatcher;
import coroutines.Scope;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import results.ResultChecks;

@RunWith(RobolectricTestRunner.class)
public class RuntimeTest {
    @Test
    public void rethrowsAFailedResultBeforeTheBodyRuns() {
        x43 shower = new x43();
        AdWebView webView = new AdWebView(RuntimeEnvironment.getApplication());
        // The view is hidden first, so finding it unchanged shows the body never ran.
        webView.setVisibility(View.GONE);
        IllegalStateException failure = new IllegalStateException("resumed with a failure");
        try {
            // Calling invokeSuspend directly with a Failure reaches the result check before any
            // step of the body.
            new AdTask(shower, webView, COMPLETION, 19).invokeSuspend(new ResultChecks.Failure(failure));
            fail();
        } catch (IllegalStateException thrown) {
            // The very same exception object comes back, not a wrapper.
            assertSame(failure, thrown);
        }
        assertFalse(shower.display.shown.get());
        assertEquals(View.GONE, webView.getVisibility());
    }

    @Test
    public void launchRunsOnTheScopesDispatcherWithTheScopesContext() throws Exception {
        // Adding DEFAULT to the empty context gives a scope whose blocks run on another thread.
        Scope scope = Coroutines.scopeOf(ContextOps.plus(Dispatcher.DEFAULT, CoroutineContext.EMPTY));
        CompletableFuture<String> ran = new CompletableFuture<>();
        Coroutines.launch(scope, null, (input, completion) -> {
            boolean sameContext = ((Continuation) completion).getContext() == scope.getContext();
            return ran.complete(Thread.currentThread().getName() + " " + (input == scope) + " " + sameContext);
        }, 3);
        // The thread name and both flags arrive as one string, and get waits up to five seconds
        // because the block runs on a different thread.
        assertEquals("ads-default true true", ran.get(5, TimeUnit.SECONDS));
    }
}
