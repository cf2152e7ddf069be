package settings

/** The Adapter of a setting row: its option column's adapter. */
class SettingAdapters(@JvmField val optionAdapter: Any)
