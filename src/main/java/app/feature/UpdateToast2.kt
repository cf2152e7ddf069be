/*
 * Action carrying a toast value, which is typed ImageKt.
 */
package app.feature

import app.mapper.ImageKt

data class UpdateToast2(val toast: ImageKt) : Action()
