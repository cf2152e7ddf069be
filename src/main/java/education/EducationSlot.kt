/*
 * Draws both slots of the education modal from one lambda class. invoke picks the slot by kind,
 * unwraps the Compose State into an EducationReactor.State, and emits the UI through
 * ComposeRuntime.compose. The order of first and second is swapped between the kinds. Kind 0 reads
 * its state from second. Kind 1 reads its state from first and its reactor from second. Any other
 * kind throws IllegalStateException.
 */
package education

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import designsystem.Theme
import reactor.EducationReactor
import runtime.ComposeRuntime

/**
 * The slots of the education modal as composable lambdas: kind 0 (reactor, state) is the content,
 * the title and message; kind 1 (state, reactor) is the footer, a button that dismisses the modal.
 */
class EducationSlot(
    private val first: Any,
    private val second: Any,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Kind 0 never reads first, and its state sits in second.
            0 -> content(state(second), runtime.Composer(composer))
            // Casting second to EducationReactor throws ClassCastException if the slot was built
            // with kind 0's argument order.
            1 -> footer(state(first), second as EducationReactor, runtime.Composer(composer))
            else -> throw IllegalStateException("EducationSlot kind $kind")
        }
    }

    /**
     * Throws ClassCastException if the value is not a State or does not hold an
     * EducationReactor.State.
     */
    private fun state(value: Any): EducationReactor.State = (value as State<*>).value as EducationReactor.State

    private fun content(state: EducationReactor.State, composer: runtime.Composer) {
        ComposeRuntime.compose(composer) {
            val typography = Theme.LocalTypography.current
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(state.title, style = typography.title)
                Text(state.message, style = typography.body)
            }
        }
    }

    private fun footer(state: EducationReactor.State, reactor: EducationReactor, composer: runtime.Composer) {
        ComposeRuntime.compose(composer) {
            // A tap calls reactor.dismiss. The label comes from the state read when the slot was
            // invoked.
            Button(
                onClick = { reactor.dismiss() },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) {
                Text(state.confirmLabel)
            }
        }
    }
}
