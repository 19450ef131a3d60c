/*
 * Drives RunnableDispatcher through four of its kinds, each chosen by the number passed with the
 * target: 1 reports and resets the id statistics counters through a content provider, 13 runs one
 * connection-pool cleanup pass, 99 sends an HTTP/2 ping, and 8 detaches a native ad from its
 * loader. Each test builds the target, calls run() directly on the test thread and checks the side
 * effects. The statistics and loader tests run twice to show that the second call does nothing
 * more. VmsIdState's counters and database are static, so the statistics test sets them before
 * building the dispatcher.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.kwad.sdk.api.KsNativeAd;

import connpool.Connection;
import connpool.ConnectionPool;

import http2.Http2Connection;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ksad.KsNativeLoader;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Okio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vms.PageChangeListener;
import vms.VmsIdState;

@RunWith(RobolectricTestRunner.class)
public class RunnableDispatcherTest {

    /** Stands in for the device's id provider and records what is inserted. */
    public static class IdProvider extends ContentProvider {
        /**
         * Each bulkInsert call appends its uri and its rows at the same index, so uris.get(i)
         * belongs to rows.get(i).
         */
        final List<Uri> uris = new ArrayList<>();
        final List<ContentValues[]> rows = new ArrayList<>();

        @Override public int bulkInsert(Uri uri, ContentValues[] values) {
            uris.add(uri);
            rows.add(values);
            // Reports every row as inserted.
            return values.length;
        }
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void statisticsRunInsertsOneRowAndZeroesCounters() {
        // Registers the provider under the authority that the statistics uri below uses, so the
        // dispatcher's insert reaches this instance.
        IdProvider provider = Robolectric.setupContentProvider(IdProvider.class, "com.vivo.vms.IdProvider");
        VmsIdState.database = new PageChangeListener(RuntimeEnvironment.getApplication());
        // Each count lands in a different field of the reported rows: 3 queries and 1 failed call
        // for oaid, 2 calls for aaid.
        VmsIdState.oaidQueryCount = 3;
        VmsIdState.oaidCallFailCount = 1;
        VmsIdState.aaidCallCount = 2;
        Runnable run = new RunnableDispatcher(new VmsIdState(), 1);
        run.run();

        assertEquals(1, provider.rows.size());
        assertEquals("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo", provider.uris.get(0).toString());
        ContentValues row = provider.rows.get(0)[0];
        // One row with three keys, one per id kind, each formatted as query, queryFail, call and
        // callFail counts; vaid stays all zero because none of its counters was set.
        assertEquals(3, row.size());
        assertEquals("query:3,queryFail:0,call:0,callFail:1", row.getAsString("oaid"));
        assertEquals("query:0,queryFail:0,call:0,callFail:0", row.getAsString("vaid"));
        assertEquals("query:0,queryFail:0,call:2,callFail:0", row.getAsString("aaid"));
        // The run resets every counter it reported, so their sum is zero.
        assertEquals(0, VmsIdState.oaidQueryCount + VmsIdState.oaidCallFailCount + VmsIdState.aaidCallCount);

        // With every counter now zero, the second run adds no row.
        run.run();
        assertEquals(1, provider.rows.size());
    }

    @Test
    public void poolRunEvictsIdleConnectionAndEndsWhenEmpty() {
        // The pool is built with a one-second duration, and the connection below has been idle for
        // two, so the cleanup pass evicts it.
        ConnectionPool pool = new ConnectionPool(5, 1, TimeUnit.SECONDS);
        Socket socket = new Socket();
        Connection connection = new Connection(socket);
        connection.idleAtNs = System.nanoTime() - TimeUnit.SECONDS.toNanos(2);
        pool.connections.add(connection);
        // Marks cleanup as already scheduled; the run must clear the flag once it leaves the pool
        // empty.
        pool.cleanupRunning = true;

        new RunnableDispatcher(pool, 13).run();

        // Eviction closes the connection's socket as well as dropping it from the list.
        assertTrue(socket.isClosed());
        assertTrue(pool.connections.isEmpty());
        assertFalse(pool.cleanupRunning);
    }

    @Test
    public void pingWritesFrameUnderPingNameAndRestoresName() {
        Buffer out = new Buffer();
        // A one-element array, so that the anonymous sink below can write into it.
        String[] nameWhileWriting = new String[1];
        // Records the thread name at the moment bytes reach the sink, which is the name the frame
        // is written under.
        ForwardingSink spy = new ForwardingSink(out) {
            @Override public void write(Buffer source, long byteCount) throws IOException {
                nameWhileWriting[0] = Thread.currentThread().getName();
                super.write(source, byteCount);
            }
        };
        String before = Thread.currentThread().getName();

        new RunnableDispatcher(new Http2Connection("peer", Okio.buffer(spy)), 99).run();

        // One HTTP/2 PING frame: a nine-byte header (length 8, type 6, no flags, stream 0)
        // followed by an eight-byte payload of zeros.
        assertEquals("000008060000000000" + "0000000000000000", out.readByteString().hex());
        assertEquals("OkHttp peer ping", nameWhileWriting[0]);
        // The thread's own name is put back after the write.
        assertEquals(before, Thread.currentThread().getName());
    }

    @Test
    public void ksLoaderDetachesAndDropsItsAdOnce() {
        List<KsNativeAd.VideoPlayListener> detached = new ArrayList<>();
        KsNativeLoader loader = new KsNativeLoader();
        // The method reference records each value passed to the ad's single method, so the test
        // sees what the run hands over.
        loader.nativeAd = detached::add;
        Runnable run = new RunnableDispatcher(loader, 8);
        run.run();
        run.run();

        // The run passes null once and then clears the field; the second run finds the field null
        // and does nothing.
        assertEquals(1, detached.size());
        assertNull(detached.get(0));
        assertNull(loader.nativeAd);
    }
}
