/*
 * Names onboarding's OverseasRegistration within the registration package.
 */
package app.registration

typealias OverseasRegistration = app.onboarding.OverseasRegistration
