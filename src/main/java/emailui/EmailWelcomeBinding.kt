package emailui

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import com.milarex.android.visit.onboarding.R
import welcome.EmailWelcomeState

/** The e-mail welcome screen's binding: its content layout and the coordinator messages show on. */
class EmailWelcomeBinding(val coordinator: CoordinatorLayout) : ViewBinding {
    val content: ConstraintLayout = coordinator.findViewById(R.id.email_welcome_content)
    val message: TextView = coordinator.findViewById(R.id.email_welcome_message)
    val passwordButton: Button = coordinator.findViewById(R.id.email_welcome_password_button)

    override fun getRoot(): View = coordinator

    /** Shows the address signed up with; the password can't be asked for again while it is being set. */
    fun bind(state: Any?) {
        val welcome = state as? EmailWelcomeState
        message.text = welcome?.let { coordinator.context.getString(R.string.email_welcome_message, it.email) }
        passwordButton.isEnabled = welcome != null && !welcome.isProcessing
    }
}
