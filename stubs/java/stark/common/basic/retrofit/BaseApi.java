// Stand-in for the maker's stark framework (not served here): runs a retrofit call and reports its body on the main thread.
package stark.common.basic.retrofit;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseApi {

    public interface IObserverCallback<T> {
        void onResult(boolean success, String msg, T data);
    }

    /** Enqueues call; the callback runs on the main thread, skipped once owner is destroyed. */
    public static <T> void handleObservable(final LifecycleOwner owner, Call<T> call, final IObserverCallback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                main.post(() -> {
                    if (alive(owner)) {
                        callback.onResult(response.isSuccessful(), response.message(), response.body());
                    }
                });
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                main.post(() -> {
                    if (alive(owner)) {
                        callback.onResult(false, t.getMessage(), null);
                    }
                });
            }
        });
    }

    static boolean alive(LifecycleOwner owner) {
        return owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }
}
