// Stand-in for the empty androidx.compose.ui.Modifier (Modifier.Companion) under an invented name:
// INSTANCE behaves exactly like Modifier, to which every call is handed on.
package ui

import androidx.compose.ui.Modifier

class EmptyModifier private constructor() : Modifier by Modifier {
    companion object {
        @JvmField
        val INSTANCE = EmptyModifier()
    }
}
