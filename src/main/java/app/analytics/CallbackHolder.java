/*
 * Wraps one non-null Callback in an immutable holder; a null callback fails the check in the
 * constructor.
 */
package app.analytics;

public final class CallbackHolder {
    public final Callback callback;

    public CallbackHolder(Callback callback) {
        common.Checks.notNull(callback);
        this.callback = callback;
    }

    public interface Callback {}
}
