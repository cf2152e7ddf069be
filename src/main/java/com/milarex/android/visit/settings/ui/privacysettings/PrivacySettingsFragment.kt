package com.milarex.android.visit.settings.ui.privacysettings

import Ue.b_2
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import app.auth.SessionStore
import app.callback.AppComponent
import app.settings.privacy.RequestHeaderProvider

/**
 * The privacy settings: the web page of the signed-in user's privacy settings, loaded with the
 * app's user agent and the user's access token (RequestHeaderProvider kinds 0 and 1).
 */
class PrivacySettingsFragment : Fragment() {
    lateinit var accountProvider: SessionStore

    /** The context the header provider reads before the user agent. */
    fun o0(): Context = requireContext()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val component = (requireContext().applicationContext as b_2).e() as AppComponent
        accountProvider = component.accountProvider.get() as SessionStore
        return WebView(requireContext()).apply {
            settings.userAgentString = RequestHeaderProvider(this@PrivacySettingsFragment, 0)() as String
            @Suppress("UNCHECKED_CAST")
            val headers = RequestHeaderProvider(this@PrivacySettingsFragment, 1)() as Map<String, String>
            loadUrl(component.createDebugOverrides().webUrl("settings/privacy"), headers)
        }
    }
}
