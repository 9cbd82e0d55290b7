/*
 * Stand-in for the observer type of the HTTP client, which is not served here.
 */
package e.a.a.g;

public interface a<T> {
    /** The request completed after its result. */
    void a();

    /** The result. */
    void e(T t);

    void onError(Throwable e);
}
