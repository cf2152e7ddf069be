package storage

/** The Adapter of the Message table: its state and contentType columns' adapters. */
class MessageAdapter(@JvmField val kindAdapter: Any, @JvmField val modeAdapter: Any)
