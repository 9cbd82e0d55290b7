/*
 * Stand-in for the HTTP client, which is not served here: the request without a body that q makes.
 */
package h.f.i;

public class t extends r {
    t(String url) {
        super(url);
    }
}
