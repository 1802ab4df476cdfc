/*
 * One Handler class whose behaviour is fixed by the constructor used: a WheelView's message
 * handler, a Messenger service client registry, a wrapper around another Handler, or a trigger
 * that runs an activity task on the UI thread. dispatchMessage handles types 2 and 3 itself and
 * sends the rest through normal dispatch to handleMessage. The wheel messages 1000, 2000 and 3000
 * are the ones WheelFlingTask and WheelScrollTask send.
 */
package app.wheel;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.task.TaskRunnable;

import com.blankj.utilcode.util.MessengerUtils$ServerService;
import com.blankj.utilcode.util.n_2;
import com.contrarywind.view.WheelView;

import java.util.concurrent.ConcurrentHashMap;

import ui.ActivityTickTask;
import ui.ActivityTicker;

/**
 * 按 type 分发的消息处理类：0 滚轮，1 Messenger 服务，2 委托给另一个 Handler，3 切到界面线程执行
 */
public final class WheelMessageHandler extends Handler {

    public final int type;
    public Object target;

    /**
     * Wrapper form: no target is set here, so target must be assigned a Handler before any message
     * arrives.
     */
    public WheelMessageHandler() {
        super();
        type = 2;
    }

    /**
     * Bound to the given looper; every message, whatever it holds, triggers one ActivityTickTask.
     */
    public WheelMessageHandler(ActivityTicker ticker, Looper looper) {
        super(looper);
        type = 3;
        target = ticker;
    }

    public WheelMessageHandler(WheelView wheelView) {
        super();
        type = 0;
        target = wheelView;
    }

    public WheelMessageHandler(MessengerUtils$ServerService service) {
        super();
        type = 1;
        target = service;
    }

    @Override
    public void dispatchMessage(Message msg) {
        switch (type) {
            case 2:
                // Exceptions from the wrapped handler are printed and swallowed, so they do not
                // propagate out of this dispatch.
                try {
                    ((Handler) target).dispatchMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 3: {
                ActivityTicker ticker = (ActivityTicker) target;
                Activity activity = ticker.activity;
                // With no activity attached, the message is dropped.
                if (activity != null) {
                    activity.runOnUiThread(new ActivityTickTask(ticker, 1));
                }
                return;
            }
            default:
                // Types 0 and 1 go through normal dispatch, which reaches handleMessage below when
                // the message carries no callback of its own.
                super.dispatchMessage(msg);
                return;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (type) {
            case 0: {
                WheelView wheelView = (WheelView) target;
                // Any other what value is ignored for the wheel.
                switch (msg.what) {
                    // 重绘
                    case 1000:
                        wheelView.invalidate();
                        break;
                    // 平滑滚动
                    case 2000:
                        wheelView.smoothScroll(2);
                        break;
                    // 选中回调
                    case 3000:
                        // The selection callback runs 200 ms later and only when
                        // onItemSelectedListener is non-null.
                        if (wheelView.onItemSelectedListener != null) {
                            wheelView.postDelayed(new TaskRunnable(wheelView, 0), 200L);
                        }
                        break;
                }
                return;
            }
            case 1: {
                int what = msg.what;
                MessengerUtils$ServerService service = (MessengerUtils$ServerService) target;
                ConcurrentHashMap clients = service.a;
                // what 0 registers replyTo under arg1, replacing any previous entry; 1 removes
                // that key; 2 passes the message to the service and its data to the subscriber
                // callback registered under the data's MESSENGER_UTILS key.
                if (what == 0) {
                    // arg1 is autoboxed to an Integer key, the same type remove uses, so a later
                    // unregister finds the entry.
                    clients.put(msg.arg1, msg.replyTo);
                } else if (what == 1) {
                    clients.remove(Integer.valueOf(msg.arg1));
                } else if (what == 2) {
                    int ignored = MessengerUtils$ServerService.d;
                    service.a(msg);
                    BaseBundle data = msg.getData();
                    if (data != null) {
                        String key = data.getString("MESSENGER_UTILS");
                        if (key != null && n_2.a.get(key) != null) {
                            n_2.a.get(key).accept((Bundle) data);
                        }
                    }
                } else {
                    super.handleMessage(msg);
                }
                return;
            }
            // Direct handleMessage calls are forwarded as well; normal dispatch for this type goes
            // to the wrapped handler's dispatchMessage instead.
            case 2:
                ((Handler) target).handleMessage(msg);
                return;
            default:
                super.handleMessage(msg);
                return;
        }

    }
}
