// The replacement of the app's server (which can't be had here), for the start command and the
// tests: an HTTP server on 127.0.0.1 that keeps its state in memory, seeded from seed.json, and
// answers each request from what it carries and what was stored before. start() points the app at
// it through localserver.ServerSetting.
package localserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

class LocalServer private constructor(val state: ServerState) {
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val routes = ArrayList<Route>()

    val url: String
        get() = "http://127.0.0.1:${server.address.port}"

    class Request(
        val method: String,
        val path: String,
        val query: Map<String, String>,
        val headers: Map<String, String>,
        val body: String,
        val data: ByteArray = body.toByteArray(),
    ) {
        /** The values of the route's {name} segments. */
        var pathParams: Map<String, String> = emptyMap()

        /** The bearer token of the Authorization header, if any. */
        val bearer: String?
            get() = headers["authorization"]?.removePrefix("Bearer ")?.takeIf { it.isNotBlank() }

        fun json(): JSONObject = if (body.isBlank()) JSONObject() else JSONObject(body)

        /** The fields of a form-encoded body. */
        fun form(): Map<String, String> = parameters(body)

        /** Every value of a form field that the body repeats (e.g. ids[]=1&ids[]=2). */
        fun formValues(name: String): List<String> = pairs(body).filter { it.first == name }.map { it.second }
    }

    class Response(val status: Int, val body: String = "", val contentType: String = "application/json", val data: ByteArray = body.toByteArray())

    private class Route(val method: String, val path: String, val handler: (Request) -> Response) {
        private val segments = path.trim('/').split('/')

        /** The {name} values when the path matches this route's pattern, else null. */
        fun match(requestPath: String): Map<String, String>? {
            val parts = requestPath.trim('/').split('/')
            if (parts.size != segments.size) return null
            val params = HashMap<String, String>()
            for ((pattern, part) in segments.zip(parts)) {
                if (pattern.startsWith("{") && pattern.endsWith("}")) params[pattern.substring(1, pattern.length - 1)] = decode(part)
                else if (pattern != part) return null
            }
            return params
        }
    }

    fun route(method: String, path: String, handler: (Request) -> Response) {
        routes.add(Route(method, path, handler))
    }

    private fun handle(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val query = parameters(uri.rawQuery ?: "")
        val headers = exchange.requestHeaders.entries.associate { (key, values) -> key.lowercase() to values.first() }
        val data = exchange.requestBody.readBytes()
        val request = Request(exchange.requestMethod, uri.path, query, headers, data.decodeToString(), data)
        state.requests.add("${request.method} ${request.path}")
        val route = routes.filter { it.method == request.method }.firstNotNullOfOrNull { r -> r.match(request.path)?.let { r to it } }
        val response = try {
            if ("${request.method} ${request.path}" in state.failing) Response(500, error("failing on purpose")) else route?.let { (r, params) -> request.pathParams = params; r.handler(request) }
                ?: Response(404, error("No route for ${request.method} ${request.path}"))
        } catch (e: Exception) {
            Response(500, error(e.toString()))
        }
        val bytes = response.data
        exchange.responseHeaders.add("Content-Type", response.contentType)
        exchange.sendResponseHeaders(response.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    fun stop() {
        server.stop(0)
        if (running === this) running = null
    }

    companion object {
        @Volatile
        private var running: LocalServer? = null

        /** Starts a server seeded afresh (a new one on each call) and points the app at it. */
        @JvmStatic
        fun start(): LocalServer {
            running?.stop()
            val seed = LocalServer::class.java.getResourceAsStream("seed.json")!!.readBytes().decodeToString()
            val server = LocalServer(ServerState(JSONObject(seed)))
            Routes.install(server)
            server.server.createContext("/") { server.handle(it) }
            server.server.executor = Executors.newCachedThreadPool()
            server.server.start()
            System.setProperty(ServerSetting.PROPERTY, server.url)
            running = server
            return server
        }

        fun error(message: String): String = JSONObject().put("error", message).toString()

        private fun decode(value: String) = URLDecoder.decode(value, "UTF-8")

        /** name=value pairs joined by '&', URL-encoded (a query string or a form body). */
        private fun pairs(raw: String): List<Pair<String, String>> = raw.split('&').filter { it.isNotEmpty() }.map {
            val parts = it.split('=', limit = 2)
            decode(parts[0]) to decode(parts.getOrElse(1) { "" })
        }

        private fun parameters(raw: String): Map<String, String> = pairs(raw).toMap()
    }
}
