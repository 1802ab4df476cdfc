// Stand-in for the maker's stark framework (not served here): a presenter that BaseMvpActivity attaches to its view.
package stark.common.basic.base;

public abstract class BasePresenter<V extends IView> {
    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }
}
