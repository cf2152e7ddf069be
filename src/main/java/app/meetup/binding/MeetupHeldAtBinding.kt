/*
 * Exposes meetup.MeetupHeldAtBinding under the app.meetup.binding package name.
 */
package app.meetup.binding

typealias MeetupHeldAtBinding = meetup.MeetupHeldAtBinding
