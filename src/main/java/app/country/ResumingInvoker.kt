/*
 * Ignores its scope argument and only calls c() on the held state.
 */
package app.country

import R.Q0_2

class ResumingInvoker(
    val state: Q0_2
) : suspend (Eg.C_2) -> Unit {
    override suspend fun invoke(scope: Eg.C_2) {
        state.c()
    }
}
