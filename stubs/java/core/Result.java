// Stand-in for kotlin.Result's exceptionOrNull under the name the app's Java code calls, on a
// result value as kotlin.ResultKt.createFailure makes it.
package core;

public final class Result {
    private Result() {
    }

    public static Throwable exceptionOrNull(Object value) {
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }
}
