/*
 * Login mutation enabling or disabling the interest step; Mapper kind 29 builds it.
 */
package app.login

data class InterestSelectionChanged(val enabled: Boolean) : LoginMutation()
