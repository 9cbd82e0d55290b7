/*
 * Memberless class; the private constructor blocks creating an instance.
 */
package live.gzk.ffkh;

public final class R$animator {
    private R$animator() {}
}
