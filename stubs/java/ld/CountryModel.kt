// Stand-in for the async-value library's type (the app's loadable.CountryModel) under its short
// package ld, for a loading yes/no value.
package ld

typealias CountryModel = loadable.CountryModel<Boolean?>
