package app.error

/** An error that is part of a normal flow (such as a cancelled sign-in): handlers don't show it. */
interface ExpectedError
