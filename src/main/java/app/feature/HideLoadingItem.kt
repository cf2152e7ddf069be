/*
 * PageLoadBlock sends this after a failed page load, before its message.
 */
package app.feature

data object HideLoadingItem : ListMutation
