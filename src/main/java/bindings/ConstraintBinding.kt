// The privacy status choice row that ProfileViewBinder kind 26 binds ("onSelectedListener",
// "privacyStatusData", "selected").
package bindings

typealias ConstraintBinding = holders.PrivacyStatusHolder
