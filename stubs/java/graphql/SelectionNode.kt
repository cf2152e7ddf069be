// Stand-in for Apollo Kotlin 4's com.apollographql.apollo.api.CompiledSelection under the name the
// mutations' Java selections (graphql family) use: a field or fragment holding the served selection.
package graphql

import com.apollographql.apollo.api.CompiledSelection
import i4.t_2

open class SelectionNode(override val apollo: CompiledSelection) : t_2()
