package com.brilezo.search.via.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleRegistry;
import android.os.Bundle;
import android.os.Looper;

import app.request.model.EventBusHelper;
import app.request.model.ResultListener;
import app.request.model.ResultMessage;

import com.sun.net.httpserver.HttpServer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import lib.mvp.core.api.report.ReportInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The feedback job over HTTP, with the API base URL pointed at a server on this machine and the
 * facade configured as QuarkApplication configures it.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackRequestTest {
    private final List<ResultMessage> received = new ArrayList<>();
    private final ResultListener listener = received::add;
    private final List<String> queries = new ArrayList<>();
    private HttpServer server;

    private final ReportInfo owner = new ReportInfo() {
        private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override
        public void onSaveState(Bundle outState) {
        }

        @Override
        public void onRestoreState(Bundle savedInstanceState) {
        }
    };

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/feedback.php", exchange -> {
            queries.add(exchange.getRequestURI().getQuery());
            byte[] body = "{\"code\":200,\"msg\":\"thanks\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty(b.f.a.f.a_2.BASE_URL_PROPERTY,
                "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        b.f.a.a_2.a(RuntimeEnvironment.getApplication());
        b.f.a.f.a_2 httpConfig = b.f.a.a_2.e();
        httpConfig.a("https://www.api-server.example/api/");
        httpConfig.a(15);
        httpConfig.c(true);
        httpConfig.a(true);
        httpConfig.b(true);
        b.f.a.a_2.h();
        EventBusHelper.register(listener);
    }

    @After
    public void tearDown() {
        EventBusHelper.unregister(listener);
        RxJavaPlugins.reset();
        System.clearProperty(b.f.a.f.a_2.BASE_URL_PROPERTY);
        server.stop(0);
    }

    private ResultMessage onlyMessage() {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        return received.get(0);
    }

    @Test
    public void feedbackIsSentAndTheServersAnswerReported() {
        new FeedbackPresenter().report(owner, "slow", "pages", "me@example.org", "details");
        assertEquals("problem=slow&problemDescription=pages&contact=me@example.org", queries.get(0));
        ResultMessage message = onlyMessage();
        assertEquals("feedbackSuccess", message.getStatus());
        assertEquals("thanks", message.getBody());
        assertEquals("details", message.getTag());
    }

    @Test
    public void unreachableServerReportsFeedbackErrorWithItsMessage() {
        server.stop(0);
        new FeedbackPresenter().report(owner, "slow", "pages", "me@example.org", "details");
        ResultMessage message = onlyMessage();
        assertEquals("feedbackError", message.getStatus());
        assertNotNull(message.getBody());
        assertTrue(message.getBody().toString().contains("127.0.0.1"));
        assertEquals("details", message.getTag());
    }
}
