package app.ui

import android.net.Uri
import destination.Destination
import navigation.CompanyTab

/** The page of the company [companyId], opened on [tab] (on its first tab when null). */
data class CompanyPageRequest(val companyId: String, val tab: CompanyTab?) : Destination {
    override val deepLink: Uri
        get() = Uri.parse("milarexvisit://companies/$companyId").buildUpon()
            .apply { if (tab != null) appendQueryParameter("tab", tab.name.lowercase()) }
            .build()
}
