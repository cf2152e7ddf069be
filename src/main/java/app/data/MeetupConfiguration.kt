package app.data

/** A row of the MeetupConfiguration table: when a meetup is held. */
data class MeetupConfiguration(val projectId: ProjectId, val heldAt: Rg.u_2?)
