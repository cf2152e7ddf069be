package app.welcome

import android.view.View
import android.widget.EditText

/** The social welcome screen's binding, as its email row's click reads its input. */
class SocialWelcomeBinding(@JvmField val root: View, @JvmField val input: EditText)
