// Stand-in for kotlin.NoWhenBranchMatchedException as R8 left it (a constructor with a flag and a
// code): thrown when a when over an enum meets a value it does not handle.
package coroutines.core

class IllegalStateError(@Suppress("UNUSED_PARAMETER") writableStackTrace: Boolean, code: Int) :
    NoWhenBranchMatchedException("No when branch matched ($code)")
