// Stand-in for dagger.hilt.internal.GeneratedComponentManager under its minified name Ue.b_2:
// e() is generatedComponent(), so Hilt's own managers find the app's components through it too.
package Ue

import dagger.hilt.internal.GeneratedComponentManager

interface b_2 : GeneratedComponentManager<Any> {
    fun e(): Any

    override fun generatedComponent(): Any = e()
}
