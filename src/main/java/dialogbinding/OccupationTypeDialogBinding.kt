package dialogbinding

/** The occupation type dialog's binding, under the name its insets callback casts to. */
typealias OccupationTypeDialogBinding = occupationbinding.ViewProfileOccupationTypeEditBinding
