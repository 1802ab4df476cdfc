/*
 * Runs one small job chosen by the type fixed at construction, acting on the object held in
 * target. The jobs include the wheel selection callback, finishing activities, popup teardown, the
 * connection-pool cleanup loop, ad bidding and ad-loader release, building and showing a toast,
 * recorder state changes, countdown and timer ticks, an HTTP/2 ping, a network check and posting a
 * crash payload. Each case casts target to the type it needs, so type and target must agree. Cases
 * 11 and 22 repost this same instance to keep ticking. Case 4 loops until the pool has nothing
 * left to clean, and every other case does its job once and returns.
 */
package app.task;

import adapter.BiddingAd;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.view.ViewCompat;

import com.alipay.sdk.app.H5PayActivity;
import com.blankj.utilcode.util.P_2;
import com.blankj.utilcode.util.S_2;
import com.blankj.utilcode.util.T_2;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.U_2;
import com.blankj.utilcode.util.Utils;
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;
import com.bytedance.sdk.component.utils.pl;
import com.contrarywind.view.WheelView;
import com.hjq.bar.TitleBar;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.valtaza.endic.lib.ui.ListenWordPresenter;
import com.valtaza.media.recorder.RawAudioRecorder;
import com.valtaza.media.recorder.RecState;
import com.valtaza.media.recorder.StateListener;
import com.valtaza.usersysui.lib.base.BasePhoneCodeFragment;

import common.NetworkCheck;

import connection.Connection;
import connection.ConnectionPool;

import core.AppState;

import crash.CrashEnv;

import flc.ast.R;
import flc.ast.activity.EngTagDetailActivity;
import flc.ast.activity.InputColorResetTask;
import flc.ast.activity.InputModeActivity;
import flc.ast.activity.InputResultTask;
import flc.ast.activity.PronouncerListener;

import http.HttpPoster;

import http2.Http2Connection;

import java.lang.ref.WeakReference;

import ksadapter.KsBannerLoader;
import ksadapter.KsDrawLoader;
import ksadapter.KsFeedLoader;
import ksadapter.KsFullVideoLoader;
import ksadapter.KsInterstitialLoader;
import ksadapter.KsNativeLoader;
import ksadapter.KsRewardVideoLoader;
import ksadapter.KsSplashLoader;

import okhttp3.internal.Util;

import org.json.JSONException;
import org.json.JSONObject;

import popup.PopupController;

import stark.common.basic.utils.TimeUtil;

import ui.ActivityHolder;

/**
 * 按 type 执行不同任务的 Runnable
 */
public final class TaskRunnable implements Runnable{
  
    /**
     * Picks the case in run and is fixed at construction; any value not matched, such as 29 or a
     * negative, falls to the crash-payload default.
     */
    public final int type;
    /**
     * The object the chosen case acts on; a mismatch with the type's expected class throws
     * ClassCastException at run time.
     */
    public Object target;
    /**
     * Read only by case 10 and set only by the recorder constructor.
     */
    private RecState oldState, newState;

  /**
   * Type 28 with no target; case 28 reads target as a Context, so it must be assigned before run.
   */
  public TaskRunnable(){
    this.type = 28;
  }

  /**
   * i picks the case and object must be what that case casts target to; for example, a View with
   * 27 re-enables that view when run.
   */
  public TaskRunnable(Object object, int i){
    this.type = i;
    this.target = object;
  }

  /**
   * Type 10: tells the recorder's state listener of the change from arg1 to arg2.
   */
  public TaskRunnable(RawAudioRecorder recorder, RecState arg1, RecState arg2){
    this.type = 10;
    this.target = recorder;
    this.oldState = arg1;
    this.newState = arg2;
  }

  /**
   * Type 6: the message is kept in target and shown as a toast when run.
   */
  public TaskRunnable(CharSequence message){
    this.type = 6;
    U_2 defaultUtils = U_2.b;
    this.target = message;
  }

  @Override
  public final void run(){

    switch (type) {
      case 0: {
        WheelView wheelView = (WheelView) target;
        // Reports the wheel's current item to its listener; WheelMessageHandler posts this 200 ms
        // after a 3000 message.
        wheelView.onItemSelectedListener.onItemSelected(wheelView.getCurrentItem());
      return;
      }

      case 1: {
        // Cases 1, 21 and 26 each just finish an activity: the target itself, or the one an
        // ActivityHolder carries.
        H5PayActivity activity = (H5PayActivity) target;
        activity.finish();
      return;
      }

      case 2: {
        TitleBar titleBar = (TitleBar) target;
        // Registers the title bar as its own layout-change listener.
        titleBar.addOnLayoutChangeListener(titleBar);
      return;
      }

      case 3: {
        PopupController controller = (PopupController) target;
        // Detaches the popup content from the owner's container, then clears both flags, so the
        // controller is neither showing nor dismissing.
        controller.owner.container.removeView(controller.contentView);
        controller.showing = false;
        controller.dismissing = false;
        return;
      }

      // Each pass counts idle and in-use connections under the pool lock and picks the one idle
      // longest. If it has passed the keep-alive time, or idle connections exceed the maximum, it
      // is removed and its socket closed, and the loop runs again with no wait. Otherwise it waits
      // until that connection would expire: keep-alive 5 min with the longest idle at 2 min gives
      // a 3 min wait. With only in-use connections it waits the full keep-alive, and with none it
      // clears cleanupRunning and returns.
      case 4:
        // 清理空闲连接，并等待到下一次需要清理的时间
        while (true) {
          ConnectionPool pool = (ConnectionPool) target;
          long nanoTime = System.nanoTime();
          long waitNanos;
          computeWait: {
            stopCleanup: {
              Connection longestIdle;
              synchronized (pool) {
                long longestIdleDuration = Long.MIN_VALUE;
                longestIdle = null;
                int idle = 0;
                int inUse = 0;
                for (Connection connection : pool.connections) {
                  // Connections whose allocation count is still positive after pruning count as in
                  // use and are never eviction candidates.
                  if (pool.pruneAndGetAllocationCount(connection, nanoTime) > 0) {
                    inUse++;
                    continue;
                  }
                  idle++;
                  long idleDuration = nanoTime - connection.idleAtNanos;
                  if (idleDuration > longestIdleDuration) {
                    longestIdle = connection;
                    longestIdleDuration = idleDuration;
                  }
                }
                waitNanos = pool.keepAliveDurationNs;
                if (longestIdleDuration < waitNanos && idle <= pool.maxIdleConnections) {
                  if (idle > 0) {
                    waitNanos -= longestIdleDuration;
                    break computeWait;
                  }
                  if (inUse > 0) {
                    break computeWait;
                  }
                  pool.cleanupRunning = false;
                  break stopCleanup;
                }
                pool.connections.remove(longestIdle);
              }
              // The socket is closed after the synchronized block ends, so the pool lock is not
              // held during the close.
              Util.closeQuietly(longestIdle.socket());
              waitNanos = 0L;
              break computeWait;
            }
            // Reached only when there are no connections at all; -1 ends this loop.
            waitNanos = -1L;
          }
          if (waitNanos == -1L) {
            return;
          }
          // An interrupt during the wait evicts every connection, and the loop then starts its
          // next pass.
          try {
            ConnectionPool lock = (ConnectionPool) target;
            // Splits the wait for Object.wait(millis, nanos): 1,500,000 ns becomes 1 ms plus
            // 500,000 ns, and a zero wait skips waiting entirely.
            long millis = waitNanos / 1000000L;
            synchronized (lock) {
              int nanos = (int) (waitNanos - 1000000L * millis);
              if (millis > 0L || nanos > 0) {
                // Waiting on the pool releases its lock, and a notify on the pool ends the wait
                // early.
                lock.wait(millis, nanos);
              }
            }
          } catch (InterruptedException e) {
            ((ConnectionPool) target).evictAll();
          }
        }

      case 5: {
        BiddingAd biddingAd = (BiddingAd) target;
        // CPM is cast to int before the win notification, dropping any fraction.
        int cpm = (int) biddingAd.getCpm();
        biddingAd.ad.sendWinNotification(cpm);
        return;
      }

      case 6: {
        ThreadUtils.runOnUiThread(new com.blankj.utilcode.util.b(1));
        U_2 defaultUtils = U_2.b;
        P_2 toast;
        // 按通知与悬浮窗权限选择 Toast 实现
        if (NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled()
            && !Settings.canDrawOverlays(Utils.getApp())) {
          toast = new T_2(defaultUtils);
        } else {
          // Otherwise a window-based S_2 is used: TYPE_TOAST below API 25, an overlay type when
          // overlay permission is granted (APPLICATION_OVERLAY from API 26, TYPE_PHONE before),
          // else S_2 built from the default utils.
          int sdkInt = Build.VERSION.SDK_INT;
          if (sdkInt < Build.VERSION_CODES.N_MR1) {
            toast = new S_2(WindowManager.LayoutParams.TYPE_TOAST);
          } else if (Settings.canDrawOverlays(Utils.getApp())) {
            if (sdkInt >= Build.VERSION_CODES.O) {
              toast = new S_2(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            } else {
              toast = new S_2(WindowManager.LayoutParams.TYPE_PHONE);
            }
          } else {
            toast = new S_2(defaultUtils, 0);
          }
        }
        // The chosen toast is held only through a WeakReference in U_2.c, so this reference alone
        // does not keep it alive.
        U_2.c = new WeakReference<>(toast);
        U_2 config = toast.b;
        boolean dark = "dark".equals(null);
        CharSequence text = (CharSequence) target;
        // Icon slots are read in the order left, top, right and bottom, matching the icon views
        // filled below.
        Drawable[] icons = config.a;
        // With all four icon slots empty no view is inflated here, and the toast's own view is
        // reused below.
        View view;
        if (!dark && !"light".equals(null) && icons[0] == null && icons[1] == null && icons[2] == null
            && icons[3] == null) {
          view = null;
        } else {
          // Inflates the toast layout, sets the text and shows the icon view for each slot that
          // has a drawable; empty slots leave their views untouched.
          view = ((LayoutInflater) Utils.getApp().getSystemService("layout_inflater")).inflate(R.layout.utils_toast_view, null);
          TextView messageView = (TextView) view.findViewById(android.R.id.message);
          if ("dark".equals(null)) {
            ((GradientDrawable) view.getBackground().mutate()).setColor(Color.parseColor("#BB000000"));
            messageView.setTextColor(-1);
          }
          messageView.setText(text);
          if (icons[0] != null) {
            View iconView = view.findViewById(R.id.utvLeftIconView);
            ViewCompat.setBackground(iconView, icons[0]);
            iconView.setVisibility(View.VISIBLE);
          }
          if (icons[1] != null) {
            View iconView = view.findViewById(R.id.utvTopIconView);
            ViewCompat.setBackground(iconView, icons[1]);
            iconView.setVisibility(View.VISIBLE);
          }
          if (icons[2] != null) {
            View iconView = view.findViewById(R.id.utvRightIconView);
            ViewCompat.setBackground(iconView, icons[2]);
            iconView.setVisibility(View.VISIBLE);
          }
          if (icons[3] != null) {
            View iconView = view.findViewById(R.id.utvBottomIconView);
            ViewCompat.setBackground(iconView, icons[3]);
            iconView.setVisibility(View.VISIBLE);
          }
        }
        if (view != null) {
          toast.c = view;
          toast.a.setView(view);
          toast.c();
        } else {
          // The existing view is kept only if it has a message TextView; otherwise the layout is
          // inflated, so the setText below always finds one.
          View currentView = toast.a.getView();
          toast.c = currentView;
          if (currentView == null || currentView.findViewById(android.R.id.message) == null) {
            View inflated = toast.c = ((LayoutInflater) Utils.getApp().getSystemService("layout_inflater"))
                .inflate(R.layout.utils_toast_view, null);
            toast.a.setView(inflated);
          }
          ((TextView) toast.c.findViewById(android.R.id.message)).setText(text);
          toast.c();
        }
        toast.d();
      return;
      }

      // Cases 7 and 8 do the same thing: call a() on the S_2 target.
      case 7:
        ((S_2) target).a();
      return;

      case 8:
        ((S_2) target).a();
      return;

      case 9: {
        ListenWordPresenter listenWordPresenter = (ListenWordPresenter) target;
        listenWordPresenter.next();
      return;
      }

      case 10: {
        // The listener is fetched when the task runs, so one set after this task was built is
        // still reached; with none set nothing happens.
        StateListener listener = RawAudioRecorder.access$600((RawAudioRecorder) target);
        if (listener != null) {
          listener.onStateChange(oldState, newState);
        }
        return;
      }

      case 11: {
        BasePhoneCodeFragment basePhoneCodeFragment = (BasePhoneCodeFragment) target;
        // Counts down once per run, and the re-read count picks the branch. From 60 the button
        // shows 59 and this instance is reposted after 1000 ms; at 0 the button is enabled again
        // and shows the text with an empty number, with no further post.
        int remaining = BasePhoneCodeFragment.j(basePhoneCodeFragment) - 1;
        BasePhoneCodeFragment.n(basePhoneCodeFragment, remaining);

        if (BasePhoneCodeFragment.j(basePhoneCodeFragment) <= 0) {
          BasePhoneCodeFragment.l(basePhoneCodeFragment).setEnabled(true);
          BasePhoneCodeFragment.l(basePhoneCodeFragment).setText(basePhoneCodeFragment.getString(R.string.send_code_countdown, ""));

        } else {
          String countdown = String.valueOf(BasePhoneCodeFragment.j(basePhoneCodeFragment));
          BasePhoneCodeFragment.l(basePhoneCodeFragment).setText(basePhoneCodeFragment.getString(R.string.send_code_countdown, countdown));
          BasePhoneCodeFragment.k(basePhoneCodeFragment).postDelayed(this, 1000L);
        }
        return;
      }

      case 12: {
        KsDrawLoader drawLoader = (KsDrawLoader) target;
        // The draw view is built only while both the ad and the context are present; if either is
        // gone, no render success is reported.
        if (drawLoader.drawAd != null) {
          Context context = (Context) drawLoader.contextRef.get();
          if (context != null) {
            drawLoader.drawView = drawLoader.drawAd.getDrawView(context);
            int width = drawLoader.slot.getWidth();
            int height = drawLoader.slot.getHeight();
            drawLoader.notifyRenderSuccess(width, height);
            return;
          }
        }
      return;
      }

      // Cases 13, 14 and 17 call the loader's release. Cases 15, 16, 18 and 19 detach the ad's
      // listener and drop the reference, so a second run finds null and does nothing.
      case 13:
        ((KsSplashLoader) target).release();
        return;

      case 14:
        ((KsBannerLoader) target).release();
        return;

      case 15: {
        KsNativeLoader nativeLoader = (KsNativeLoader) target;
        KsNativeAd ksNativeAd = nativeLoader.nativeAd;
        if (ksNativeAd != null) {
          ksNativeAd.setVideoPlayListener(null);
          nativeLoader.nativeAd = null;
        }
      return;
      }

      case 16: {
        KsFullVideoLoader fullVideoLoader = (KsFullVideoLoader) target;
        MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy");
        KsFullScreenVideoAd fullVideoAd = fullVideoLoader.fullScreenVideoAd;
        if (fullVideoAd != null) {
          fullVideoAd.setFullScreenVideoAdInteractionListener(null);
          fullVideoLoader.fullScreenVideoAd = null;
        }
      return;
      }

      case 17:
        ((KsFeedLoader) target).release();
        return;

      case 18: {
        KsInterstitialLoader interstitialLoader = (KsInterstitialLoader) target;
        KsInterstitialAd interstitialAd = interstitialLoader.interstitialAd;
        if (interstitialAd != null) {
          interstitialAd.setAdInteractionListener(null);
          interstitialLoader.interstitialAd = null;
        }
      return;
      }

      case 19: {
        KsRewardVideoLoader rewardVideoLoader = (KsRewardVideoLoader) target;
        KsRewardVideoAd rewardVideoAd = rewardVideoLoader.rewardVideoAd;
        if (rewardVideoAd != null) {
          rewardVideoAd.setRewardAdInteractionListener(null);
          rewardVideoLoader.rewardVideoAd = null;
        }
      return;
      }

      case 20: {
        // The thread is named after the connection while the ping is written, and the finally
        // block restores the old name even if writePing throws.
        StringBuilder sb = new StringBuilder("OkHttp ");
        Http2Connection http2Connection = (Http2Connection) target;
        String connectionName = http2Connection.connectionName;
        String threadName = sb.append(connectionName).append(" ping").toString();

        Thread currentThread = Thread.currentThread();
        String name = currentThread.getName();
        currentThread.setName(threadName);
        try {
          http2Connection.writePing(false, 0, 0);
        } finally {
          currentThread.setName(name);
        }
      return;
      }

      case 21: {
        Activity activity = (Activity) target;
        activity.finish();
      return;
      }

      case 22: {
        EngTagDetailActivity engTagDetailActivity = (EngTagDetailActivity) target;
        // Shows the recording duration as HH:mm:ss and reposts this instance every 500 ms; the
        // text view is null-checked but the repost happens either way, and nothing in this case
        // ends the repeating.
        String hHmmss = TimeUtil.getHHmmss(EngTagDetailActivity.getAudioRecorder(engTagDetailActivity).getRecDuration());
        if (EngTagDetailActivity.getTvDuration(engTagDetailActivity) != null) {
          EngTagDetailActivity.getTvDuration(engTagDetailActivity).setText(hHmmss);
        }
        EngTagDetailActivity.getHandler(engTagDetailActivity).postDelayed(this, 500L);
        return;
      }

      case 23: {
        InputColorResetTask resetTask = (InputColorResetTask) target;
        TextView textView = resetTask.view;
        // Clears the text of the task's view.
        textView.setText("");
      return;
      }

      case 24:
        InputModeActivity.callClickNextPass((InputModeActivity) target);
      return;

      case 25: {
        InputResultTask resultTask = (InputResultTask) target;
        int color = Color.parseColor("#4C7CF9");
        TextView textView1 = resultTask.firstView;
        textView1.setTextColor(color);
        TextView textView2 = resultTask.secondView;
        int color2 = Color.parseColor("#4C7CF9");
        textView2.setTextColor(color2);
      return;
      }

      case 26: {
        ActivityHolder holder = (ActivityHolder) target;
        Activity activity = holder.activity;
        activity.finish();
      return;
      }

      case 27: {
        View view = (View) target;
        view.setEnabled(true);
      return;
      }

      case 28: {
        Context context = (Context) target;
        try {
          try {
            NetworkCheck networkCheck = new NetworkCheck();
            networkCheck.context = context;
            // Defaults to unavailable: a missing ConnectivityManager, no active network, an
            // unavailable one or any exception while reading the state all report false.
            boolean networkAvailable = false;
            try {
              ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
              if (connectivityManager != null) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                  networkAvailable = true;
                }
              }
            } catch (Exception e) {
              // 无法获取网络状态时视为不可用
            }
            networkCheck.onNetworkChecked(networkAvailable);
          } catch (Throwable th) {
            Context crashContext = CrashEnv.context;
          }
        } finally {
          // Runs whether the check succeeds or throws, so the current state's pronouncer listener
          // always gets onFinish.
          PronouncerListener.from(AppState.current()).onFinish();
        }
        return;
      }
      // Treats target as a crash payload: after the reporter is prepared, the payload is marked as
      // a direct upload and posted to the crash collection endpoint. A JSONException from the put
      // is only logged, and the body is still sent.
      default: {
        JSONObject payload = (JSONObject) target;
        CrashEnv.reporter.prepare();
        try {
          payload.put("upload_scene", "direct");
        } catch (JSONException e) {
          pl.xj(e);
        }
        String body = payload.toString();
        HttpPoster.post("https://apmplus.volces.com/apm/collect/crash", body, true);
        return;
      }
    }
  }

}
