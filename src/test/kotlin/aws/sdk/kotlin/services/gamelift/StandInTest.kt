package aws.sdk.kotlin.services.gamelift

import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.io.TempDir
import standin.StandInServer
import java.io.File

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
}
