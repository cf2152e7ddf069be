package delegates

import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import kotlin.reflect.KClass

/** navArgs(): the Safe Args class built lazily from the arguments of the owner the producer gives. */
class ViewModelDelegate<Args : NavArgs>(argsClass: KClass<Args>, ownerProducer: () -> r2.o_2) :
    Lazy<Args> by NavArgsLazy(argsClass, { checkNotNull(ownerProducer().arguments) { "No arguments" } })
