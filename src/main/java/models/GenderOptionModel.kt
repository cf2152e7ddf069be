package models

/** A row of the gender choice. */
typealias GenderOptionModel = profileitems.GenderModel_
