// Stand-in for the maker's stark framework (not served here): a BaseNoModelActivity whose presenter is made before the views.
package stark.common.basic.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

public abstract class BaseMvpActivity<P, VB extends ViewDataBinding> extends BaseNoModelActivity<VB> {
    public P mPresenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = createPresenter();
        if (mPresenter instanceof BasePresenter) {
            ((BasePresenter<IView>) mPresenter).attachView(getIView());
        }
        super.onCreate(savedInstanceState);
    }

    protected abstract P createPresenter();

    protected abstract IView getIView();

    @Override
    protected void onDestroy() {
        if (mPresenter instanceof BasePresenter) {
            ((BasePresenter<?>) mPresenter).detachView();
        }
        super.onDestroy();
    }
}
