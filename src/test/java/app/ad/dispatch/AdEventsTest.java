/*
 * Drives the ad dispatcher and task runnable by hand and records what reaches the mediation side.
 * A single recorder function, rec, is installed as load, event or ad callback and appends each
 * SparseArray payload to got; codes() and payload() then read the event code each payload carries.
 * The tests cover the event codes per holder kind, dropping events when no callback waits, the
 * banner bridge's single success-or-failure result, and the loader tasks that notify a win, render
 * a draw ad and release SDK objects.
 */
package app.ad.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import adapter.BiddingAd;
import adbridge.AdInitBridge;
import adbridge.BannerAdBridge;
import adbridge.BannerAdRequest;
import adbridge.BannerLoader;
import adbridge.InterstitialAdBridge;
import adbridge.RewardVideoAdBridge;
import adholder.AdErrorWrapper;
import adholder.ExpressNativeItem;
import adholder.InterstitialAdHolder;
import adholder.InterstitialCallbackHolder;
import adholder.NativeAdHolder;
import adholder.NativeAdItem;
import adholder.NativeCallbackHolder;
import adholder.NativeExpressAdHolder;
import adholder.NativeListAdHolder;
import adholder.SplashAdHolder;
import adholder.VideoAdHolder;
import app.task.TaskRunnable;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

import ksadapter.AdSlot;
import ksadapter.KsBannerLoader;
import ksadapter.KsDrawLoader;
import ksadapter.KsFeedLoader;
import ksadapter.KsFullVideoLoader;
import ksadapter.KsInterstitialLoader;
import ksadapter.KsNativeLoader;
import ksadapter.KsRewardVideoLoader;
import ksadapter.KsSplashLoader;

/** The ad SDKs' events reach the mediation's holders and bridges through AdCallbackDispatcher and TaskRunnable. */
@RunWith(RobolectricTestRunner.class)
public class AdEventsTest {

    /**
     * All payloads heard in arrival order; rec returns the add result, which callers ignore.
     */
    private final List<SparseArray<Object>> got = new ArrayList<>();
    private final Function<SparseArray<Object>, Object> rec = data -> got.add(data);
    /**
     * One shared error object lets the tests check by identity that the wrapper passed on is this
     * very error.
     */
    private final AdError error = new AdError(4001, "no fill");

    /**
     * Turns the payloads into their codes, read under key -99999987, so a whole event sequence can
     * be compared with one array.
     */
    private int[] codes() {
        int[] codes = new int[got.size()];
        for (int i = 0; i < codes.length; i++) {
            codes[i] = (Integer) got.get(i).get(-99999987);
        }
        return codes;
    }

    /**
     * Returns the first payload with the code; a missing code fails with that number.
     */
    private SparseArray<Object> payload(int code) {
        for (SparseArray<Object> data : got) {
            if (data.get(-99999987).equals(code)) {
                return data;
            }
        }
        throw new AssertionError("no payload " + code);
    }

    @Test
    public void eachHolderHearsItsEventsUnderTheirCodes() {
        // Checked later by identity under key 50010 of the 60007 payload.
        Map<String, Object> reward = Collections.singletonMap("trans_id", "t1");
        NativeUnifiedADData ad1 = new NativeUnifiedADData() { };
        NativeUnifiedADData ad2 = new NativeUnifiedADData() { };
        SplashAdHolder rewardHolder = new SplashAdHolder();
        NativeAdHolder nativeHolder = new NativeAdHolder();
        InterstitialAdHolder interstitialHolder = new InterstitialAdHolder();
        interstitialHolder.interstitialAd = new UnifiedInterstitialAD();
        // Each row holds the holder, the dispatcher kind, the calls to make and the codes expected
        // in order. rec goes in as event callback only after the first load call, whose result set
        // callbackHolder; the lambda dereferences it.
        Object[][] rows = {
            {rewardHolder, 9, (Consumer<AdCallbackDispatcher>) d -> {
                d.onADLoad();
                ((SplashAdHolder) d.target).callbackHolder.eventCallback = rec;
                // Nine calls yield eight codes, so one of the show, expose and click events before
                // the reward is not forwarded.
                d.onADShow(); d.onADExpose(); d.onADClick(); d.onReward(reward); d.onVideoCached();
                d.onVideoComplete(); d.onADClose(); d.onError(error);
            }, new int[]{60000, 60002, 60004, 60007, 60003, 60005, 60006, 60001}},
            {nativeHolder, 11, (Consumer<AdCallbackDispatcher>) d -> {
                d.onADReceive();
                ((NativeAdHolder) d.target).callbackHolder.eventCallback = rec;
                d.onADOpened(); d.onADExposure(); d.onADClicked(); d.onADLeftApplication(); d.onVideoCached();
                d.onADClosed(); d.onNoAD(error);
            }, new int[]{60008, 60009, 60004, 60003, 60006, 60001}},
            {interstitialHolder, 12, (Consumer<AdCallbackDispatcher>) d -> {
                d.onADReceive();
                ((InterstitialAdHolder) d.target).callbackHolder.eventCallback = rec;
                // The same calls give more codes on kind 12 than on kind 11, and the second
                // receive after loading repeats 60008.
                d.onADOpened(); d.onADExposure(); d.onADClicked(); d.onADLeftApplication(); d.onVideoCached();
                d.onADClosed(); d.onADReceive(); d.onNoAD(error);
            }, new int[]{60008, 60011, 60009, 60004, 60012, 60006, 60008, 60001}},
            {new NativeListAdHolder(), 10, (Consumer<AdCallbackDispatcher>) d -> {
                d.onADLoaded(Arrays.asList(ad1, ad2)); d.onNoAD(error);
            }, new int[]{60000, 60001}},
            {new NativeExpressAdHolder(), 3, (Consumer<AdCallbackDispatcher>) d -> {
                d.onADLoaded(Arrays.asList(ad1, ad2)); d.onNoAD(error);
            }, new int[]{60000, 60001}},
            {new VideoAdHolder(), 3, (Consumer<AdCallbackDispatcher>) d -> {
                // Three calls yield two codes; here the error arrives under 60010 rather than
                // 60001.
                d.onVideoStart(null); d.onVideoError(null, error); d.onVideoComplete((NativeExpressADView) null);
            }, new int[]{60010, 60005}},
        };
        for (Object[] row : rows) {
            // got is cleared per row, so codes() sees only that row's events.
            got.clear();
            ((adholder.LoadHolder) row[0]).loadCallback = rec;
            AdCallbackDispatcher dispatcher = new AdCallbackDispatcher(row[0], (Integer) row[1]);
            ((Consumer<AdCallbackDispatcher>) row[2]).accept(dispatcher);
            // The holder's class name labels any mismatch.
            assertArrayEquals(row[0].getClass().getSimpleName(), (int[]) row[3], codes());
            int errorCode = row[0] instanceof VideoAdHolder ? 60010 : 60001;
            assertSame(error, ((AdErrorWrapper) payload(errorCode).get(50006)).error);
            if (row[0] == rewardHolder) {
                assertSame(reward, payload(60007).get(50010));
                assertSame(rewardHolder.callbackHolder, payload(60000).get(50005));
            } else if (row[0] == nativeHolder) {
                assertSame(nativeHolder.callbackHolder, payload(60008).get(50005));
            } else if (row[0] == interstitialHolder) {
                assertSame(interstitialHolder.callbackHolder, payload(60008).get(50005));
                // Receiving hands the holder's interstitial ad to its new callback holder as the
                // same object.
                assertSame(interstitialHolder.interstitialAd, interstitialHolder.callbackHolder.interstitialAd);
            } else if (row[0] instanceof NativeListAdHolder) {
                // Each loaded ad becomes an item wrapping it, whose item callback points back to
                // that item; index 1 checks the second ad.
                List<ExpressNativeItem> items = (List<ExpressNativeItem>) payload(60000).get(50015);
                assertSame(ad2, items.get(1).adData);
                assertSame(items.get(1), items.get(1).itemCallback.item);
            } else if (row[0] instanceof NativeExpressAdHolder) {
                List<NativeAdItem> items = (List<NativeAdItem>) payload(60000).get(50015);
                assertSame(ad1, items.get(0).adData);
                assertSame(items.get(0), items.get(0).itemCallback.item);
            } else {
                // The video error payload also carries Void.class under key -99999985.
                assertEquals(Void.class, payload(60010).get(-99999985));
            }
        }
    }

    @Test
    public void eventsAreDroppedWhileNoCallbackWaitsForThem() {
        SplashAdHolder rewardHolder = new SplashAdHolder();
        // No load callback is set, so even the load event leaves callbackHolder null and the click
        // and error are dropped.
        AdCallbackDispatcher reward = new AdCallbackDispatcher(rewardHolder, 9);
        reward.onADLoad();
        reward.onADClick();
        reward.onError(error);
        assertNull(rewardHolder.callbackHolder);

        InterstitialAdHolder interstitialHolder = new InterstitialAdHolder();
        // Callback holders that exist but carry no event callback also swallow events, as do
        // bridges with no recorder attached.
        interstitialHolder.callbackHolder = new InterstitialCallbackHolder();
        new AdCallbackDispatcher(interstitialHolder, 12).onADClicked();
        NativeAdHolder nativeHolder = new NativeAdHolder();
        nativeHolder.callbackHolder = new NativeCallbackHolder();
        new AdCallbackDispatcher(nativeHolder, 11).onADClosed();
        new AdCallbackDispatcher(new NativeListAdHolder(), 10).onADLoaded(Collections.emptyList());
        new AdCallbackDispatcher(new BannerAdBridge(), 8).onADClicked();
        new AdCallbackDispatcher(new AdInitBridge(), 1).onButtonClick(2);
        // None of the calls above reached rec.
        assertEquals(0, got.size());
    }

    @Test
    public void bridgesHearClicksShowsAndOneBannerResult() {
        List<String> calls = new ArrayList<>();
        BannerAdBridge banner = new BannerAdBridge();
        // mGMAd doubles as the ad passed to notifyAdSuccess; the ad == rec part of each message
        // shows it is passed through.
        banner.mGMAd = rec;
        banner.adRequest = new BannerAdRequest();
        boolean[] bidding = new boolean[2];
        banner.adRequest.loader = new BannerLoader() {
            public boolean isClientBidding() { return bidding[0]; }
            public boolean isMultiBidding() { return bidding[1]; }
            public void notifyAdSuccess(BannerAdBridge bridge, Function<SparseArray<Object>, Object> ad) {
                calls.add("success " + bridge.cpm + " " + bridge.cpmLevel + " " + (ad == rec));
            }
            public void notifyAdFailed(int code, String msg) { calls.add("failed " + code + " " + msg); }
        };
        AdCallbackDispatcher d = new AdCallbackDispatcher(banner, 8);
        d.onADExposure(); d.onADClicked(); d.onADLeftApplication(); d.onADClosed();
        // Exposure, click, leaving the app and close reach mGMAd as 1008, 1009, 1016 and 1014.
        assertArrayEquals(new int[]{1008, 1009, 1016, 1014}, codes());
        // {client bidding, multi bidding, ECPM, level}: the price follows the bidding kind.
        Object[][] rows = {{true, false, 250, null, "success 250.0 null true"},
            {true, false, -1, null, "success 0.0 null true"}, {false, true, 250, "A", "success 0.0 A true"}};
        // Client bidding copies ecpm into cpm (250 gives 250.0) while a negative ecpm leaves 0.0;
        // multi bidding keeps 0.0 and passes ecpmLevel A as cpmLevel.
        for (Object[] row : rows) {
            calls.clear();
            // Resetting resultNotified lets each row report again; the onNoAD after the receive is
            // dropped, leaving one call.
            banner.resultNotified = false;
            banner.cpm = 0;
            bidding[0] = (Boolean) row[0];
            bidding[1] = (Boolean) row[1];
            banner.bannerView = new UnifiedBannerView();
            banner.bannerView.ecpm = (Integer) row[2];
            banner.bannerView.ecpmLevel = (String) row[3];
            d.onADReceive();
            d.onNoAD(error);
            assertEquals(Collections.singletonList(row[4]), calls);
        }
        calls.clear();
        banner.resultNotified = false;
        // A null error reports code -1 with a fixed message, and the later receive is dropped:
        // whichever result comes first wins.
        d.onNoAD(null);
        d.onADReceive();
        assertEquals(Collections.singletonList("failed -1 位置错误"), calls);

        InterstitialAdBridge interstitial = new InterstitialAdBridge() {
            public void notifyOnClickAd() { calls.add("interstitial click"); }
            public void notifyOnShowAd() { calls.add("interstitial show"); }
        };
        RewardVideoAdBridge rewardVideo = new RewardVideoAdBridge() {
            public void notifyOnClickAd() { calls.add("reward click"); }
            public void notifyOnShowAd() { calls.add("reward show"); }
        };
        calls.clear();
        // Kinds 6 and 7 turn clicks and exposure into the bridges' click and show notices.
        new AdCallbackDispatcher(interstitial, 6).onADClicked();
        new AdCallbackDispatcher(interstitial, 6).onADExposed();
        new AdCallbackDispatcher(rewardVideo, 7).onADClicked();
        new AdCallbackDispatcher(rewardVideo, 7).onADExposed();
        assertEquals(Arrays.asList("interstitial click", "interstitial show", "reward click", "reward show"), calls);

        got.clear();
        AdInitBridge init = new AdInitBridge();
        init.initConfig = new MediationInitConfig(rec);
        // The button index 2 comes back under key 8095 of a single 8212 payload.
        new AdCallbackDispatcher(init, 1).onButtonClick(2);
        assertArrayEquals(new int[]{8212}, codes());
        assertEquals(2, got.get(0).get(8095));
    }

    @Test
    public void loaderTasksSendTheWinNoticeRenderAndRelease() {
        List<Object> calls = new ArrayList<>();
        // Kind 5 passes the bidding price on as an int: 12.9 arrives as 12.
        new TaskRunnable(new BiddingAd(calls::add, 12.9), 5).run();
        assertEquals(Collections.singletonList(12), calls);

        Context context = RuntimeEnvironment.getApplication();
        View drawView = new View(context);
        KsDrawLoader draw = new KsDrawLoader();
        draw.drawAd = c -> c == context ? drawView : null;
        // A cleared context reference leaves drawView unset; the later run with the live context
        // renders.
        draw.contextRef = new WeakReference<>(null);
        draw.slot = new AdSlot(640, 360);
        new TaskRunnable(draw, 12).run();
        assertNull(draw.drawView);
        draw.contextRef = new WeakReference<>(context);
        new TaskRunnable(draw, 12).run();
        assertSame(drawView, draw.drawView);
        // Width and height packed into one number check both at once: 640 and 360 from the slot.
        assertEquals(640 * 1000 + 360, draw.renderWidth * 1000 + draw.renderHeight);

        calls.clear();
        KsSplashLoader splash = new KsSplashLoader();
        KsBannerLoader banner = new KsBannerLoader();
        KsFeedLoader feed = new KsFeedLoader();
        splash.ad = banner.ad = feed.ad = "ad";
        KsNativeLoader nativeLoader = new KsNativeLoader();
        nativeLoader.nativeAd = (KsNativeAd) l -> calls.add("native " + l);
        KsFullVideoLoader fullVideo = new KsFullVideoLoader();
        fullVideo.fullScreenVideoAd = (KsFullScreenVideoAd) l -> calls.add("full " + l);
        KsInterstitialLoader interstitial = new KsInterstitialLoader();
        interstitial.interstitialAd = (KsInterstitialAd) l -> calls.add("interstitial " + l);
        KsRewardVideoLoader reward = new KsRewardVideoLoader();
        reward.rewardVideoAd = (KsRewardVideoAd) l -> calls.add("reward " + l);
        Object[] targets = {splash, banner, nativeLoader, fullVideo, feed, interstitial, reward};
        // Kinds 13 to 19 each run twice on targets in matching order; the four SDK ads get one
        // call with a null argument and every field ends null, so the second run finds nothing to
        // act on.
        for (int type = 13; type <= 19; type++) {
            new TaskRunnable(targets[type - 13], type).run();
            new TaskRunnable(targets[type - 13], type).run();
        }
        assertEquals(Arrays.asList("native null", "full null", "interstitial null", "reward null"), calls);
        assertArrayEquals(new Object[7], new Object[]{splash.ad, banner.ad, nativeLoader.nativeAd,
                fullVideo.fullScreenVideoAd, feed.ad, interstitial.interstitialAd, reward.rewardVideoAd});
    }
}
