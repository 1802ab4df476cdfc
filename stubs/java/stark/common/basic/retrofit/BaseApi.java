// Stand-in for the maker's stark framework (not served here): runs a retrofit call and reports its body on the main thread.
package stark.common.basic.retrofit;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseApi {

    public interface IObserverCallback<T> {
        void onResult(boolean success, String msg, T data);
    }

    /** Enqueues call; the callback is skipped once owner is destroyed. */
    public static <T> void handleObservable(final LifecycleOwner owner, Call<T> call, final IObserverCallback<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                if (alive(owner)) {
                    callback.onResult(response.isSuccessful(), response.message(), response.body());
                }
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                if (alive(owner)) {
                    callback.onResult(false, t.getMessage(), null);
                }
            }
        });
    }

    static boolean alive(LifecycleOwner owner) {
        return owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }
}
