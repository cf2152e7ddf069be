package app.experience.share

import app.sync.SyncKey
import i4.L_2

/** What a profile form sends: its save and delete requests, under the form's [getKey]. */
interface FormCommands {
    fun getKey(): SyncKey

    fun buildRequest(): L_2

    fun buildDeleteRequest(): L_2
}
