package bottomsheet

/** Which side of its anchor a hint shows on. */
enum class BottomSheetState {
    TOP,
    BOTTOM,
}
