package lambdas

import app.ui.sheet.InfoDialog
import app.ui.sheet.SheetContent

/** A merged callback; [kind] picks the body. 27: a row of an InfoDialog was tapped, handed to the dialog's callback. */
class ActionLambda(private val kind: Int, private val target: Any) : (SheetContent) -> Unit {
    override fun invoke(content: SheetContent) {
        when (kind) {
            27 -> (target as InfoDialog).let { it.callback.bind(it, content) }
            else -> throw IllegalStateException("Unknown action lambda kind $kind")
        }
    }
}
