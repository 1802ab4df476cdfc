// Stand-in for the Alipay SDK's loading-dismiss callback (not served here).
package loading;

public interface LoadingDismissListener {
    void dismissLoading();
}
