/*
 * Routes callbacks from ad SDK listeners, payment loading, HTTP event-listener creation, route
 * bookkeeping, request results and title-bar or dialog clicks to one wrapped object, chosen per
 * callback by the integer kind. Each callback casts target to the type its branch expects and
 * either calls it directly or packs a status code and payload into a SparseArray for the holder's
 * loadCallback or eventCallback. The kind and target an instance is built with must match the
 * callbacks it is registered for, because a mismatched cast throws ClassCastException at event
 * time. Kind 20 creates a kind-19 instance around itself, so that result is handled through two
 * linked dispatchers.
 */
package app.ad.dispatch;

import adlog.AdLog;

import route.RouteRemover;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import adbridge.AdInitBridge;
import adbridge.BannerAdBridge;
import adbridge.BannerAdRequest;
import adbridge.InterstitialAdBridge;
import adbridge.RewardVideoAdBridge;

import adholder.ExpressNativeItem;
import adholder.InterstitialAdHolder;
import adholder.InterstitialCallbackHolder;
import adholder.NativeAdHolder;
import adholder.NativeAdItem;
import adholder.NativeAdItemCallback;
import adholder.NativeCallbackHolder;
import adholder.NativeExpressAdHolder;
import adholder.NativeItemCallback;
import adholder.NativeListAdHolder;
import adholder.AdErrorWrapper;
import adholder.SplashAdHolder;
import adholder.SplashCallbackHolder;
import adholder.VideoAdHolder;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.U_2;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.hjq.bar.OnTitleBarListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.valtaza.endic.lib.ui.WordListFragment;
import com.valtaza.endic.lib.ui.WordListPresenter;
import com.valtaza.more.CommonMoreInfoActivity;
import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersys.lib.user.bean.User;
import com.valtaza.usersysui.lib.base.BaseBindPhoneFragment;
import com.valtaza.usersysui.lib.base.BaseModifyPhoneFragment;
import com.valtaza.usersysui.lib.base.BasePhoneCodeFragment;
import com.valtaza.usersysui.lib.base.BasePhoneLoginFragment;
import com.valtaza.usersysui.lib.base.LogoutConfirmListener;
import com.valtaza.usersysui.lib.vip.BaseVipCenterFragment;

import app.splash.SplashAdLoader;

import loading.LoadingDismissListener;

import callback.ActorLinesDataCallback;

import flc.ast.activity.ActorLinesActivity;
import flc.ast.activity.CollectActivity;
import flc.ast.activity.EngSentencePractiseActivity;
import flc.ast.bean.SentenceBean;
import flc.ast.provider.LinesProvider;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Route;

import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.bean.StkResEnSentence;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * 广告、支付与请求回调的集中分发器。
 *
 * <p>{@code kind} 选择各回调走哪个分支，{@code target} 是该分支的被包装对象。</p>
 */
public final class AdCallbackDispatcher implements
        SplashAdLoader,
        EventListener.Factory,
        NativeADEventListener,
        UnifiedBannerADListener,
        GDTAppDialogClickListener,
        NativeADUnifiedListener,
        UnifiedInterstitialADListener, NativeExpressMediaListener, RewardVideoADListener, OnConfirmListener, LoadingDismissListener, INewReqRetCallback, RouteRemover, ActorLinesDataCallback, OnTitleBarListener {

    /**
     * Being volatile, a reference written here by one thread is seen by later reads on other
     * threads, with no locking.
     */
    public static volatile AdCallbackDispatcher instance;

    /** 分发选择器，决定各回调走哪个分支。 */
    public final int kind;

    /** 被包装方，具体类型随 {@link #kind} 而定。 */
    public Object target;

    /**
     * Leaves target null, so it must be assigned before any callback arrives; every branch casts
     * target and dereferences it, and a null target ends in a NullPointerException.
     */
    public AdCallbackDispatcher(final int kind) {
        this.kind = kind;
    }

    private void handleClick() {
    }

    private void handleClose() {
    }

    private void handleError(final AdError error) {
    }

    private void handleExpose() {
    }

    private void handleLoad() {
    }

    private void handleNoAdError(final AdError error) {
    }

    private void handleShow() {
    }

    private void handleReward() {}

    private void handleVideo() {

    }

    private void handleResult() {

    }

    private void handleCache() {

    }

    /**
     * With kind 25 the target goes, as an AuthTask, to the static AuthTask.a. Every other kind
     * treats the target as a PayTask and calls its own dismissLoading.
     */
    @Override
    public void dismissLoading() {
        switch (kind) {
            case 25: {
                AuthTask.a((AuthTask) target);
                return;
            }
            default: {
                ((PayTask) target).dismissLoading();
            }
        }
    }

    /**
     * Answers with the wrapped loader's state. No check of its own is added, so a target that is
     * not a SplashAdLoader fails the cast.
     */
    @Override
    public boolean isReady() {
        return ((SplashAdLoader) target).isReady();
    }

    /**
     * Synchronized on this dispatcher so that removals made through it from different threads are
     * serialized, since LinkedHashSet has no locking of its own. The target is the set built by
     * the no-argument constructor, and removing a route that is absent leaves the set unchanged.
     */
    public synchronized void removeRoute(Route route) {
        ((LinkedHashSet<Route>) target).remove(route);
    }

    /**
     * Ignores the call and returns the same target object each time, so every call created through
     * this factory shares one EventListener instance and all of its state.
     */
    @Override
    public EventListener create(final Call call) {
        return (EventListener) target;
    }

    /**
     * The fallback that showSplash uses when it decides not to show an ad. It needs an
     * ADBaseSplashActivity target.
     */
    public void goToMain() {
        ((ADBaseSplashActivity) this.target).goToMainActivity();
    }

    /**
     * Splash-holder path. It logs, then stops when the holder has no callbackHolder or that holder
     * has no eventCallback. Otherwise a fresh array is filled through a_2.s with code 60004 and
     * the two negative keys, and passed to eventCallback. The native and interstitial branches of
     * onADClicked send the same 60004, so a click reaches its consumer under one code whatever the
     * ad format.
     */
    @Override
    public void onADClick() {
        AdLog.log("adn onADClick");
        SplashCallbackHolder save = ((SplashAdHolder) target).callbackHolder;
        if (save == null) {
            return;
        }
        if (save.eventCallback != null) {
            SparseArray data = new SparseArray();
            com.bytedance.sdk.openadsdk.api.plugin.a_2.s(60004, data, -99999987, -99999985, Void.class);
            save.eventCallback.apply(data);
        }
    }

    /**
     * Kinds 6 and 7 tell the interstitial or reward-video bridge directly. Kind 8 forwards code
     * 1009 to the banner's mGMAd. Kind 11 sends 60004 to the native holder's event callback. Any
     * other kind, for example 12, takes the default branch and needs an InterstitialAdHolder
     * target.
     */
    @Override
    public void onADClicked() {
        switch (kind) {
            case 6: {
                InterstitialAdBridge bridge = (InterstitialAdBridge) target;
                bridge.notifyOnClickAd();
                return;
            }
            case 7: {
                RewardVideoAdBridge bridge = (RewardVideoAdBridge) target;
                bridge.notifyOnClickAd();
                return;
            }
            case 8: {
                BannerAdBridge bridge = (BannerAdBridge) target;
                // A banner whose mGMAd is still null drops the click silently instead of failing.
                if (bridge.mGMAd != null) {
                    SparseArray data = new SparseArray();
                    com.bytedance.sdk.openadsdk.api.plugin.a_2.s(1009, data, -99999987, -99999985, Void.class);
                    bridge.mGMAd.apply(data);
                }
                return;
            }
            case 11: {
                AdLog.log("onADClicked");
                NativeCallbackHolder callbackHolder = ((NativeAdHolder) target).callbackHolder;
                // Both the callback holder and its eventCallback may be null before load
                // completes, so each is checked before building the array.
                if (callbackHolder != null && callbackHolder.eventCallback != null) {
                    SparseArray data = new SparseArray();
                    com.bytedance.sdk.openadsdk.api.plugin.a_2.s(60004, data, -99999987, -99999985, Void.class);
                    callbackHolder.eventCallback.apply(data);
                }
                return;
            }
            default: {
                AdLog.log("onADClicked");
                InterstitialCallbackHolder callbackHolder = ((InterstitialAdHolder) target).callbackHolder;
                if (callbackHolder != null && callbackHolder.eventCallback != null) {
                    SparseArray data = new SparseArray();
                    com.bytedance.sdk.openadsdk.api.plugin.a_2.s(60004, data, -99999987, -99999985, Void.class);
                    callbackHolder.eventCallback.apply(data);
                }
            }
        }
    }

    /**
     * Splash close mirrors onADClick, with code 60006 and the same null guards on callbackHolder
     * and eventCallback.
     */
    @Override
    public void onADClose() {
        AdLog.log("adn onADClose");
        SplashCallbackHolder save = ((SplashAdHolder) target).callbackHolder;
        if (save == null) {
            return;
        }
        if (save.eventCallback != null) {
            SparseArray data = new SparseArray();
            com.bytedance.sdk.openadsdk.api.plugin.a_2.s(60006, data, -99999987, -99999985, Void.class);
            save.eventCallback.apply(data);
        }
    }

    /**
     * Kind 8 forwards 1014 to the banner's mGMAd. Kind 11 sends 60006 to the native holder. Kinds
     * not named here, including 6 and 7, reach the default branch, which needs an
     * InterstitialAdHolder target.
     */
    @Override
    public void onADClosed() {
        switch (kind) {
            case 8: {
                BannerAdBridge bridge = (BannerAdBridge) target;
                if (bridge.mGMAd != null) {
                    SparseArray data = new SparseArray();
                    com.bytedance.sdk.openadsdk.api.plugin.a_2.s(1014, data, -99999987, -99999985, Void.class);
                    bridge.mGMAd.apply(data);
                }
                return;
            }
            case 11: {
                AdLog.log("onADClose");
                NativeCallbackHolder callbackHolder = ((NativeAdHolder) target).callbackHolder;
                if (callbackHolder != null && callbackHolder.eventCallback != null) {
                    SparseArray data = new SparseArray();
                    com.bytedance.sdk.openadsdk.api.plugin.a_2.s(60006, data, -99999987, -99999985, Void.class);
                    callbackHolder.eventCallback.apply(data);
                }
                return;
            }
            default: {
                AdLog.log("onADClose");
                InterstitialCallbackHolder callbackHolder = ((InterstitialAdHolder) target).callbackHolder;
                if (callbackHolder != null && callbackHolder.eventCallback != null) {
                    SparseArray data = new SparseArray();
                    com.bytedance.sdk.openadsdk.api.plugin.a_2.s(60006, data, -99999987, -99999985, Void.class);
                    callbackHolder.eventCallback.apply(data);
                }
            }
        }
    }

    @Override
    public void onADError(final AdError adError) {
    }

    @Override
    public void onADExpose() {
    }

    /**
     * Kind 6 reports the show to the interstitial bridge. Every other kind is cast to
     * RewardVideoAdBridge, so this listener is only valid for those two bridge types.
     */
    @Override
    public void onADExposed() {
        switch (kind) {
            case 6: {
                InterstitialAdBridge bridge = (InterstitialAdBridge) target;
                bridge.notifyOnShowAd();
                return;
            }
            default: {
                RewardVideoAdBridge bridge = (RewardVideoAdBridge) target;
                bridge.notifyOnShowAd();
            }
        }
    }

    /**
     * An exposure arrives as 1008 on the banner's mGMAd (kind 8), or as 60009 on the native (kind
     * 11) or interstitial (default) event callback.
     */
    @Override
    public void onADExposure() {
        switch (kind) {
            case 8: {
                BannerAdBridge bridge = (BannerAdBridge) target;
                if (bridge.mGMAd != null) {
                    SparseArray data = new SparseArray();
                    com.bytedance.sdk.openadsdk.api.plugin.a_2.s(1008, data, -99999987, -99999985, Void.class);
                    bridge.mGMAd.apply(data);
                }
                return;
            }
            case 11: {
                AdLog.log("onADExposure");
                NativeCallbackHolder callbackHolder = ((NativeAdHolder) target).callbackHolder;
                if (callbackHolder != null && callbackHolder.eventCallback != null) {
                    SparseArray data = new SparseArray();
                    com.bytedance.sdk.openadsdk.api.plugin.a_2.s(60009, data, -99999987, -99999985, Void.class);
                    callbackHolder.eventCallback.apply(data);
                }
                return;
            }
            default: {
                AdLog.log("onADExposure");
                InterstitialCallbackHolder callbackHolder = ((InterstitialAdHolder) target).callbackHolder;
                if (callbackHolder != null && callbackHolder.eventCallback != null) {
                    SparseArray data = new SparseArray();
                    com.bytedance.sdk.openadsdk.api.plugin.a_2.s(60009, data, -99999987, -99999985, Void.class);
                    callbackHolder.eventCallback.apply(data);
                }
            }
        }
    }

    /**
     * Kind 8 forwards 1016 to the banner, and kind 11 ignores the event. The interstitial default
     * sends 60012 when both callbackHolder and eventCallback exist.
     */
    @Override
    public void onADLeftApplication() {
        switch (kind) {
            case 8: {
                BannerAdBridge bridge = (BannerAdBridge) target;
                if (bridge.mGMAd != null) {
                    SparseArray data = new SparseArray();
                    com.bytedance.sdk.openadsdk.api.plugin.a_2.s(1016, data, -99999987, -99999985, Void.class);
                    bridge.mGMAd.apply(data);
                }
                return;
            }
            case 11: {
                return;
            }
            default: {
                AdLog.log("onADLeftApplication");
                InterstitialCallbackHolder callbackHolder = ((InterstitialAdHolder) target).callbackHolder;
                if (callbackHolder != null && callbackHolder.eventCallback != null) {
                    SparseArray data = new SparseArray();
                    com.bytedance.sdk.openadsdk.api.plugin.a_2.s(60012, data, -99999987, -99999985, Void.class);
                    callbackHolder.eventCallback.apply(data);
                }
            }
        }
    }

    /**
     * Splash load success. Nothing happens without a loadCallback. Otherwise the array holds 60000
     * under key -99999987, null under -99999985, and the holder's callbackHolder under 50005.
     */
    @Override
    public void onADLoad() {
        AdLog.log("adn onADLoad");
        SplashAdHolder holder = (SplashAdHolder) target;
        if (holder.loadCallback == null) {
            return;
        }
        // Runs before callbackHolder is read on the lines below, so the array under key 50005
        // carries whatever this call has prepared.
        holder.ensureCallbackHolder();
        SparseArray data = new SparseArray();
        data.put(-99999987, 60000);
        data.put(-99999985, null);
        data.put(50005, holder.callbackHolder);
        holder.loadCallback.apply(data);
    }

    /**
     * Turns the SDK's list into per-ad item objects for the holder's loadCallback, under key 50015
     * with status 60000. Kind 10 builds ExpressNativeItem wrappers, and other kinds build
     * NativeAdItem wrappers. Order is kept: 3 ads give a 3-item list in the same order. A null
     * list or a missing loadCallback delivers nothing, and then the log reports size 0. An empty,
     * non-null list is still delivered as an empty item list.
     */
    @Override
    public void onADLoaded(List ad) {
        switch (kind) {
            case 10: {
                AdLog.log("onADLoaded native list = " + ad + " list.size = " + (ad != null ? ad.size() : 0));
                NativeListAdHolder holder2 = (NativeListAdHolder) target;
                if (holder2.loadCallback != null && ad != null) {
                    SparseArray data = new SparseArray();
                    data.put(-99999987, 60000);
                    data.put(-99999985, null);
                    // Sized to the incoming list, since exactly one wrapper is added per ad.
                    List<ExpressNativeItem> itemList = new ArrayList(ad.size());
                    for (Object item : ad) {
                        ExpressNativeItem holder = new ExpressNativeItem();
                        holder.destroyed = false;
                        // Each wrapper gets its own callback object built around that wrapper, so
                        // events for one ad are tied to that item alone.
                        holder.itemCallback = new NativeItemCallback(holder);
                        // Every element must be a NativeUnifiedADData, or the cast throws partway
                        // through and no list is delivered.
                        holder.adData = (NativeUnifiedADData) item;
                        itemList.add(holder);
                    }
                    data.put(50015, itemList);
                    holder2.loadCallback.apply(data);
                }
                return;
            }
            default: {
                AdLog.log("onADLoaded native list = " + ad + " list.size = " + (ad != null ? ad.size() : 0));
                NativeExpressAdHolder holder = (NativeExpressAdHolder) target;
                if (holder.loadCallback != null && ad != null) {
                    SparseArray data = new SparseArray();
                    // Reads the size once and walks by index, building the same one-wrapper-per-ad
                    // list as kind 10 but with NativeAdItem.
                    int count = ad.size();
                    List<NativeAdItem> list = new ArrayList(count);
                    int index = 0;
                    while (index < count) {
                        NativeAdItem item = new NativeAdItem();
                        item.destroyed = false;
                        item.itemCallback = new NativeAdItemCallback(item);
                        item.adData = (NativeUnifiedADData) ad.get(index);
                        list.add(item);
                        index++;
                    }
                    data.put(50015, list);
                    data.put(-99999987, 60000);
                    data.put(-99999985, null);
                    holder.loadCallback.apply(data);
                }
            }
        }
    }

    /**
     * Kind 11 ignores the open event. The interstitial default reports it as 60011, once both
     * callbackHolder and eventCallback are present.
     */
    @Override
    public void onADOpened() {
        switch (kind) {
            case 11: {
                return;
            }
            default: {
                AdLog.log("onADOpened");
                InterstitialCallbackHolder callbackHolder = ((InterstitialAdHolder) target).callbackHolder;
                if (callbackHolder == null) {
                    return;
                }
                if (callbackHolder.eventCallback == null) {
                    return;
                } else {
                    SparseArray data = new SparseArray();
                    com.bytedance.sdk.openadsdk.api.plugin.a_2.s(60011, data, -99999987, -99999985, Void.class);
                    callbackHolder.eventCallback.apply(data);
                }
            }
        }
    }

    /**
     * Load success for banners, native and interstitial ads. For kind 8 the resultNotified flag,
     * shared with onNoAD, lets only the first of these two callbacks reach the loader, so a late
     * failure after success, or a second success, is dropped. Kind 11 sends status 60008 with the
     * native callbackHolder. The default does the same for interstitials, creating their
     * callbackHolder here when needed.
     */
    @Override
    public void onADReceive() {
        switch (kind) {
            case 8: {
                BannerAdBridge holder = (BannerAdBridge) target;
                if (!holder.resultNotified) {
                    holder.resultNotified = true;
                    UnifiedBannerView banner = holder.bannerView;
                    BannerAdRequest adRequest = holder.adRequest;
                    if (banner != null) {
                        // Pricing is read only when a banner view exists. Client bidding reports
                        // the exact ECPM, and multi-bidding reports the ECPM level instead.
                        if (adRequest.loader.isClientBidding()) {
                            int ecpm = holder.bannerView.getECPM();
                            // Non-positive prices are sent as zero: a getECPM of -1 becomes
                            // setCpm(0.0), and 35 becomes setCpm(35).
                            holder.setCpm(ecpm > 0 ? ecpm : 0.0);
                        } else if (adRequest.loader.isMultiBidding()) {
                            holder.setCpmLevel(holder.bannerView.getECPMLevel());
                        }
                    }
                    // Runs whether or not pricing was set above, so the loader hears of success
                    // even without a banner view.
                    adRequest.loader.notifyAdSuccess(holder, holder.mGMAd);
                }
                return;
            }
            case 11: {
                AdLog.log("adn onADReceive");
                NativeAdHolder holder = (NativeAdHolder) target;
                if (holder.loadCallback == null) {
                    return;
                }
                holder.ensureCallbackHolder();
                SparseArray data = new SparseArray();
                data.put(-99999987, 60008);
                data.put(-99999985, null);
                data.put(50005, holder.callbackHolder);
                holder.loadCallback.apply(data);
                return;
            }
            default: {
                AdLog.log("adn onADReceive");
                InterstitialAdHolder holder = (InterstitialAdHolder) target;
                if (holder.loadCallback == null) {
                    return;
                }
                // The holder is created here at most once and stored back on the ad holder.
                // onADClicked, onADClosed, onADExposure, onADLeftApplication and onADOpened later
                // read eventCallback from this same object.
                if (holder.callbackHolder == null) {
                    UnifiedInterstitialAD ad = holder.interstitialAd;
                    InterstitialCallbackHolder handoff = new InterstitialCallbackHolder();
                    handoff.interstitialAd = ad;
                    holder.callbackHolder = handoff;
                }
                SparseArray data = new SparseArray();
                data.put(-99999987, 60008);
                data.put(-99999985, null);
                data.put(50005, holder.callbackHolder);
                holder.loadCallback.apply(data);
            }
        }
    }

    /**
     * Splash show event, sent as 60002 once the callback holder and its eventCallback both exist.
     */
    @Override
    public void onADShow() {
        AdLog.log("adn onADShow");
        SplashCallbackHolder holder = ((SplashAdHolder) target).callbackHolder;
        if (holder == null) {
            return;
        }
        if (holder.eventCallback == null) {
            return;
        }
        SparseArray data = new SparseArray();
        com.bytedance.sdk.openadsdk.api.plugin.a_2.s(60002, data, -99999987, -99999985, Void.class);
        holder.eventCallback.apply(data);
    }

    @Override
    public void onADStatusChanged() {
    }

    /**
     * Forwards an SDK dialog button press to the init callback of the mediation config. It does
     * nothing when either the config or its init callback is null.
     */
    @Override
    public void onButtonClick(int buttonId) {
        AdInitBridge bridge = (AdInitBridge) target;
        MediationInitConfig config = bridge.initConfig;
        if (config != null && config.getInitCallback() != null) {
            SparseArray<Object> data = new SparseArray<>();
            com.bytedance.sdk.openadsdk.api.plugin.a_2.s(8212, data, -99999987, -99999985, Void.class);
            // Added after a_2.s has filled the array, so the pressed button id travels in the same
            // array as code 8212.
            data.put(8095, buttonId);
            bridge.initConfig.getInitCallback().apply(data);
        }
    }

    /**
     * Confirm handler for the word-list clearing dialog. The fragment's presenter must be a
     * WordListPresenter for the cast to hold.
     */
    @Override
    public void onConfirm() {
        ((WordListPresenter) ((WordListFragment) target).mPresenter).clearAllDataByType();
    }

    /**
     * Splash load failure: status 60001 plus the SDK error, wrapped, under key 50006. Unlike
     * success, it builds no callback holder.
     */
    @Override
    public void onError(AdError adError) {
        AdLog.log("adnOnError adError = " + adError);
        SplashAdHolder holder = (SplashAdHolder) target;
        if (holder.loadCallback == null) {
            return;
        }
        SparseArray data = new SparseArray();
        data.put(-99999987, 60001);
        data.put(-99999985, null);
        data.put(50006, new AdErrorWrapper(adError));
        holder.loadCallback.apply(data);
    }

    /**
     * Back arrow on the title bar behaves like the system back key for the activity.
     */
    @Override
    public void onLeftClick(View v) {
        ((CommonMoreInfoActivity) target).onBackPressed();
    }

    /**
     * Load failure. Kind 8 reports to the banner loader at most once, through the resultNotified
     * flag shared with onADReceive. Kinds 10, 11 and 12 send status 60001 with the wrapped error
     * to the list, native or interstitial holder's loadCallback. Any other kind hands the target
     * and the error to NativeExpressAdHolder.onAdNoAd.
     */
    @Override
    public void onNoAD(AdError adError) {
        switch (kind) {
            case 8: {
                BannerAdBridge holder = (BannerAdBridge) target;
                if (!holder.resultNotified) {
                    holder.resultNotified = true;
                    BannerAdRequest adRequest = holder.adRequest;
                    // A null error still yields a report: notifyAdFailed(-1, "位置错误").
                    int code = adError != null ? adError.getErrorCode() : -1;
                    String msg = adError != null ? adError.getErrorMsg() : "位置错误";
                    adRequest.loader.notifyAdFailed(code, msg);
                    return;
                }
                return;
            }
            case 10: {
                AdLog.log("onNoAD adError = " + adError);
                NativeListAdHolder listHolder = (NativeListAdHolder) target;
                if (listHolder.loadCallback == null) {
                    return;
                } else {
                    SparseArray data = new SparseArray();
                    data.put(-99999987, 60001);
                    data.put(-99999985, null);
                    AdErrorWrapper error = new AdErrorWrapper(adError);
                    data.put(50006, error);
                    listHolder.loadCallback.apply(data);
                }
                return;
            }
            case 11: {
                AdLog.log("adnOnError adError = " + adError);
                NativeAdHolder nativeHolder = (NativeAdHolder) target;
                if (nativeHolder.loadCallback == null) {
                    return;
                } else {
                    SparseArray data = new SparseArray();
                    data.put(-99999987, 60001);
                    data.put(-99999985, null);
                    AdErrorWrapper error = new AdErrorWrapper(adError);
                    data.put(50006, error);
                    nativeHolder.loadCallback.apply(data);
                }
                return;
            }
            case 12: {
                AdLog.log("adnOnError adError = " + adError);
                InterstitialAdHolder interstitialHolder = (InterstitialAdHolder) target;
                if (interstitialHolder.loadCallback == null) {
                    return;
                } else {
                    SparseArray data = new SparseArray();
                    data.put(-99999987, 60001);
                    data.put(-99999985, null);
                    AdErrorWrapper error = new AdErrorWrapper(adError);
                    data.put(50006, error);
                    interstitialHolder.loadCallback.apply(data);
                }
                return;
            }
            default: {
                AdLog.log("onNoAD adError = " + adError);
                NativeExpressAdHolder.onAdNoAd((NativeExpressAdHolder) target, adError);
            }
        }
    }

    @Override
    public void onRenderFail() {
    }

    @Override
    public void onRenderSuccess() {
    }

    /**
     * Handles fetched data lists: kind 27 for actor lines, kind 28 for collected items, and the
     * default for sentence practice. On failure each branch passes notice to U_2.b and leaves
     * existing data as it was.
     */
    @Override
    public void onResult(boolean success,String notice,Object list) {
        switch (kind) {
            case 27: {
                List results = (List) list;
                if (success) {
                    // An empty or null successful result leaves the adapter showing its previous
                    // list.
                    if (!CollectionUtils.isEmpty(results)) {
                        // Results are copied into a new list, so prepareList and the adapter work
                        // on their own list and not on the one the request returned.
                        ArrayList lines = new ArrayList();
                        lines.addAll(results);
                        LinesProvider.prepareList(lines);
                        ActorLinesActivity.getLinesAdapter((ActorLinesActivity) target).setList(lines);
                    }
                } else {
                    U_2.b(notice);
                }
                return;
            }
            case 28: {
                List results = (List) list;
                if (success) {
                    CollectActivity collectActivity = (CollectActivity) target;
                    // The fetched list replaces the bean list only now, so a tap while it loads
                    // still finds its item's place in the earlier one.
                    CollectActivity.getBeanList(collectActivity).clear();
                    // Unlike kind 27, an empty successful result still empties the bean list here.
                    CollectActivity.getBeanList(collectActivity).addAll(results);
                    LinesProvider.prepareList(CollectActivity.getBeanList(collectActivity));
                } else {
                    U_2.b(notice);
                }
                return;
            }
            default: {
                List results = (List) list;
                if (success) {
                    if (!CollectionUtils.isEmpty(results)) {
                        ArrayList sentences = new ArrayList();
                        int index = 0;
                        int count = results.size();
                        while (index < count) {
                            // One bean per result, keeping the result order.
                            SentenceBean bean = new SentenceBean();
                            // 超过 12 条后随机复用 0..12 号配图
                            if (results.size() > 12) {
                                // With 15 results, items 0 to 11 get image indexes 0 to 11, while
                                // items 12, 13 and 14 each draw a random index from 0 to 12, since
                                // nextInt(13) excludes 13.
                                if (index > 11) {
                                    bean.setImgIndex(new Random().nextInt(13));
                                } else {
                                    bean.setImgIndex(index);
                                }
                            } else {
                                // With 12 or fewer results the index equals the position, so the
                                // highest index used is 11.
                                bean.setImgIndex(index);
                            }
                            // Each result element must be a StkResEnSentence for this cast.
                            bean.setEng(((StkResEnSentence)results.get(index)).getEnglish());
                            bean.setCn(((StkResEnSentence)results.get(index)).getChinese());
                            sentences.add(bean);
                            index++;
                        }
                        EngSentencePractiseActivity.getSentencePractiseAdapter((EngSentencePractiseActivity) target).setList(sentences);
                        // Stored as JSON under the key "sentence" only after the adapter is
                        // updated, and only for a non-empty successful result.
                        SPUtils.getInstance().put("sentence", GsonUtils.toJson(sentences));
                    }
                } else {
                    U_2.b(notice);
                }
            }
        }
    }

    /**
     * Reward event from the splash listener: code 60007 from a_2.s, plus the SDK's reward map.
     */
    @Override
    public void onReward(Map rewardInfo) {
        AdLog.log("adn onReward map = " + rewardInfo);
        SplashCallbackHolder reward = ((SplashAdHolder) target).callbackHolder;
        if (reward == null) {
            return;
        }
        if (reward.eventCallback == null) {
            return;
        }
        SparseArray holdState = new SparseArray();
        com.bytedance.sdk.openadsdk.api.plugin.a_2.s(60007, holdState, -99999987, -99999985, Void.class);
        // Put after a_2.s has filled the array, so the reward map under key 50010 sits alongside
        // the event code.
        holdState.put(50010, rewardInfo);
        reward.eventCallback.apply(holdState);
    }

    @Override
    public void onRightClick(View v) {
    }

    @Override
    public void onTitleClick(View v) {
    }

    /**
     * Kind 11 sends status 60003 with the native callbackHolder, kind 12 ignores the event, and
     * every other kind does the same as kind 11 for the splash holder.
     */
    @Override
    public void onVideoCached() {
        switch (kind) {
            case 11: {
                AdLog.log("adn onVideoCached");
                NativeAdHolder holder = (NativeAdHolder) target;
                if (holder.loadCallback == null) {
                    return;
                }
                holder.ensureCallbackHolder();
                SparseArray data = new SparseArray();
                data.put(-99999987, 60003);
                data.put(-99999985, null);
                data.put(50005, holder.callbackHolder);
                holder.loadCallback.apply(data);
                return;
            }
            case 12: {
                return;
            }
            default: {
                AdLog.log("adn onVideoCached");
                SplashAdHolder holder = (SplashAdHolder) target;
                if (holder.loadCallback == null) {
                    return;
                }
                holder.ensureCallbackHolder();
                SparseArray data = new SparseArray();
                data.put(-99999987, 60003);
                data.put(-99999985, null);
                data.put(50005, holder.callbackHolder);
                holder.loadCallback.apply(data);
            }
        }
    }

    /**
     * Splash video end, sent to the event callback as code 60005.
     */
    @Override
    public void onVideoComplete() {
        AdLog.log("adn onVideoComplete");
        SplashCallbackHolder holder = ((SplashAdHolder) target).callbackHolder;
        if (holder == null) {
            return;
        }
        if (holder.eventCallback == null) {
            return;
        }
        SparseArray data = new SparseArray();
        com.bytedance.sdk.openadsdk.api.plugin.a_2.s(60005, data, -99999987, -99999985, Void.class);
        holder.eventCallback.apply(data);
    }

    /**
     * Video failure for the express holder, sent to loadCallback, not to an event callback. It
     * carries status 60010, Void.class under -99999985, and the wrapped error under 50006.
     */
    @Override
    public void onVideoError(NativeExpressADView adView, AdError adError) {
        AdLog.log("onVideoError nativeExpressADView = " + adView + " adError = " + adError);
        VideoAdHolder holder = (VideoAdHolder) target;
        if (holder.loadCallback == null) {
            return;
        }
        SparseArray data = new SparseArray();
        data.put(-99999987, 60010);
        data.put(-99999985, Void.class);
        data.put(50006, new AdErrorWrapper(adError));
        holder.loadCallback.apply(data);
    }

    @Override
    public void onVideoInit(NativeExpressADView adView) {
    }

    @Override
    public void onVideoLoading(NativeExpressADView adView) {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView adView) {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView adView) {
    }

    @Override
    public void onVideoPause(NativeExpressADView adView) {
    }

    @Override
    public void onVideoReady(NativeExpressADView adView, long videoDuration) {
    }

    @Override
    public void onVideoStart(NativeExpressADView adView) {
    }

    /**
     * Sets both values at once, so callbacks can arrive immediately with no later assignment of
     * target.
     */
    public AdCallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 with the context wrapped in a ContextHolder.
     */
    public AdCallbackDispatcher(Context context) {
        this.kind = 0;
        this.target = new ContextHolder(context);
    }

    /**
     * The loader in target is asked to show an ad only when the config does not skip ads for this
     * activity, ads are enabled, and the device check passes. The checks run in that order and
     * stop at the first failure. Otherwise the passed callback's goToMain moves straight on, so
     * the callback must wrap an ADBaseSplashActivity.
     */
    @Override
    public void showSplash(ADBaseSplashActivity activity, FrameLayout container, String caller, AdCallbackDispatcher callback) {
        final AppConfigManager config = AppConfigManager.getInstance();
        if (!config.shouldSkipAd(activity) && config.isAdEnabled() && DeviceCheckUtil.isRealUserDevice()) {
            ((SplashAdLoader) target).showSplash(activity, container, caller, callback);
        } else {
            callback.goToMain();
        }
    }

    /**
     * Kind 5 with an empty insertion-ordered set, which removeRoute later trims.
     */
    public AdCallbackDispatcher() {
        this.kind = 5;
        this.target = new LinkedHashSet();
    }

    @Override
    public void onVideoCached(NativeExpressADView adView) {
    }

    /**
     * End of an express video. The code 60005 array goes to the holder's loadCallback, and only
     * when that callback is set.
     */
    @Override
    public void onVideoComplete(NativeExpressADView adView) {
        AdLog.log("onVideoComplete nativeExpressADView = " + adView);
        VideoAdHolder videoHolder = (VideoAdHolder) target;
        if (videoHolder.loadCallback == null) {
            return;
        }
        SparseArray data = new SparseArray();
        com.bytedance.sdk.openadsdk.api.plugin.a_2.s(60005, data, -99999987, -99999985, Void.class);
        videoHolder.loadCallback.apply(data);
    }

    /**
     * Handles results from the user-account API. Kind 18 binds a phone, 19 and 20 modify it, 21
     * sends a code, 22 logs in, 23 logs out, and the default loads VIP packages. Each fragment
     * branch closes its progress dialog. On failure each branch except 19 passes msg to U_2.b.
     */
    @Override
    public void onResult(int code,String msg, Object data) {
        switch (kind) {
            case 18: {
                User vipPackageList = (User) data;
                BaseBindPhoneFragment baseBindPhoneFragment = (BaseBindPhoneFragment) target;
                baseBindPhoneFragment.dismissDialog();
                // A null user counts as failure here. The activity is left open so the user can
                // retry.
                if (vipPackageList == null) {
                    U_2.b(msg);
                    return;
                }
                baseBindPhoneFragment.getActivity().onBackPressed();
                return;
            }
            case 19: {
                User user = (User) data;
                // Here target is the kind-20 dispatcher that created this one, so the modify-phone
                // fragment is reached through its target. The dialog is closed and the screen left
                // whatever user came back.
                AdCallbackDispatcher holder = (AdCallbackDispatcher) target;
                ((BaseModifyPhoneFragment) holder.target).dismissDialog();
                ((BaseModifyPhoneFragment) holder.target).getActivity().onBackPressed();
                return;
            }
            case 20: {
                // Unboxing requires a non-null Boolean; a null data throws NullPointerException
                // here.
                boolean finish = (Boolean) data;
                BaseModifyPhoneFragment baseModifyPhoneFragment = (BaseModifyPhoneFragment) target;
                if (!finish) {
                    baseModifyPhoneFragment.dismissDialog();
                    U_2.b(msg);
                    return;
                }
                // fetch the user info
                UserModule.userApi().getUserInfo(baseModifyPhoneFragment, new AdCallbackDispatcher(this, 19));
                return;
            }
            case 21: {
                Boolean bool = (Boolean) data;
                BasePhoneCodeFragment fragment = (BasePhoneCodeFragment) target;
                fragment.dismissDialog();
                if (bool == null || !bool) {
                    U_2.b(msg);
                    return;
                }
                // Starts a 60-step countdown. The send button is disabled first and the task is
                // posted to the fragment's handler, so the countdown begins on that handler's
                // thread.
                BasePhoneCodeFragment.setCountdown(fragment, 60);
                BasePhoneCodeFragment.getSendCodeButton(fragment).setEnabled(false);
                BasePhoneCodeFragment.getCountdownHandler(fragment).post(BasePhoneCodeFragment.getCountdownTask(fragment));
                return;
            }
            case 22: {
                User user = (User) data;
                BasePhoneLoginFragment basePhoneLoginFragment = (BasePhoneLoginFragment) target;
                basePhoneLoginFragment.dismissDialog();
                if (user == null) {
                    U_2.b(msg);
                    return;
                }
                // -1 is the Android value of Activity.RESULT_OK, so the caller sees a successful
                // login before this activity finishes.
                basePhoneLoginFragment.getActivity().setResult(-1);
                basePhoneLoginFragment.getActivity().finish();
                return;
            }
            case 23: {
                Boolean bool = (Boolean) data;
                LogoutConfirmListener listener = (LogoutConfirmListener) target;
                listener.fragment.dismissDialog();
                if (bool == null || !bool) {
                    U_2.b(msg);
                    return;
                }
                // Logs out locally only after the server confirms, then closes the activity that
                // hosts the confirming fragment.
                UserModule.userApi().logout();
                listener.fragment.getActivity().finish();
                return;
            }
            default: {
                List vipPackageList = (List) data;
                ((BaseVipCenterFragment) target).dismissDialog(500L);
                // An empty or null list passes msg to U_2.b but does not return. The adapter below
                // is still given that list.
                if (vipPackageList == null || vipPackageList.size() == 0) {
                    U_2.b(msg);
                }
                // The adapter may be null, for example before the view is built. The list and
                // refresh are then skipped and the data is not kept.
                if (BaseVipCenterFragment.getPackageAdapter((BaseVipCenterFragment) target) != null) {
                    BaseVipCenterFragment.getPackageAdapter((BaseVipCenterFragment) target).setNewInstance(vipPackageList);
                    BaseVipCenterFragment.refreshPackages((BaseVipCenterFragment) target);
                }
            }
        }
    }
}
