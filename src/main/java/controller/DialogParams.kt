package controller

/** The parameters of an alert dialog being built (AlertController.AlertParams). */
class DialogParams {
    var message: CharSequence? = null
}
