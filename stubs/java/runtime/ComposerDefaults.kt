// Stand-in for androidx.compose.runtime.Composer.Companion under an invented name: EMPTY is the
// runtime's Composer.Empty, the value rememberedValue() returns for a slot not yet written.
package runtime

object ComposerDefaults {
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
