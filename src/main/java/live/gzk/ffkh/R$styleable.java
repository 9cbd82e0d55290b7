/*
 * Holds one two-element int array; its reference is final, but its elements are not.
 */
package live.gzk.ffkh;

public final class R$styleable {
    private R$styleable() {}

    public static final int[] MaterialSpinner = {
        2130903171,
        2130904435
    };
}
