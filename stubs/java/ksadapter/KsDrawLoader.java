// Stand-in for the GroMore Kuaishou adapter's draw-ad loader (not served here).
package ksadapter;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.KsDrawAd;

import java.lang.ref.WeakReference;

public class KsDrawLoader {
    public KsDrawAd drawAd;
    public WeakReference<Context> contextRef;
    public View drawView;
    public AdSlot slot;
    public int renderWidth = -1;
    public int renderHeight = -1;

    public void notifyRenderSuccess(int width, int height) {
        renderWidth = width;
        renderHeight = height;
    }
}
