package settings

import androidx.lifecycle.Observer

/** Hands each settings action to [onAction]. */
class EventObserver(private val onAction: (SettingsActions) -> Unit) : Observer<SettingsActions> {
    override fun onChanged(value: SettingsActions) = onAction(value)
}
