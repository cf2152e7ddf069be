/*
 * Exposes usecase.GetUserCountryUseCase under the domain package; both names are one type.
 */
package domain

typealias GetUserCountryUseCase = usecase.GetUserCountryUseCase
