// The string helpers R8 merged with the Safe Args helpers (join, concat).
package app.util3

typealias ParseHelper = textformat.ParseHelper
