// Stand-in for a web-page library's page view (not served here): a WebView with back and refresh buttons,
// whose clicks go to flc.ast.activity.DelegatingClickListener kind 1.
package web;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import flc.ast.activity.DelegatingClickListener;

/**
 * Back and refresh are empty Views stacked over the WebView, sharing listener kind 1, and client
 * starts as a DefaultWebPageClient.
 */
public class WebPageView extends FrameLayout {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public WebPageClient client;
    public View backButton;
    public View refreshButton;
    private final WebView webView;

    public WebPageView(Context context) {
        super(context);
        webView = new WebView(context);
        addView(webView);
        client = new DefaultWebPageClient(webView);
        backButton = new View(context);
        refreshButton = new View(context);
        addView(backButton);
        addView(refreshButton);
        backButton.setOnClickListener(new DelegatingClickListener(this, 1));
        refreshButton.setOnClickListener(new DelegatingClickListener(this, 1));
    }

    public WebView getWebView() {
        return webView;
    }

    public View getRefreshButton() {
        return refreshButton;
    }
}
