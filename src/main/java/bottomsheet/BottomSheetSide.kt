package bottomsheet

/** Which edge of its anchor a hint lines up with. */
enum class BottomSheetSide {
    START,
    END,
}
