/*
 * ErrorWrapper subtype that just forwards its cause to the superclass.
 */
package app.feature;

import errors.ErrorWrapper;

public final class NetworkFailure extends ErrorWrapper {
    public NetworkFailure(Throwable cause) {
        super(cause);
    }
}
