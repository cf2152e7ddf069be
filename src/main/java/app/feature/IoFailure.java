/*
 * Concrete ApiException that carries only the cause it is built with.
 */
package app.feature;

public final class IoFailure extends ApiException {
    public IoFailure(Throwable cause) {
        super(cause);
    }
}
