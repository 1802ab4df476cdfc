// Stand-in for the maker's stark framework (not served here): the result of a request.
package stark.common.basic.retrofit;

public interface INewReqRetCallback<T> {
    void onResult(int code, String msg, T data);
}
