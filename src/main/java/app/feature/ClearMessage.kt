/*
 * A ListMutation with no fields: one shared instance stands for the change.
 */
package app.feature

data object ClearMessage : ListMutation
