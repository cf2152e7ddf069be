package repository

import api.VisitApi
import app.auth.AccountProvider
import appinfo.ApplicationInfoProvider
import dispatch.AppDispatchers
import prefs.VisitPreferences

/**
 * The repository over the visit server's API. SwitchingProvider builds it with the dispatchers and
 * the app info; AppComponent's createVisitRepository builds it with the signed-in account and the
 * app preferences.
 */
class VisitRepository private constructor(
    @JvmField val api: VisitApi,
    @JvmField val dispatchers: AppDispatchers?,
    @JvmField val applicationInfo: ApplicationInfoProvider?,
    @JvmField val accountProvider: AccountProvider?,
    @JvmField val preferences: VisitPreferences?
) {
    constructor(api: VisitApi, dispatchers: AppDispatchers, applicationInfo: ApplicationInfoProvider) :
        this(api, dispatchers, applicationInfo, null, null)

    constructor(api: VisitApi, accountProvider: AccountProvider, preferences: VisitPreferences) :
        this(api, null, null, accountProvider, preferences)
}
