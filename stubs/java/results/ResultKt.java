// Stand-in for kotlin.ResultKt (throwOnFailure) under the name the Java suspend lambdas import:
// rethrows the failure a resumed coroutine was handed.
package results;

public final class ResultKt {
    private ResultKt() {
    }

    public static void buildRepeatPattern(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
