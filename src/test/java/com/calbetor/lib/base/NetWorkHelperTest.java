/*
 * Robolectric tests for NetWorkHelper's request methods, using a local JDK HttpServer and a
 * latch-based listener. The first test checks that the method and body reach the server, and that
 * an HTTP error comes back through onRequestFailed with its status code. The second checks that
 * bad arguments or a missing network are reported at once, with code -1 and a fixed message.
 */
package com.calbetor.lib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.RequestListener;

@RunWith(RobolectricTestRunner.class)
public class NetWorkHelperTest {

    /**
     * Nothing listens here; it is used only where the request must fail before any connection is
     * made.
     */
    private static final String URL = "http://127.0.0.1/";
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Collects exactly one callback. Success is stored as code 200, so both outcomes are checked
     * through the same two fields.
     */
    static class Result implements RequestListener {
        final CountDownLatch done = new CountDownLatch(1);
        int code;
        String text;

        public void onRequestFailed(int code, String text) {
            this.code = code;
            this.text = text;
            done.countDown();
        }

        public void onRequestSuccess(String text) {
            onRequestFailed(200, text);
        }
    }

    /**
     * Fires the request and waits up to 10 seconds for a callback; a timeout fails the assertion.
     */
    private static Result await(Consumer<Result> request) throws Exception {
        Result result = new Result();
        request.accept(result);
        assertTrue(result.done.await(10, TimeUnit.SECONDS));
        return result;
    }

    /**
     * For failures expected before any network use: asserts code -1 and returns the message for
     * the caller to compare.
     */
    private static String early(Consumer<Result> request) throws Exception {
        Result result = await(request);
        assertEquals(-1, result.code);
        return result.text;
    }

    @Test
    public void requestsReachServerAndReportBodyOrHttpError() throws Exception {
        // Port 0 lets the OS pick a free port, and the base URL is then built from the port
        // actually bound.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Echoes the method and request body, so each assertion sees what was sent. A GET with
            // no body yields "GET ".
            byte[] body = (exchange.getRequestMethod() + " " + new String(exchange.getRequestBody().readAllBytes())).getBytes();
            // The /bad path answers 503, so the error path can be checked for both POST and GET.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/bad") ? 503 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            assertEquals("POST {\"a\":1}", await(r -> NetWorkHelper.makeHttpPostRequestWithoutEncry(context, base + "/ok", "{\"a\":1}", r)).text);
            assertEquals("GET ", await(r -> NetWorkHelper.makeHttpGetRequestWithoutEncry(context, base + "/ok", r)).text);
            assertEquals(503, await(r -> NetWorkHelper.makeHttpPostRequestWithoutEncry(context, base + "/bad", "{}", r)).code);
            assertEquals(503, await(r -> NetWorkHelper.makeHttpGetRequestWithoutEncry(context, base + "/bad", r)).code);
        } finally {
            // stop(0) frees the port at once, even when an assertion has failed.
            server.stop(0);
        }
    }

    @Test
    public void badParamsAndNoNetworkFailAtOnce() throws Exception {
        // No server listens: each of these must fail before any request is made.
        String params = "unavailable params!";
        assertEquals(params, early(r -> NetWorkHelper.makeHttpPostRequestWithoutEncry(null, URL, "{}", r)));
        assertEquals(params, early(r -> NetWorkHelper.makeHttpPostRequestWithoutEncry(context, "", "{}", r)));
        assertEquals(params, early(r -> NetWorkHelper.makeHttpPostRequestWithoutEncry(context, URL, null, r)));
        // The encrypting POST variant with an empty URL and a null body also fails as bad params.
        assertEquals(params, early(r -> NetWorkHelper.makeHttpPostRequest(context, "", null, r)));
        // For the same kind of bad input, GET reports a different message from POST.
        assertEquals("unavailable url!", early(r -> NetWorkHelper.makeHttpGetRequestWithoutEncry(null, URL, r)));
        assertEquals("unavailable url!", early(r -> NetWorkHelper.makeHttpGetRequestWithoutEncry(context, "", r)));

        // Removing the active network while passing valid arguments leaves no network as the only
        // cause of failure.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals("no network!", early(r -> NetWorkHelper.makeHttpPostRequestWithoutEncry(context, URL, "{}", r)));
        assertEquals("no network!", early(r -> NetWorkHelper.makeHttpGetRequestWithoutEncry(context, URL, r)));
    }
}
