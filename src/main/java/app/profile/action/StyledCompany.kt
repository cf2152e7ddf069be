package app.profile.action

import ui.actionlist.util.ButtonStyle

/** A company and the colours of its buttons. */
data class StyledCompany(val name: String, val buttonStyle: ButtonStyle?)
