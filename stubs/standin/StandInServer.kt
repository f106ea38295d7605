// Plain stand-in of the remote game-server hosting service (the real one commands other machines, so it is
// not rebuilt). It listens on 127.0.0.1, prints each operation and its decoded request, and answers with the
// reply file <Operation>.json from its reply folder, encoded in the request's own protocol. It computes nothing.
package standin

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.fasterxml.jackson.dataformat.cbor.databind.CBORMapper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

public class StandInServer(port: Int, private val replies: File, private val log: (String) -> Unit = ::println) : AutoCloseable {
    private val json = ObjectMapper()
    private val cbor = CBORMapper()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/") { exchange -> exchange.use { answer(it) } }
        start()
    }

    /** The port it listens on, also when it was started on port 0. */
    public val port: Int get() = server.address.port

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val isCbor = path.startsWith("/service/GameLift/operation/")
        val operation = if (isCbor) path.substringAfterLast('/') else exchange.requestHeaders.getFirst("X-Amz-Target").orEmpty().substringAfter('.')
        val mapper = if (isCbor) cbor else json
        val body = exchange.requestBody.readBytes()
        log("$operation ${if (body.isEmpty()) "{}" else json.writeValueAsString(mapper.readTree(body))}")

        val file = File(replies, "$operation.json")
        val reply = if (file.isFile) json.readTree(file) as ObjectNode else json.createObjectNode().put("__type", "NotFoundException").put("Message", "No reply for $operation")
        val status = if (reply.has("__type")) 400 else 200
        if (isCbor) exchange.responseHeaders.add("smithy-protocol", "rpc-v2-cbor")
        exchange.responseHeaders.add("Content-Type", if (isCbor) "application/cbor" else "application/x-amz-json-1.1")
        val bytes = mapper.writeValueAsBytes(reply)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    override fun close() {
        server.stop(0)
    }
}

/** Arguments: port, reply folder. */
public fun main(args: Array<String>) {
    val server = StandInServer(args.getOrElse(0) { "8080" }.toInt(), File(args.getOrElse(1) { "stubs/replies" }))
    println("stand-in listening on http://127.0.0.1:${server.port}")
}
