/*
 * ApiException subtype built from a cause and adding nothing else.
 */
package app.feature;

public final class ParseFailure extends ApiException {
    public ParseFailure(Throwable cause) {
        super(cause);
    }
}
