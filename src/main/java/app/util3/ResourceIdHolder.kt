package app.util3

/** The prefix (a package name) of the resource names built as "<prefix>/id/<name>". */
class ResourceIdHolder(@JvmField val prefix: String)
