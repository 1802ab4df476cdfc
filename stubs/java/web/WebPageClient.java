// Stand-in for a web-page library's page client (not served here).
package web;

public interface WebPageClient {
    void handleBack();
}
