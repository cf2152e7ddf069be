// Stand-in for Compose material's ModalBottomSheetValue under the minified name R.R0_2.
package R

enum class R0_2 {
    Hidden,
    Expanded,
    HalfExpanded,
}
