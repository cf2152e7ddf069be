package entity

/** A project as a post lists it (the company's other positions). */
typealias Project = app.analytics.events.PostData
