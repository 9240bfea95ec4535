/*
 * Checks AdTask bodies around a session and its storage: finishing a measurement session, creating
 * a key-value table, handing on a context, binding a frame to its host, serving a pending frame
 * request, and deleting a cache file. The cache cases show three things. Each refusal comes back
 * as an ErrorOutcome with a fixed message. Failures thrown on the way are mapped to the
 * ads_mobile_sdk exception types. Every trace opened is closed again, whether the body succeeds or
 * throws.
 */
package ads.tasks;

import static ads.tasks.TaskTestSupport.COMPLETION;
import static ads.tasks.TaskTestSupport.SCOPE;
import static ads.tasks.TaskTestSupport.logged;
import static ads.tasks.TaskTestSupport.loggedSoon;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import ads_mobile_sdk.AdCancelledException;
import ads_mobile_sdk.AdException;
import ads_mobile_sdk.AdFrame;
import ads_mobile_sdk.AdInternalException;
import ads_mobile_sdk.AdTimeoutException;
import ads_mobile_sdk.ErrorOutcome;
import ads_mobile_sdk.FileCache;
import ads_mobile_sdk.Frame;
import ads_mobile_sdk.FrameBinding;
import ads_mobile_sdk.FrameHost;
import ads_mobile_sdk.FrameRequest;
import ads_mobile_sdk.KeyValueStore;
import ads_mobile_sdk.MeasurementSession;
import ads_mobile_sdk.PersistentCache;
import ads_mobile_sdk.SuccessOutcome;
import ads_mobile_sdk.TraceKeys;
import ads_mobile_sdk.Traces;
import ads_mobile_sdk.i82;
import ads_mobile_sdk.pk3;
import base.Unit;
import com.google.android.gms.internal.consent_sdk.FrameComponent;
import continuations.Continuation;
import continuations.CoroutineContext;
import coroutines.Coroutines;
import coroutines.ScopeKey;
import coroutines.TimeoutError;
import java.io.File;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.FrameHandle;
import support.LazyProvider;
import support.UnrecoverableError;

@RunWith(RobolectricTestRunner.class)
public class SessionTasksTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void finishesTheSessionAndReportsAFailureToFinish() {
        i82 owner = new i82();
        MeasurementSession session = new MeasurementSession();

        // The first finish succeeds with Unit.INSTANCE and marks the session finished.
        assertEquals(Unit.INSTANCE, new AdTask(owner, session, null, 2).invoke(SCOPE, COMPLETION));
        assertTrue(session.isFinished());

        // Finishing again yields null and an error log, not an exception.
        assertNull(new AdTask(owner, session, null, 2).invoke(SCOPE, COMPLETION));
        assertTrue(logged(Log.ERROR, "Error in FinishOmidSession"));
    }

    @Test
    public void createsTheStoresTable() {
        // A null path gives an in-memory database that lasts only as long as this object.
        SQLiteDatabase database = SQLiteDatabase.create(null);

        // This body takes the database as its invoke input rather than through its constructor.
        new AdTask(new KeyValueStore(), null, 11).invoke(database, COMPLETION);

        // The table is looked up by name in sqlite_master, and try-with-resources closes the
        // cursor.
        try (Cursor tables = database.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new String[] {KeyValueStore.TABLE})) {
            assertEquals(1, tables.getCount());
        }
    }

    @Test
    public void handsTheContextOn() {
        Context app = RuntimeEnvironment.getApplication();
        pk3 worker = new pk3();

        Coroutines.launch(SCOPE, null, new AdTask(worker, app, null, 13), 3);

        // The launched body has stored the context on the worker by the time launch returns.
        assertSame(app, worker.context);
    }

    @Test
    public void bindsTheFrameToTheHostsAdFrameOnceItIsSet() {
        FrameHost host = new FrameHost();
        int[] made = {0};
        // made counts how often the provider builds the host, so reuse across calls can be
        // checked.
        FrameComponent component = new FrameComponent(new LazyProvider(() -> {
            made[0]++;
            return host;
        }));
        Frame frame = new Frame();
        // The first bind throws IllegalStateException naming _adFrame, because the host has no
        // AdFrame yet.
        try {
            new AdTask(component, null, 20).invoke(frame, COMPLETION);
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("_adFrame"));
        }

        host.adFrame = new AdFrame();
        FrameBinding bound = (FrameBinding) new AdTask(component, null, 20).invoke(frame, COMPLETION);

        assertSame(frame, bound.frame);
        assertSame(host.adFrame, bound.adFrame);
        assertSame(host, bound.host);
        // There is one creation across both calls, because LazyProvider hands out the same host
        // the second time.
        assertEquals(1, made[0]);
    }

    @Test
    public void servesThePendingFrameRequestOnTheDefaultDispatcher() throws Exception {
        // The context carries a trace and a scope under both ScopeKey slots, and the completion
        // hands it to the body.
        CoroutineContext context = CoroutineContext.EMPTY.plus(TraceKeys.TRACE, "trace").plus(ScopeKey.PRIMARY, SCOPE).plus(ScopeKey.SECONDARY, SCOPE);
        Continuation completion = () -> context;
        FrameHost host = new FrameHost();
        FrameRequest pending = new FrameRequest();
        host.pending = pending;
        FrameHandle handle = new FrameHandle();

        new AdTask(host, handle, null, 21).invoke(SCOPE, completion);

        // get waits up to five seconds because the request may be served after invoke returns.
        assertSame(handle, pending.get(5, TimeUnit.SECONDS));
        // Serving clears the pending slot, so a second frame finds no request.
        assertNull(host.pending);
        assertTrue(loggedSoon(Log.INFO, "Pending frame request served"));

        new AdTask(host, handle, null, 21).invoke(SCOPE, completion);
        assertTrue(loggedSoon(Log.INFO, "Frame came with no request pending"));
    }

    private Object delete(FileCache cache, String name) {
        return new AdTask(new PersistentCache(cache), name, null, 22).invoke(SCOPE, COMPLETION);
    }

    @Test
    public void deletesACacheFileOrSaysWhyNot() throws Exception {
        File directory = folder.newFolder("cache");
        File file = new File(directory, "ad.html");
        assertTrue(file.createNewFile());
        // File.delete cannot remove a directory that still holds a file, which gives the failure
        // case.
        assertTrue(new File(directory, "full").mkdir());
        assertTrue(new File(directory, "full/inner").createNewFile());
        FileCache cache = new FileCache(directory);

        assertEquals(Unit.INSTANCE, ((SuccessOutcome) delete(cache, "ad.html")).value);
        assertFalse(file.exists());
        // A successful probe of the directory sets directoryFound.
        assertTrue(cache.directoryFound);
        // A name that climbs out with .. is refused.
        assertEquals("Invalid filename", ((ErrorOutcome) delete(cache, "../ad.html")).message);
        // The same name a second time is already gone.
        assertEquals("File not found", ((ErrorOutcome) delete(cache, "ad.html")).message);
        assertEquals("Failed to delete file", ((ErrorOutcome) delete(cache, "full")).message);
        // The failed delete is also logged as an error tagged INTERNAL_ERROR.
        assertTrue(logged(Log.ERROR, "Failed to delete file (INTERNAL_ERROR)"));

        FileCache missing = new FileCache(new File(directory, "gone"));
        // A missing directory is reported before the file is looked for.
        assertEquals("Cache directory not found", ((ErrorOutcome) delete(missing, "ad.html")).message);
        // Once the directory has been seen, it is not probed again.
        missing.directoryFound = true;
        // With the flag set, the report moves on to the file, which is missing too.
        assertEquals("File not found", ((ErrorOutcome) delete(missing, "ad.html")).message);
        // Every trace these calls opened has been closed.
        assertTrue(Traces.OPEN.isEmpty());
    }

    @Test
    public void mapsAFailureOnTheWayAndClosesTheTrace() {
        // failures and thrown pair by index, so IllegalStateException at index 4 must come out as
        // AdInternalException; TimeoutError is also a CancellationException, yet it maps to
        // AdTimeoutException, not AdCancelledException.
        Throwable[] failures = {new TimeoutError("slow"), new CancellationException("stop"), new AdException("own", null),
            new UnrecoverableError("fatal"), new IllegalStateException("other")};
        Class<?>[] thrown = {AdTimeoutException.class, AdCancelledException.class, AdException.class, UnrecoverableError.class, AdInternalException.class};
        for (int i = 0; i < failures.length; i++) {
            Throwable failure = failures[i];
            // Probing the cache directory throws the chosen failure through sneaky, whatever its
            // type.
            FileCache cache = new FileCache(new File("probe") {
                @Override
                public boolean exists() {
                    throw sneaky(failure);
                }
            });
            try {
                delete(cache, "ad.html");
                fail();
            } catch (Throwable caught) {
                assertSame(thrown[i], caught.getClass());
                // Each failure comes out either as itself or as the cause of the mapped exception.
                assertSame(failure, caught == failure ? failure : caught.getCause());
            }
            // The trace is closed even when the body throws.
            assertTrue(Traces.OPEN.isEmpty());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
