/*
 * A ProfileMutation that carries the chosen photo's Uri, which may be null.
 */
package app.profile.edit

import android.net.Uri

data class PhotoChanged(val value: Uri?) : ProfileMutation
