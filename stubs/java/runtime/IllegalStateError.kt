// Stand-in for Kotlin's NoWhenBranchMatchedException under an invented name: a when over a sealed
// type reached no branch (the arguments are the decompiled constructor's marker and kind).
package runtime

class IllegalStateError(@Suppress("UNUSED_PARAMETER") marker: Boolean, kind: Int) : IllegalStateException("No branch matched ($kind)")
