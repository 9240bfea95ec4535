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

import ads_mobile_sdk.c6;
import ads_mobile_sdk.dq2;
import ads_mobile_sdk.du0;
import ads_mobile_sdk.dv0;
import ads_mobile_sdk.hh1;
import ads_mobile_sdk.i82;
import ads_mobile_sdk.iu0;
import ads_mobile_sdk.ji3;
import ads_mobile_sdk.lw0;
import ads_mobile_sdk.m6;
import ads_mobile_sdk.n42;
import ads_mobile_sdk.od1;
import ads_mobile_sdk.pe2;
import ads_mobile_sdk.pk3;
import ads_mobile_sdk.ru2;
import ads_mobile_sdk.ti3;
import ads_mobile_sdk.tu0;
import ads_mobile_sdk.vw2;
import ads_mobile_sdk.xu0;
import base.Unit;
import com.google.android.gms.internal.consent_sdk.B_2;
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
        m6 session = new m6();

        assertEquals(Unit.INSTANCE, new AdTask(owner, session, null, 2).invoke(SCOPE, COMPLETION));
        assertTrue(session.isFinished());

        assertNull(new AdTask(owner, session, null, 2).invoke(SCOPE, COMPLETION));
        assertTrue(logged(Log.ERROR, "Error in FinishOmidSession"));
    }

    @Test
    public void createsTheStoresTable() {
        SQLiteDatabase database = SQLiteDatabase.create(null);

        new AdTask(new n42(), null, 11).invoke(database, COMPLETION);

        try (Cursor tables = database.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new String[] {n42.TABLE})) {
            assertEquals(1, tables.getCount());
        }
    }

    @Test
    public void handsTheContextOn() {
        Context app = RuntimeEnvironment.getApplication();
        pk3 worker = new pk3();

        Coroutines.launch(SCOPE, null, new AdTask(worker, app, null, 13), 3);

        assertSame(app, worker.context);
    }

    @Test
    public void bindsTheFrameToTheHostsAdFrameOnceItIsSet() {
        dq2 host = new dq2();
        int[] made = {0};
        B_2 component = new B_2(new LazyProvider(() -> {
            made[0]++;
            return host;
        }));
        od1 frame = new od1();
        try {
            new AdTask(component, null, 20).invoke(frame, COMPLETION);
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("_adFrame"));
        }

        host.z = new vw2();
        ru2 bound = (ru2) new AdTask(component, null, 20).invoke(frame, COMPLETION);

        assertSame(frame, bound.frame);
        assertSame(host.z, bound.adFrame);
        assertSame(host, bound.host);
        assertEquals(1, made[0]);
    }

    @Test
    public void servesThePendingFrameRequestOnTheDefaultDispatcher() throws Exception {
        CoroutineContext context = CoroutineContext.EMPTY.plus(ti3.b, "trace").plus(ScopeKey.PRIMARY, SCOPE).plus(ScopeKey.SECONDARY, SCOPE);
        Continuation completion = () -> context;
        dq2 host = new dq2();
        hh1 pending = new hh1();
        host.y = pending;
        FrameHandle handle = new FrameHandle();

        new AdTask(host, handle, null, 21).invoke(SCOPE, completion);

        assertSame(handle, pending.get(5, TimeUnit.SECONDS));
        assertNull(host.y);
        assertTrue(loggedSoon(Log.INFO, "Pending frame request served"));

        new AdTask(host, handle, null, 21).invoke(SCOPE, completion);
        assertTrue(loggedSoon(Log.INFO, "Frame came with no request pending"));
    }

    private Object delete(c6 cache, String name) {
        return new AdTask(new pe2(cache), name, null, 22).invoke(SCOPE, COMPLETION);
    }

    @Test
    public void deletesACacheFileOrSaysWhyNot() throws Exception {
        File directory = folder.newFolder("cache");
        File file = new File(directory, "ad.html");
        assertTrue(file.createNewFile());
        assertTrue(new File(directory, "full").mkdir());
        assertTrue(new File(directory, "full/inner").createNewFile());
        c6 cache = new c6(directory);

        assertEquals(Unit.INSTANCE, ((xu0) delete(cache, "ad.html")).a);
        assertFalse(file.exists());
        assertTrue(cache.b);
        assertEquals("Invalid filename", ((tu0) delete(cache, "../ad.html")).message);
        assertEquals("File not found", ((tu0) delete(cache, "ad.html")).message);
        assertEquals("Failed to delete file", ((tu0) delete(cache, "full")).message);
        assertTrue(logged(Log.ERROR, "Failed to delete file (INTERNAL_ERROR)"));

        c6 missing = new c6(new File(directory, "gone"));
        assertEquals("Cache directory not found", ((tu0) delete(missing, "ad.html")).message);
        // Once the directory has been seen, it is not probed again.
        missing.b = true;
        assertEquals("File not found", ((tu0) delete(missing, "ad.html")).message);
        assertTrue(ji3.a.isEmpty());
    }

    @Test
    public void mapsAFailureOnTheWayAndClosesTheTrace() {
        Throwable[] failures = {new TimeoutError("slow"), new CancellationException("stop"), new dv0("own", null),
            new UnrecoverableError("fatal"), new IllegalStateException("other")};
        Class<?>[] thrown = {lw0.class, du0.class, dv0.class, UnrecoverableError.class, iu0.class};
        for (int i = 0; i < failures.length; i++) {
            Throwable failure = failures[i];
            c6 cache = new c6(new File("probe") {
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
                assertSame(failure, caught == failure ? failure : caught.getCause());
            }
            assertTrue(ji3.a.isEmpty());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
