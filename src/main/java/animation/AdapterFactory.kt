package animation

import adapter.AdapterContext

/**
 * Creates a data builder over the given custom scalar adapters (Apollo's BuilderFactory).
 */
interface AdapterFactory {
    fun createAdapter(adapterContext: AdapterContext): Any
}
