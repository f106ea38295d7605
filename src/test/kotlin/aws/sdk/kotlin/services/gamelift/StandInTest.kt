package aws.sdk.kotlin.services.gamelift

import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.io.TempDir
import com.sun.net.httpserver.HttpServer
import standin.StandInServer
import java.io.File
import java.net.InetSocketAddress

/** Starts the stand-in on a free port with replies the test writes, and a client pointed at it. */
abstract class StandInTest {
    @TempDir
    lateinit var replies: File

    protected val seen = mutableListOf<String>()
    protected val server by lazy { StandInServer(0, replies) { synchronized(seen) { seen.add(it) } } }
    protected val client by lazy { GameLiftClient { endpointUrl = "http://127.0.0.1:${server.port}" } }

    @AfterEach
    fun stop() {
        client.close()
        server.close()
    }

    protected fun reply(operation: String, json: String) = File(replies, "$operation.json").writeText(json)

    /** Runs [block] with a client pointed at a bare server that answers every request with [status] and [body]. */
    protected fun answering(status: Int, body: ByteArray?, block: (GameLiftClient) -> Unit) {
        val raw = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { it.sendResponseHeaders(status, body?.size?.toLong() ?: -1); body?.let(it.responseBody::write); it.close() }
            start()
        }
        try {
            GameLiftClient { endpointUrl = "http://127.0.0.1:${raw.address.port}" }.use(block)
        } finally {
            raw.stop(0)
        }
    }
}
