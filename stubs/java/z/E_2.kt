// Stand-in for androidx.compose.animation.core.FloatAnimationSpec under its minified name z.E_2.
package z

typealias E_2 = androidx.compose.animation.core.FloatAnimationSpec
