package app.playcore.tasks

/** Play Core's Tasks: tasks already completed with a result or an error. */
typealias TaskResults = l6.j_2
