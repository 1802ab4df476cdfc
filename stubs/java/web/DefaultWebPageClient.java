// Stand-in for a web-page library's default page client (not served here): back goes back in the page history.
package web;

import android.webkit.WebView;

public class DefaultWebPageClient implements WebPageClient {
    private final WebView webView;

    public DefaultWebPageClient(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void handleBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }
}
