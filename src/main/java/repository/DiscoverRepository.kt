package repository

import api.RemoteApi
import app.db.AppDatabase
import settings.LocaleSettings
import kotlin.coroutines.CoroutineContext

/** The discover tab's repository: the server's sections cached per locale in the database. */
class DiscoverRepository(
    @JvmField val api: RemoteApi,
    @JvmField val database: AppDatabase,
    @JvmField val localeSettings: LocaleSettings,
    @JvmField val dispatcher: CoroutineContext,
)
