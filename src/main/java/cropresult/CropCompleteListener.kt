package cropresult

/**
 * The crop-complete callback of ProfileCropImageActivity is the shared callback object built with
 * (binding, kind, activity): its onCropComplete hands the cropped bitmap to the activity.
 */
typealias CropCompleteListener = ui.profile.callbacks.ProfileCallbackDispatcher
