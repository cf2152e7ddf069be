// Stand-in for androidx.compose.runtime.changelist.Operations (internal to the runtime) under an
// invented name: a stack of recorded operations whose int and object arguments are pushed after
// each operation, into the last slots of intArgs and objectArgs.
package changelist

class OperationStack {

    /** One kind of operation: how many int and object arguments it takes, and their names. */
    abstract class Operation(val ints: Int, val objects: Int) {
        open fun intParamName(index: Int): String = "IntParameter($index)"

        open fun objectParamName(index: Int): String = "ObjectParameter($index)"
    }

    private val operations = ArrayList<Operation>()

    var intArgs = IntArray(16)
    var intArgsSize = 0
    var objectArgs = arrayOfNulls<Any?>(16)
    var objectArgsSize = 0

    // Bit i marks argument i of the top operation as pushed.
    var pushedIntMask = 0
    var pushedObjectMask = 0

    val size: Int
        get() = operations.size

    /** Pushes an operation and reserves its argument slots; its arguments are pushed next. */
    fun push(operation: Operation) {
        operations.add(operation)
        if (intArgsSize + operation.ints > intArgs.size) {
            intArgs = intArgs.copyOf(maxOf(intArgs.size * 2, intArgsSize + operation.ints))
        }
        if (objectArgsSize + operation.objects > objectArgs.size) {
            objectArgs = objectArgs.copyOf(maxOf(objectArgs.size * 2, objectArgsSize + operation.objects))
        }
        intArgsSize += operation.ints
        objectArgsSize += operation.objects
        pushedIntMask = 0
        pushedObjectMask = 0
    }

    fun peekOperation(): Operation = operations.last()
}
