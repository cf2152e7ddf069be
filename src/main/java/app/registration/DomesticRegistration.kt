/*
 * Names onboarding's DomesticRegistration within the registration package.
 */
package app.registration

typealias DomesticRegistration = app.onboarding.DomesticRegistration
