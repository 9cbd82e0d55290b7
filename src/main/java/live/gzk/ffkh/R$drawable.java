/*
 * Holds nothing, and the private constructor prevents creating instances.
 */
package live.gzk.ffkh;

public final class R$drawable {

    private R$drawable() {

    }
}
