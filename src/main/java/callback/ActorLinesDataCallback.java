package callback;

/**
 * The result of a content request: whether it worked, its message and its data.
 */
public interface ActorLinesDataCallback<T> {

    void onResult(boolean success, String msg, T data);
}
