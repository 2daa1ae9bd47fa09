/*
 * Robolectric tests that messages produced by BrowserBusiness reach listeners registered with
 * EventBusHelper. They check the message's status, body and tag, that delivery happens on the main
 * looper thread, that a throwing parser turns into a FAILURE message, and that an unregistered
 * listener receives nothing.
 */
package app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.request.model.EventBusHelper;
import app.request.model.ResultListener;
import app.request.model.ResultMessage;

import com.brilezo.search.via.business.BrowserBusiness;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestCoreTest {
    /**
     * Filled by the listener, one entry per delivered message, with the thread that delivered it
     * in the same position of threads.
     */
    private final List<ResultMessage> received = new ArrayList<>();
    private final List<Thread> threads = new ArrayList<>();
    private final ResultListener listener = message -> {
        received.add(message);
        threads.add(Thread.currentThread());
    };

    @After
    public void tearDown() {
        // Removes the shared listener after each test so it cannot receive messages meant for
        // another test; the third test has already unregistered it.
        EventBusHelper.unregister(listener);
    }

    private void awaitMessages(int count) throws InterruptedException {
        // Polls up to 500 times at 10 ms each, about 5 seconds in all, idling the main looper each
        // time so posted deliveries run. It returns as soon as count messages have arrived and
        // never fails by itself; the assertions that follow report a shortfall.
        for (int i = 0; i < 500 && received.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void parsedMessageReachesRegisteredListenerOnMainLooper() throws Exception {
        EventBusHelper.register(listener);
        new BrowserBusiness().sharePager("42");
        awaitMessages(1);
        assertEquals(1, received.size());
        // The id passed to sharePager comes back as the tag, and this message has no body.
        assertEquals("sharePager", received.get(0).getStatus());
        assertNull(received.get(0).getBody());
        assertEquals("42", received.get(0).getTag());
        // The listener must run on the main looper's thread, not on the worker thread that
        // produced the message.
        assertEquals(Looper.getMainLooper().getThread(), threads.get(0));
    }

    @Test
    public void throwingParserPostsFailure() throws Exception {
        EventBusHelper.register(listener);
        new BrowserBusiness().executeLocal(emitter -> {
            throw new IOException("broken");
        });
        awaitMessages(1);
        // The exception thrown by the parser arrives as a FAILURE message whose body contains its
        // text, with no tag.
        assertEquals("FAILURE", received.get(0).getStatus());
        assertTrue(received.get(0).getBody().toString().contains("broken"));
        assertNull(received.get(0).getTag());
    }

    @Test
    public void unregisteredListenerGetsNothing() throws Exception {
        EventBusHelper.register(listener);
        EventBusHelper.unregister(listener);
        new BrowserBusiness().notifyPagerRefresh("7");
        // Nothing ever arrives here, so this waits the full time before the empty-list check.
        awaitMessages(1);
        assertTrue(received.isEmpty());
    }
}
