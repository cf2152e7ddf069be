// Stand-in for io.ktor.client.request.HttpRequestData under an invented name: data is the served
// request data.
package requests

import io.ktor.client.request.HttpRequestData

class EngineCall(@JvmField val data: HttpRequestData)
