package app.profile.data

/** The interests the stores are built with; they call nothing on it yet. */
interface RemoteInterestSource
