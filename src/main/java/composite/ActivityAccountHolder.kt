package composite

import android.app.Activity
import app.auth.AccountProvider

/** The signed-in account as seen from one activity. */
class ActivityAccountHolder(val activity: Activity, val accountProvider: AccountProvider)
