/*
 * Exercises the AI API helper against a local stub server started once for the class; each call
 * gets a token, sends its file and delivers a result through a callback the test records. await
 * spins the main looper until the running total of results is reached and checks that the last one
 * came on the main thread. One test checks successful results decoded from the inputs, the other
 * how failures are reported.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import sdkserver.SdkServer;
import stark.common.apis.baidu.bean.BdAiBaseRet;
import stark.common.apis.baidu.bean.BdAiHmSegRet;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.apis.baidu.bean.BdAiSpeechRet;

/** The Baidu AI calls (the README's example): speech recognition, business licence OCR, body segmentation. */
@RunWith(RobolectricTestRunner.class)
public class BdAiApiTest {

    private static final String DIR = "stubs/java/sdkserver/";
    private static SdkServer server;
    private final List<Object[]> results = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = new SdkServer(new File(DIR));
        // The server's address is published as the stub.server property before any test runs and
        // cleared after all of them.
        System.setProperty("stub.server", server.start());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("stub.server");
        server.stop();
    }

    /** Records a result, and whether it came on the main thread. */
    private void add(boolean ok, String msg, Object ret) {
        // Index 3 records whether the callback ran on the main looper.
        results.add(new Object[]{ok, msg, ret, Looper.myLooper() == Looper.getMainLooper()});
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about five seconds, idling the main looper so
     * posted callbacks run; count is the running total within a test, not a per-call number.
     */
    private Object[] await(int count) {
        for (int i = 0; i < 500 && results.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertEquals(count, results.size());
        assertEquals(true, results.get(count - 1)[3]);
        return results.get(count - 1);
    }

    @Test
    public void eachCallGetsATokenThenItsResultFromTheInput() throws Exception {
        BdAiApiHelper.init("demo-api-key", "demo-secret-key");
        BdAiApiHelper.shortSpeechRec(null, DIR + "hello.pcm", "pcm", 16000, this::add);
        Object[] speech = await(1);
        assertEquals(true, speech[0]);
        assertEquals(Collections.singletonList("hello world"), ((BdAiSpeechRet) speech[2]).getResult());
        SdkServer.Received sent = server.received.get(server.received.size() - 1);
        assertEquals("audio/pcm;rate=16000", sent.contentType);
        // The cuid query value must be 33 characters: a 2 or a 9, then 32 lowercase hex digits.
        assertTrue(sent.query.get("cuid").matches("[29][0-9a-f]{32}"));
        // The request just before recognition went to the token endpoint.
        assertEquals(server.received.get(server.received.size() - 2).path, "/oauth/2.0/token");

        BdAiApiHelper.businessLicense(null, DIR + "licence.png", this::add);
        Object[] licence = await(2);
        assertEquals(true, licence[0]);
        Map<String, BdAiOcrBusinessLicenseRet.Words> fields = ((BdAiOcrBusinessLicenseRet) licence[2]).getWords_result();
        assertEquals("北京示例科技有限公司", fields.get("单位名称").words);
        assertEquals("91110000600000000X", fields.get("社会信用代码").words);
        assertEquals("北京市海淀区中关村大街1号", fields.get("地址").words);

        BdAiApiHelper.humanSeg(null, DIR + "person.png", this::add);
        Object[] seg = await(3);
        assertEquals(true, seg[0]);
        // Two figures on a plain background; the background of foreground is transparent.
        assertEquals(2, ((BdAiHmSegRet) seg[2]).getPerson_num());
        BufferedImage foreground = ImageIO.read(new ByteArrayInputStream(
                Base64.getDecoder().decode(((BdAiHmSegRet) seg[2]).getForeground())));
        // A pixel inside a figure is opaque, while the corner pixel is fully transparent, with
        // every ARGB channel zero.
        assertEquals(0xff803020, foreground.getRGB(16, 20));
        assertEquals(0, foreground.getRGB(0, 0));
    }

    @Test
    public void failuresReachTheCallerAsTheCodeReportsThem() {
        BdAiApiHelper.init("demo-api-key", "demo-secret-key");
        // A non-image file makes segmentation fail, with the service's error_msg as both message
        // and body.
        BdAiApiHelper.humanSeg(null, DIR + "hello.pcm", this::add);
        Object[] seg = await(1);
        assertEquals(false, seg[0]);
        assertEquals("image format error", seg[1]);
        assertEquals("image format error", ((BdAiBaseRet) seg[2]).getError_msg());

        // The licence reader passes on a body that carries an error: no licence field in the picture.
        BdAiApiHelper.businessLicense(null, DIR + "person.png", this::add);
        Object[] licence = await(2);
        // Success is true here although the body holds an error, so callers must check error_msg
        // themselves.
        assertEquals(true, licence[0]);
        assertEquals("target recognize error", ((BdAiBaseRet) licence[2]).getError_msg());

        BdAiApiHelper.shortSpeechRec(null, DIR + "person.png", "wav", 8000, this::add);
        // Format and rate go into the content type unchanged, wav at 8000 here, and the service's
        // err_no comes back in the body.
        assertEquals(3301, ((BdAiSpeechRet) await(3)[2]).getErr_no());
        assertEquals("audio/wav;rate=8000", server.received.get(server.received.size() - 1).contentType);

        // With a wrong secret the token request fails, so the callback gets false, the server's
        // message and a null body.
        BdAiApiHelper.init("demo-api-key", "wrong");
        BdAiApiHelper.shortSpeechRec(null, DIR + "hello.pcm", "audio/pcm", 16000, this::add);
        Object[] noToken = await(4);
        assertFalse((Boolean) noToken[0]);
        assertEquals("unknown client id or secret", noToken[1]);
        assertNull(noToken[2]);
    }
}
