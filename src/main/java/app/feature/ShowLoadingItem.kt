/*
 * PageLoadBlock sends this before fetching the page after its cursor.
 */
package app.feature

data object ShowLoadingItem : ListMutation
