// Stand-in for kotlin.NoWhenBranchMatchedException under the minified name R8 merged it into,
// Eg.v_2: thrown where a `when` over an enum meets a constant it has no branch for. The two
// arguments only mark which merged constructor was used.
package Eg

class v_2(@Suppress("UNUSED_PARAMETER") flag: Boolean, kind: Int) : RuntimeException("No branch matched (case $kind)")
