package app.model

/** What an EntityMapper yields (DispatchingCallback kind 24). */
interface Model
