// Stand-in for androidx.compose.ui.materialize (ComposedModifierKt) under an invented name.
package ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import runtime.Composer

object ModifierMaterializer {
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.composer.materialize(modifier)
}
