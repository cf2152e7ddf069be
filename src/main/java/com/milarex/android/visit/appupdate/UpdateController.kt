package com.milarex.android.visit.appupdate

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor
import javax.inject.Inject
import state.UpdateState

/**
 * In-app updates through the Play Store: the update manager MainActivity registers its install
 * listener with and asks for the update info, the executor the info arrives on, and the stored
 * update state. startUpdate opens the Play Store's update flow of the given type for a result.
 */
class UpdateController @Inject constructor(context: Context) {
    @JvmField
    val appUpdateManager: W6.e_2 = W6.e_2(context)

    /** The main thread's executor: update results are handled where the UI can be touched. */
    @JvmField
    val executor: Executor = ContextCompat.getMainExecutor(context)

    @JvmField
    val updateState: UpdateState = UpdateState(context)

    /** The same update manager, as the click handlers name it. */
    val client: W6.e_2
        get() = appUpdateManager

    /**
     * Starts the update flow for [updateType] (an InAppUpdate$UpdateType, which is package-private) with
     * its request code. Does nothing when the update info does not allow that type.
     */
    @Throws(IntentSender.SendIntentException::class)
    fun startUpdate(activity: Activity, info: W6.a_2, updateType: Enum<*>) {
        val type = updateType as `InAppUpdate$UpdateType`
        val intent = info.a(W6.l_2.a(type.appUpdateType)) ?: return
        activity.startIntentSenderForResult(intent.intentSender, type.requestCode, null, 0, 0, 0, null)
    }

    /**
     * The result of an update flow started by startUpdate. A declined or failed immediate update
     * is logged; the user is asked again the next time the info is requested.
     */
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int) {
        val type = `InAppUpdate$UpdateType`.values().firstOrNull { it.requestCode == requestCode } ?: return
        if (resultCode != Activity.RESULT_OK) {
            Bh.c_2.a.h("$activity: ${type.name} update flow ended with result $resultCode")
        }
    }
}
