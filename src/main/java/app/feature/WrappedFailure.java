/*
 * ErrorWrapper subtype whose only content is the cause handed to the superclass.
 */
package app.feature;

import errors.ErrorWrapper;

public final class WrappedFailure extends ErrorWrapper {
    public WrappedFailure(Throwable cause) {
        super(cause);
    }
}
