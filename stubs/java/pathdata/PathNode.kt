// Stand-in for androidx.core.graphics.PathParser.PathDataNode under an invented name (its
// constructors are package-private there): one path command letter with its numeric arguments.
package pathdata

class PathNode(val type: Char, val params: FloatArray) {
    /** A deep copy: the arguments are copied, not shared. */
    constructor(other: PathNode) : this(other.type, other.params.copyOf())
}
