/*
 * Checks the OkHttp-style pieces that TaskRunnable and AdCallbackDispatcher drive: a connection
 * pool's background cleanup, an HTTP/2 ping written under a renamed thread, removal from a set of
 * failed routes, and an event listener factory. Test connections use a socket whose close records
 * its name and the millisecond clock in the shared closed list, so the tests can read the order
 * and the timing of evictions. The pool tests poll the pool's cleanupRunning flag through
 * awaitCleanupEnd instead of joining a thread, so they finish only once the pool clears that flag.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.ad.dispatch.AdCallbackDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;

import connection.Connection;
import connection.ConnectionPool;
import http2.Http2Connection;
import okhttp3.Address;
import okhttp3.Authenticator;
import okhttp3.Call;
import okhttp3.ConnectionSpec;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Route;

/** OkHttp's internals served by TaskRunnable (pool cleanup, HTTP/2 ping) and AdCallbackDispatcher (routes, listeners). */
@RunWith(RobolectricTestRunner.class)
public class HttpInternalsTest {

    /**
     * This object is held only by a weak reference in a connection's allocations, which marks that
     * connection as in use. Keeping it in a field keeps it strongly reachable for the whole test,
     * so garbage collection cannot clear the reference.
     */
    private final Object call = new Object();
    /**
     * The list is synchronized because close runs on the pool's cleanup thread while the test
     * thread reads the list. Each entry looks like "older 12345": the name, a space, then the
     * clock in milliseconds.
     */
    private final List<String> closed = Collections.synchronizedList(new ArrayList<>());

    /**
     * Builds a connection whose socket close only records an entry, and backdates idleAtNanos so
     * the connection looks idle for idleForMs. For example, 60000 puts idleAtNanos 60 s in the
     * past, which is beyond every keep-alive these tests use.
     */
    private Connection connection(String name, long idleForMs) {
        Connection c = new Connection(new Socket() {
            @Override
            public synchronized void close() {
                closed.add(name + " " + System.nanoTime() / 1000000);
            }
        });
        c.idleAtNanos = System.nanoTime() - idleForMs * 1000000;
        return c;
    }

    /**
     * Polls at most 500 times with 10 ms between checks, about 5 s in all, then fails if cleanup
     * is still marked as running.
     */
    private static void awaitCleanupEnd(ConnectionPool pool) throws InterruptedException {
        for (int i = 0; i < 500 && pool.cleanupRunning; i++) {
            Thread.sleep(10);
        }
        assertFalse(pool.cleanupRunning);
    }

    @Test
    public void cleanupEvictsPastKeepAliveAndBeyondIdleLimitThenWaitsAndEndsEmpty() throws Exception {
        // The pool keeps at most 1 idle connection with a 300 ms keep-alive. "expired" is far past
        // the keep-alive. Of the two fresh ones, one more than the idle limit allows, the test
        // expects "older" to close before "newest". "newest" must then wait for its own
        // keep-alive.
        ConnectionPool pool = new ConnectionPool(1, 300, TimeUnit.MILLISECONDS);
        // The first two go straight into the list. Cleanup is expected to begin from the put below
        // and then see all three.
        pool.connections.add(connection("expired", 60000));
        pool.connections.add(connection("older", 50));
        pool.put(connection("newest", 0));
        awaitCleanupEnd(pool);
        assertTrue(pool.connections.isEmpty());
        assertEquals(3, closed.size());
        assertTrue(closed.get(0).startsWith("expired") && closed.get(1).startsWith("older") && closed.get(2).startsWith("newest"));
        // The gap in milliseconds between closing "older" and closing "newest", taken from the
        // second word of each entry. Only at least 200 ms is required, which is below the 300 ms
        // keep-alive.
        long waited = Long.parseLong(closed.get(2).split(" ")[1]) - Long.parseLong(closed.get(1).split(" ")[1]);
        assertTrue("waited " + waited, waited >= 200);
    }

    @Test
    public void cleanupKeepsAConnectionInUseUntilItIsReleased() throws Exception {
        // The connection has been idle for 60 s, far beyond the 100 ms keep-alive, but the
        // allocation added below marks it as in use.
        ConnectionPool pool = new ConnectionPool(5, 100, TimeUnit.MILLISECONDS);
        Connection busy = connection("busy", 60000);
        busy.allocations.add(new WeakReference<>(call));
        pool.put(busy);
        // 350 ms is more than three keep-alive periods. The connection must still be open and
        // cleanup still running, so it is still waiting on the connection.
        Thread.sleep(350);
        assertTrue(closed.isEmpty());
        assertTrue(pool.cleanupRunning);
        // The allocations are cleared while holding the pool's monitor, because the cleanup thread
        // is running on another thread at this point.
        synchronized (pool) {
            busy.allocations.clear();
        }
        awaitCleanupEnd(pool);
        assertEquals(1, closed.size());
    }

    @Test
    public void pingIsWrittenUnderTheConnectionsThreadNameWhichIsThenRestored() {
        List<String> names = new ArrayList<>();
        // Each subclass records the thread name seen inside writePing. The first then delegates;
        // the second throws, like a closed connection would.
        Http2Connection ok = new Http2Connection("conn-1") {
            @Override
            public synchronized void writePing(boolean reply, int payload1, int payload2) {
                names.add(Thread.currentThread().getName());
                super.writePing(reply, payload1, payload2);
            }
        };
        Http2Connection failing = new Http2Connection("conn-2") {
            @Override
            public synchronized void writePing(boolean reply, int payload1, int payload2) {
                names.add(Thread.currentThread().getName());
                throw new IllegalStateException("closed");
            }
        };
        // The name is saved first so the test can check it was restored after both runs, including
        // the one that throws.
        String name = Thread.currentThread().getName();
        // Type 20 on an Http2Connection writes a ping while the thread is named "OkHttp " plus the
        // connection name plus " ping".
        new TaskRunnable(ok, 20).run();
        try {
            // The exception must come out of run, and the thread name must still be restored, as
            // the assertion after the catch checks.
            new TaskRunnable(failing, 20).run();
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals(name, Thread.currentThread().getName());
        assertEquals(Arrays.asList("OkHttp conn-1 ping", "OkHttp conn-2 ping"), names);
        assertEquals("[0, 0, 0]", Arrays.toString(ok.pings.get(0)));
    }

    @Test
    public void routesAreRemovedAndEveryCallGetsTheGivenListener() throws Exception {
        // A dispatcher built with no arguments has a LinkedHashSet of failed routes as its target.
        AdCallbackDispatcher routes = new AdCallbackDispatcher();
        Address address = new Address("example.org", 80, Dns.SYSTEM, SocketFactory.getDefault(), null, null, null,
                Authenticator.NONE, null, Collections.singletonList(Protocol.HTTP_1_1),
                Collections.singletonList(ConnectionSpec.CLEARTEXT), ProxySelector.getDefault());
        Route a = new Route(address, Proxy.NO_PROXY, new InetSocketAddress("127.0.0.1", 80));
        Route b = new Route(address, Proxy.NO_PROXY, new InetSocketAddress("127.0.0.2", 80));
        LinkedHashSet<Route> failed = (LinkedHashSet<Route>) routes.target;
        failed.add(a);
        failed.add(b);
        // The second removal of a is a no-op on a route that is already gone, and b must stay.
        routes.removeRoute(a);
        routes.removeRoute(a);
        assertEquals(Collections.singleton(b), failed);

        List<String> events = Collections.synchronizedList(new ArrayList<>());
        EventListener listener = new EventListener() {
            @Override
            public void callStart(Call call) {
                events.add("start " + call.request().url().encodedPath());
            }

            @Override
            public void callFailed(Call call, IOException e) {
                events.add("failed " + call.request().url().encodedPath());
            }
        };
        // With type 3 the dispatcher acts as the client's event listener factory and hands every
        // call the given listener.
        OkHttpClient client = new OkHttpClient.Builder().eventListenerFactory(new AdCallbackDispatcher(listener, 3)).build();
        for (String path : new String[]{"/a", "/b"}) {
            try {
                // Nothing is expected to accept on loopback port 1, so each call fails with
                // IOException, and the listener sees a start and then a failure for each path, in
                // order.
                client.newCall(new Request.Builder().url("http://127.0.0.1:1" + path).build()).execute();
                fail();
            } catch (IOException expected) {
            }
        }
        assertEquals(Arrays.asList("start /a", "failed /a", "start /b", "failed /b"), events);
    }
}
