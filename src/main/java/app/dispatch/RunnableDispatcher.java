/*
 * One Runnable class stands in for many small tasks, and an integer kind picks which one runs
 * against the stored target. Most cases release ad loaders or hand work to a page or widget. Case
 * 1 uploads and then zeroes shared identifier-lookup counters. Case 13 runs as a connection-pool
 * cleanup loop that keeps going until the pool has no connections. The default case sends an
 * HTTP/2 ping under a temporary thread name.
 */
package app.dispatch;

import vms.PageChangeListener;
import vms.VmsIdState;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.blankj.utilcode.util.V_2;
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;
import com.hjq.bar.TitleBar;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stark.guesstv.lib.ui.GuessImgFragment;

import bidding.BiddingAd;

import flc.ast.activity.MoreActivity;

import ksad.KsFullVideoLoader;
import ksad.KsInterstitialLoader;
import ksad.KsRewardLoader;
import ksad.AdLoader;
import ksad.AdPresenter;
import ksad.KsNativeLoader;

import connpool.Connection;
import connpool.ConnectionPool;

import http2.Http2Connection;

import util.IoUtils;

public final class RunnableDispatcher implements Runnable {

    /**
     * Chooses the task; 0 to 13 have their own case, and every other value runs the HTTP/2 ping.
     */
    public final int kind;
    public final Object target;

    public RunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ((GuessImgFragment) target).mPresenter.next();
                return;
            }
            case 1: {
                // Sums all twelve static counters so that nothing is written when no lookup or
                // call has happened since the last upload.
                int totals = VmsIdState.oaidQueryCount + VmsIdState.oaidQueryFailCount + VmsIdState.oaidCallCount + VmsIdState.oaidCallFailCount + VmsIdState.vaidQueryCount + VmsIdState.vaidQueryFailCount + VmsIdState.vaidCallCount + VmsIdState.vaidCallFailCount + VmsIdState.aaidQueryCount + VmsIdState.aaidQueryFailCount + VmsIdState.aaidCallCount + VmsIdState.aaidCallFailCount;
                if (totals > 0) {
                    ContentValues values = new ContentValues();
                    // Each key gets a statistics string built from that identifier's query,
                    // query-fail, call and call-fail counts.
                    values.put("oaid", VmsIdState.buildStatistics((VmsIdState) target, VmsIdState.oaidQueryCount, VmsIdState.oaidQueryFailCount, VmsIdState.oaidCallCount, VmsIdState.oaidCallFailCount));
                    values.put("vaid", VmsIdState.buildStatistics((VmsIdState) target, VmsIdState.vaidQueryCount, VmsIdState.vaidQueryFailCount, VmsIdState.vaidCallCount, VmsIdState.vaidCallFailCount));
                    values.put("aaid", VmsIdState.buildStatistics((VmsIdState) target, VmsIdState.aaidQueryCount, VmsIdState.aaidQueryFailCount, VmsIdState.aaidCallCount, VmsIdState.aaidCallFailCount));
                    PageChangeListener provider = VmsIdState.database;
                    Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo");
                    if (uri != null) {
                        try {
                            // Inserts a single row through the content resolver of the Context
                            // held as the listener's owner; any exception is logged, so a failed
                            // insert never reaches the caller.
                            int ret = ((Context) provider.owner).getContentResolver().bulkInsert(uri, new ContentValues[]{values});
                            Log.d("VMS_SDK_DB", "insert:" + ret);
                        } catch (Exception e) {
                            Log.e("VMS_SDK_DB", "return insert is error");
                        }
                    }
                    // Counters are reset after each upload attempt, whether or not the insert
                    // succeeded, so the next run counts from zero.
                    VmsIdState.aaidQueryFailCount = VmsIdState.aaidQueryCount = VmsIdState.vaidQueryFailCount = VmsIdState.vaidQueryCount = VmsIdState.oaidQueryFailCount = VmsIdState.oaidQueryCount = 0;
                    VmsIdState.aaidCallFailCount = VmsIdState.aaidCallCount = VmsIdState.vaidCallFailCount = VmsIdState.vaidCallCount = VmsIdState.oaidCallFailCount = VmsIdState.oaidCallCount = 0;
                }
                return;
            }
            case 2: {
                ((V_2) target).a();
                return;
            }
            case 3: {
                ((V_2) target).a();
                return;
            }
            case 4:
                BiddingAd ad = (BiddingAd) target;
                ad.ksAd.sendWinNotification((int) ad.getCpm());
                return;
            case 5:
                TitleBar bar = (TitleBar) target;
                // The bar registers itself as its own layout-change listener, so it is notified of
                // later layout passes.
                bar.addOnLayoutChangeListener(bar);
                return;
            case 6:
                ((AdLoader) target).release();
                return;
            case 7:
                ((AdPresenter) target).release();
                return;
            // Cases 8 to 11 each detach the ad's listener and drop the loader's reference; the
            // null check means running the same task twice does nothing the second time.
            case 8: {
                KsNativeLoader loader = (KsNativeLoader) target;
                KsNativeAd nativeAd = loader.nativeAd;
                if (nativeAd != null) {
                    nativeAd.setVideoPlayListener(null);
                    loader.nativeAd = null;
                }
                return;
            }
            case 9: {
                KsFullVideoLoader loader = (KsFullVideoLoader) target;
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy");
                KsFullScreenVideoAd fullScreenVideoAd = loader.fullScreenVideoAd;
                if (fullScreenVideoAd != null) {
                    fullScreenVideoAd.setFullScreenVideoAdInteractionListener(null);
                    loader.fullScreenVideoAd = null;
                }
                return;
            }
            case 10: {
                KsInterstitialLoader loader = (KsInterstitialLoader) target;
                KsInterstitialAd interstitialAd = loader.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.setAdInteractionListener(null);
                    loader.interstitialAd = null;
                }
                return;
            }
            case 11: {
                KsRewardLoader loader = (KsRewardLoader) target;
                KsRewardVideoAd rewardVideoAd = loader.rewardVideoAd;
                if (rewardVideoAd != null) {
                    rewardVideoAd.setRewardAdInteractionListener(null);
                    loader.rewardVideoAd = null;
                }
                return;
            }
            case 12: {
                SmartRefreshLayout refresh = (SmartRefreshLayout) target;
                PageChangeListener listener = refresh.mLoadMoreListener;
                if (listener != null) {
                    MoreActivity activity = (MoreActivity) listener.owner;
                    // Advances the activity's page by one and loads that page without reloading
                    // from the start.
                    MoreActivity.setPage(activity, MoreActivity.getPage(activity) + 1);
                    MoreActivity.loadMovieList(activity, false);
                } else {
                    // With no load-more listener set, the load-more state is ended after a 2000 ms
                    // delay, marked successful and not marked as out of data.
                    refresh.finishLoadMore(2000, true, false);
                }
                return;
            }
            case 13:
                // Runs until the pool is empty; each pass either evicts one connection and repeats
                // at once, or waits until the next connection could expire.
                while (true) {
                    ConnectionPool pool = (ConnectionPool) target;
                    long nowNs = System.nanoTime();
                    long closeConnectionNs;
                    Connection longestIdleConnection = null;
                    boolean removed = false;
                    synchronized (pool) {
                        long longestIdleDurationNs = Long.MIN_VALUE;
                        int inUse = 0;
                        int idle = 0;
                        for (Connection connection : pool.connections) {
                            // A connection with live allocations counts as in use and is never
                            // picked for eviction.
                            if (pool.allocationCount(connection, nowNs) > 0) {
                                ++inUse;
                                continue;
                            }
                            ++idle;
                            long idleDurationNs = nowNs - connection.idleAtNs;
                            // Keeps the connection that has been idle the longest; starting from
                            // Long.MIN_VALUE means the first idle connection always wins.
                            if (idleDurationNs > longestIdleDurationNs) {
                                longestIdleDurationNs = idleDurationNs;
                                longestIdleConnection = connection;
                            }
                        }

                        // Eviction is skipped only while the longest idle time is under the
                        // keep-alive limit and the idle count is within the maximum. Example: with
                        // a 5-minute keep-alive and the longest idle at 2 minutes, the loop waits
                        // 3 minutes and then checks again.
                        if (longestIdleDurationNs < pool.keepAliveDurationNs && idle <= pool.maxIdleConnections) {
                            if (idle > 0) {
                                closeConnectionNs = pool.keepAliveDurationNs - longestIdleDurationNs;
                            } else if (inUse > 0) {
                                // All connections are busy, so nothing can expire sooner than a
                                // full keep-alive period.
                                closeConnectionNs = pool.keepAliveDurationNs;
                            } else {
                                // With no connections at all, the flag is cleared so a later
                                // cleanup can start, and -1 ends the loop.
                                pool.cleanupRunning = false;
                                closeConnectionNs = -1L;
                            }
                        } else {
                            // Reached when the longest idle connection is past the keep-alive
                            // limit or there are too many idle connections; a wait of 0 makes the
                            // loop check again at once.
                            pool.connections.remove(longestIdleConnection);
                            removed = true;
                            closeConnectionNs = 0L;
                        }
                    }
                    // The evicted connection's socket is closed outside the lock.
                    if (removed) {
                        IoUtils.closeQuietly(longestIdleConnection.socket());
                    }

                    if (closeConnectionNs == -1L) return;
                    try {
                        long millis = closeConnectionNs / 1000000L;
                        synchronized (pool) {
                            // Splits the delay for Object.wait; for example 2,500,000 ns becomes 2
                            // ms plus 500,000 ns.
                            int nanos = (int) (closeConnectionNs - 1000000L * millis);
                            if (millis > 0L || nanos > 0) {
                                // Waiting on the pool monitor releases the lock, so other threads
                                // can use the pool and can wake this loop early.
                                pool.wait(millis, nanos);
                            }
                        }
                    } catch (InterruptedException e) {
                        // If the wait is interrupted, every connection is evicted, and the loop
                        // then continues.
                        pool.evictAll();
                    }
                }
            default: {
                Http2Connection connection = (Http2Connection) target;
                String title = "OkHttp " + connection.connectionName + " ping";
                Thread current = Thread.currentThread();
                String prev = current.getName();
                // Renames the thread only while the ping is written; the finally block restores
                // the previous name even if the write throws.
                current.setName(title);
                try {
                    connection.writePing(false, 0, 0);
                } finally {
                    current.setName(prev);
                }
                return;
            }
        }
    }
}
