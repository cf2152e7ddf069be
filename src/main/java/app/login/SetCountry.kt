package app.login

/** The country chosen for sign-up: the same mutation as [CountrySelected]. */
typealias SetCountry = CountrySelected
