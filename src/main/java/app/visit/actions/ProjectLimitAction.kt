package app.visit.actions

/** The changes that ProjectApplicationLimitViewModel reduces into its State. */
sealed class ProjectLimitAction
