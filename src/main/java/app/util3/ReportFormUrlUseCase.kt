package app.util3

/**
 * A generated single-view binding that R8 merged with other roles under this name: the layout's
 * root, which binding it is (kind), and the bound view.
 */
class ReportFormUrlUseCase(
    @JvmField val root: Any,
    @JvmField val kind: Int,
    @JvmField val view: Any,
)
