// Stand-in for androidx.compose.animation.core.Transition under its minified name z.l0_2.
package z

typealias l0_2 = androidx.compose.animation.core.Transition<*>
