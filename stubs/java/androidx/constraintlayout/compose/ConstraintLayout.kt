// Stand-in for androidx.constraintlayout:constraintlayout-compose (not served): ConstraintLayout
// lays its children out in a Compose Box; ConstraintLayoutScope.constrainAs places each child at the
// parent edges its anchors link to. Links between children are not solved.
package androidx.constraintlayout.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ConstraintLayout(modifier: Modifier = Modifier, content: @Composable ConstraintLayoutScope.() -> Unit) {
    Box(modifier) { ConstraintLayoutScope(this).content() }
}
