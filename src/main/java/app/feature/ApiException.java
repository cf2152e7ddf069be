/*
 * Abstract checked exception whose only state is the cause given to its constructor.
 */
package app.feature;

public abstract class ApiException extends Exception {
    public ApiException(Throwable cause) {
        super(cause);
    }
}
