package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.adapter.CrashController;
import app.adapter.CrashReportManager;
import app.settings.SettingsProvider;
import app.tasks2.TaskGraphExecutor;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NonFatalRecorderTest {
    /**
     * One worker thread runs queued tasks in submission order, which the ordering checks rely on.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final CrashReportManager reports = new CrashReportManager(new TaskGraphExecutor(worker));
    private final CrashController controller = new CrashController(reports, worker);

    /**
     * Queues a marker task and waits up to 5 s for it. Once it runs, everything queued earlier on
     * the single worker has finished.
     */
    private void drain() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        reports.taskExecutor.enqueue(() -> {
            done.countDown();
            return null;
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void nonFatalsAreQueuedInOrderWithTheCallingThread() throws Exception {
        NonFatalRecorder recorder = new NonFatalRecorder(controller);
        recorder.recordException(new IllegalArgumentException("first"));
        recorder.recordException(new IllegalArgumentException("second"));
        drain();
        assertEquals(2, reports.recordedEvents.size());
        assertEquals("first", reports.recordedEvents.get(0).throwable.getMessage());
        assertEquals("second", reports.recordedEvents.get(1).throwable.getMessage());
        // The recorded thread is the caller's, not the worker that stores the event.
        assertSame(Thread.currentThread(), reports.recordedEvents.get(0).thread);
    }

    @Test
    public void reportSendingStartsOnlyWhenAsked() throws Exception {
        SettingsProvider settings = new SettingsProvider() { };
        // With false, no report settings reach the controller.
        new ReportSendTask(false, controller, settings).call();
        drain();
        assertNull(controller.reportSettings);
        new ReportSendTask(true, controller, settings).call();
        drain();
        assertSame(settings, controller.reportSettings);
    }
}
