package repository

import dao.AccountDao

/** Saves the updates status the API sends. */
class UpdatesStatusSaver(@JvmField val dao: AccountDao)
