package app.profile.edit

import app.graphql.schema.EmploymentType

/** The job's employment type was picked. */
data class EmploymentTypeChanged(val employmentType: EmploymentType)
