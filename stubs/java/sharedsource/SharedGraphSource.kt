// Stand-in for a source of the shared SDK that reads through the module graph's service.
package sharedsource

import graph.SharedService
import shared.SharedModule

class SharedGraphSource(graph: SharedModule.Graph, @JvmField val kind: Int) {
    @JvmField
    val service: SharedService = graph.service
}
