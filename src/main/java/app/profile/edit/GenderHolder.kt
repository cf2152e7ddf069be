package app.profile.edit

/** The gender chosen in the gender picker. */
typealias GenderHolder = schema.Gender
