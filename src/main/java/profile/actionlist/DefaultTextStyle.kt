package profile.actionlist

import android.content.Intent
import androidx.navigation.ActivityNavigator

/**
 * R8 merged this into the action list's file under a name of that file. It is the navigator
 * extras with which an activity destination (the main screen) replaces the task it is opened from,
 * so Back does not return to sign-in.
 */
fun defaultTextStyle(): ActivityNavigator.Extras =
    ActivityNavigator.Extras.Builder().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).build()
