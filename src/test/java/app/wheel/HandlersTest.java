/*
 * Checks handler-based cases: TaskRunnable type 9 stepping a listening quiz, a messenger service's
 * register, send and unregister, WheelMessageHandler swallowing a failing message and forwarding
 * ticks, the network probe, and posting a crash report. Results are gathered in got, and the main
 * looper is idled before each check so that posted messages have been delivered.
 */
package app.wheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import app.task.TaskRunnable;

import com.blankj.utilcode.util.n_2;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valtaza.endic.lib.ui.ListenWordPresenter;
import com.valtaza.endic.lib.ui.base.IBaseTest1View;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import core.AppState;
import crash.CrashEnv;
import sdkserver.SdkServer;
import ui.ActivityTicker;

/** TaskRunnable's and WheelMessageHandler's handler and probe cases: next word, messenger, safe handler, ticks, network probe, crash. */
@RunWith(RobolectricTestRunner.class)
public class HandlersTest {

    private final List<Object> got = new ArrayList<>();

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listeningQuizMovesToItsNextWord() {
        // A dynamic proxy implements the view interface and records only onUpdateNum and
        // onFinishAllWord with their first two arguments. Every other method returns null.
        IBaseTest1View view = (IBaseTest1View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IBaseTest1View.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onUpdateNum") || method.getName().equals("onFinishAllWord")) {
                        got.add(method.getName() + " " + args[0] + " " + args[1]);
                    }
                    return null;
                });
        // Two word ids give this trace: getFirstWord reports 1 of 2, the first type-9 run reports
        // 2 of 2, and the second run reports the finish.
        ListenWordPresenter presenter = new ListenWordPresenter(true, new ArrayList<>(Arrays.asList(1, 2)));
        presenter.attachView(view);
        presenter.getFirstWord();
        new TaskRunnable(presenter, 9).run();
        new TaskRunnable(presenter, 9).run();
        assertEquals(Arrays.asList("onUpdateNum 1 2", "onUpdateNum 2 2", "onFinishAllWord [] 2"), got);
    }

    @Test
    public void messengerClientsRegisterReceiveAndUnregister() throws Exception {
        // The stand-in's literal '$' name reads as a nested class from compiled code, so it is reached by name.
        Object service = Class.forName("com.blankj.utilcode.util.MessengerUtils$ServerService").newInstance();
        // The service's public messenger field is read reflectively, because the class is only
        // reached by name.
        Messenger server = (Messenger) service.getClass().getField("messenger").get(service);
        Messenger client = new Messenger(new Handler(Looper.getMainLooper(), msg -> got.add(msg.what + " " + msg.arg2)));
        // The arguments are what, arg1 and arg2. what 0 with arg1 7 registers the client through
        // replyTo, and a what-2 message then reaches it as "2 41".
        Message register = Message.obtain(null, 0, 7, 0);
        register.replyTo = client;
        server.send(register);
        server.send(Message.obtain(null, 2, 0, 41));
        idle();
        // A subscriber keyed "words" is added. The map is cleared in finally so the subscriber
        // does not outlive this test even if sending throws.
        n_2.a.put("words", data -> got.add("subscriber " + data.getString("word")));
        Message toSubscriber = Message.obtain(null, 2, 0, 43);
        // Naming "words" under the "MESSENGER_UTILS" key routes the message's data to that
        // subscriber, and the registered client still gets "2 43".
        toSubscriber.getData().putString("MESSENGER_UTILS", "words");
        toSubscriber.getData().putString("word", "apple");
        try {
            server.send(toSubscriber);
            idle();
        } finally {
            n_2.a.clear();
        }
        // what 1 with arg1 7 unregisters the client, so message 42 is never recorded and the
        // service's client map must end empty.
        server.send(Message.obtain(null, 1, 7, 0));
        server.send(Message.obtain(null, 2, 0, 42));
        idle();
        assertEquals(Arrays.asList((Object) "2 41", "subscriber apple", "2 43"), got);
        assertTrue(((Map<?, ?>) service.getClass().getField("a").get(service)).isEmpty());
    }

    @Test
    public void safeHandlerSwallowsAFailingMessageAndTickerTicksOnTheUiThread() {
        // The target throws on what 1. The wrapping handler must swallow that failure so idle
        // returns, and message 2 still reaches the target.
        WheelMessageHandler safe = new WheelMessageHandler();
        safe.target = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == 1) {
                throw new IllegalStateException("bad token");
            }
            return got.add("delegated " + msg.what);
        });
        safe.sendEmptyMessage(1);
        safe.sendEmptyMessage(2);
        idle();
        assertEquals(Arrays.asList((Object) "delegated 2"), got);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The ticker's callback records whether it runs on the main looper.
        ActivityTicker ticker = new ActivityTicker(activity, () -> got.add(Looper.myLooper() == Looper.getMainLooper()));
        WheelMessageHandler ticks = new WheelMessageHandler(ticker, Looper.getMainLooper());
        ticks.sendEmptyMessage(5);
        ticks.sendEmptyMessage(6);
        idle();
        // Messages 5 and 6 each give one tick on the main thread. Once the ticker's activity is
        // null, message 7 gives none.
        ticker.activity = null;
        ticks.sendEmptyMessage(7);
        idle();
        assertEquals(Arrays.asList("delegated 2", true, true), got);
    }

    @Test
    public void networkProbeFinishesWhetherOrNotTheCheckThrows() {
        AppState state = AppState.current();
        // Both the type-28 runnable and the one built with no arguments must leave probeFinished
        // set, so the flag is reset before each run.
        for (TaskRunnable probe : new TaskRunnable[]{new TaskRunnable(RuntimeEnvironment.getApplication(), 28), new TaskRunnable()}) {
            state.probeFinished = false;
            probe.run();
            assertTrue(state.probeFinished);
        }
    }

    @Test
    public void crashReportIsTaggedAndPostedToTheReportServer() throws Exception {
        CrashEnv.reporter.prepared = false;
        // A local server is started, and its address is passed through the "stub.server" system
        // property. Both are undone in finally so that a failing report does not leave them for
        // other tests.
        SdkServer server = new SdkServer(new File("stubs/java/sdkserver"));
        System.setProperty("stub.server", server.start());
        try {
            new TaskRunnable(new JSONObject().put("crash_type", "java").put("stack", "NPE at Foo"), 29).run();
        } finally {
            System.clearProperty("stub.server");
            server.stop();
        }
        assertTrue(CrashEnv.reporter.prepared);
        assertEquals(1, server.received.size());
        assertEquals("/apm/collect/crash", server.received.get(0).path);
        // The posted body must be JSON that keeps the given stack and adds an upload_scene of
        // "direct".
        JsonObject report = JsonParser.parseString(new String(server.received.get(0).body, StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals("direct", report.get("upload_scene").getAsString());
        assertEquals("NPE at Foo", report.get("stack").getAsString());
    }
}
