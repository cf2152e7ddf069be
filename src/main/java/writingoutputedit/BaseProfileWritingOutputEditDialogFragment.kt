package writingoutputedit

/** Base of the writing output editor: the edit dialogs' full-screen dialog fragment. */
abstract class BaseProfileWritingOutputEditDialogFragment : Tb.EditBaseDialogFragment() {
    fun setDialogTheme(themeResId: Int) = setDialogStyle(themeResId)
}
