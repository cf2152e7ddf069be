package facebookauth

/** A state of the Facebook sign-in screen. */
interface FacebookAuthState
