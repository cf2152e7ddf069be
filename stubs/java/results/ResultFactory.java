// Stand-in for kotlin.ResultKt.createFailure under the name the app's Java code calls: the result
// value of a failed call.
package results;

public final class ResultFactory {
    private ResultFactory() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
