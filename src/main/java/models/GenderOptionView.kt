package models

/** The view a gender row is bound to. */
typealias GenderOptionView = profileitems.GenderHolder
