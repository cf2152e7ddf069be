package v9

import F.ButtonScope
import H7.ComposeHelpers
import T.Composer
import app.compose.helpers.styledText

/**
 * Supplies the content of a composable button: one styled text read from a string resource, with
 * zeros, nulls and false passed for the other arguments.
 */
object CompanyMemberButtonLambda : Function3<ButtonScope, Composer, Int, Unit> {

    override fun invoke(buttonScope: ButtonScope, composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: keep the previous content.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            styledText(ComposeHelpers.stringResource(2132017275, composer), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
}
