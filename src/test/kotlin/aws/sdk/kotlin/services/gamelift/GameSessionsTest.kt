/*
 * Covers the GameLift client's game session, player session, queue and placement operations. Each
 * test uses the same steps: register a reply with reply, make one client call, check the parsed
 * fields, then compare the recorded request text in seen. The paginator test instead registers the
 * next page's reply from inside the flow, so that exactly two requests go out per operation. The
 * final tests map error bodies to modeled exceptions, and use answering to get a separate client
 * whose replies carry a status and no body.
 */
package aws.sdk.kotlin.services.gamelift

import aws.sdk.kotlin.services.gamelift.model.*
import aws.sdk.kotlin.services.gamelift.paginators.*
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class GameSessionsTest : StandInTest() {
    @Test
    fun createGameSession() = runBlocking {
        // CreationTime 90 becomes 90 epoch seconds. The single GameProperty comes back as a
        // key/value pair, and the assertions below read it.
        reply("CreateGameSession", """{"GameSession":{"GameSessionId":"gs-1","Status":"ACTIVE","CreationTime":90,"GameProperties":[{"Key":"mode","Value":"duel"}]}}""")
        val session = client.createGameSession(CreateGameSessionRequest {
            fleetId = "f-1"; maximumPlayerSessionCount = 2; gameProperties = listOf(GameProperty { key = "mode"; value = "duel" })
        }).gameSession
        assertEquals("gs-1", session?.gameSessionId)
        assertEquals(GameSessionStatus.SdkUnknown("ACTIVE"), session?.status)
        assertEquals(90L, session?.creationTime?.epochSeconds)
        assertEquals("duel", session?.gameProperties?.single()?.value)
        // MaximumPlayerSessionCount is written as the number 2. GameProperties keeps Key before
        // Value inside each element.
        assertEquals("""CreateGameSession {"FleetId":"f-1","GameProperties":[{"Key":"mode","Value":"duel"}],"MaximumPlayerSessionCount":2}""", seen.single())
    }

    @Test
    fun describeGameSessions() = runBlocking {
        reply("DescribeGameSessions", """{"GameSessions":[{"GameSessionId":"gs-1"}],"NextToken":"t"}""")
        // limit = 1 matches the single session in the reply, and the reply's "t" token is passed
        // back to the caller as is.
        val response = client.describeGameSessions(DescribeGameSessionsRequest { fleetId = "f-1"; limit = 1 })
        assertEquals(listOf("gs-1"), response.gameSessions?.map { it.gameSessionId })
        assertEquals("t", response.nextToken)
        assertEquals("""DescribeGameSessions {"FleetId":"f-1","Limit":1}""", seen.single())
    }

    @Test
    fun describeGameSessionDetails() = runBlocking {
        // Each detail wraps a whole GameSession next to its ProtectionPolicy, so the session id is
        // read one level deeper.
        reply("DescribeGameSessionDetails", """{"GameSessionDetails":[{"GameSession":{"GameSessionId":"gs-1"},"ProtectionPolicy":"FullProtection"}]}""")
        val detail = client.describeGameSessionDetails(DescribeGameSessionDetailsRequest { gameSessionId = "gs-1" }).gameSessionDetails?.single()
        assertEquals("gs-1", detail?.gameSession?.gameSessionId)
        assertEquals("FullProtection", detail?.protectionPolicy?.value)
        assertEquals("""DescribeGameSessionDetails {"GameSessionId":"gs-1"}""", seen.single())
    }

    @Test
    fun terminateGameSession() = runBlocking {
        reply("TerminateGameSession", """{"GameSession":{"GameSessionId":"gs-1","Status":"TERMINATING"}}""")
        val response = client.terminateGameSession(TerminateGameSessionRequest { gameSessionId = "gs-1"; terminationMode = TerminationMode.SdkUnknown("FORCE_TERMINATE") })
        // The status is checked through value, so the assertion holds whichever enum form
        // "TERMINATING" parses to.
        assertEquals("TERMINATING", response.gameSession?.status?.value)
        assertEquals("""TerminateGameSession {"GameSessionId":"gs-1","TerminationMode":"FORCE_TERMINATE"}""", seen.single())
    }

    // JSON 1.1 with the shared GameSession and GameProperty documents (CBOR and JSON names).
    @Test
    fun updateGameSession() = runBlocking {
        reply("UpdateGameSession", """{"GameSession":{"GameSessionId":"gs-1","Name":"new","GameProperties":[{"Key":"k","Value":"v"}]}}""")
        val session = client.updateGameSession(UpdateGameSessionRequest {
            gameSessionId = "gs-1"; name = "new"; gameProperties = listOf(GameProperty { key = "k"; value = "v" })
            // The protection policy goes out as the raw string "NoProtection", last in the
            // request's alphabetical member order.
            protectionPolicy = ProtectionPolicy.SdkUnknown("NoProtection")
        }).gameSession
        assertEquals("new", session?.name)
        assertEquals("k", session?.gameProperties?.single()?.key)
        assertEquals("""UpdateGameSession {"GameProperties":[{"Key":"k","Value":"v"}],"GameSessionId":"gs-1","Name":"new","ProtectionPolicy":"NoProtection"}""", seen.single())
    }

    @Test
    fun createPlayerSession() = runBlocking {
        reply("CreatePlayerSession", """{"PlayerSession":{"PlayerSessionId":"ps-1","PlayerId":"p-1","Port":7777}}""")
        val session = client.createPlayerSession(CreatePlayerSessionRequest { gameSessionId = "gs-1"; playerId = "p-1" }).playerSession
        assertEquals("ps-1", session?.playerSessionId)
        // Port is parsed as an Int, so 7777 is compared against an Int and not a Long.
        assertEquals(7777, session?.port)
        assertEquals("""CreatePlayerSession {"GameSessionId":"gs-1","PlayerId":"p-1"}""", seen.single())
    }

    @Test
    fun createPlayerSessions() = runBlocking {
        reply("CreatePlayerSessions", """{"PlayerSessions":[{"PlayerId":"p-1"},{"PlayerId":"p-2"}]}""")
        val sessions = client.createPlayerSessions(CreatePlayerSessionsRequest {
            // playerDataMap has an entry for p-1 only; the request shows it as a JSON object with
            // that one key, and p-2 has no entry.
            gameSessionId = "gs-1"; playerIds = listOf("p-1", "p-2"); playerDataMap = mapOf("p-1" to "red")
        }).playerSessions
        assertEquals(listOf("p-1", "p-2"), sessions?.map { it.playerId })
        assertEquals("""CreatePlayerSessions {"GameSessionId":"gs-1","PlayerDataMap":{"p-1":"red"},"PlayerIds":["p-1","p-2"]}""", seen.single())
    }

    @Test
    fun createGameSessionQueue() = runBlocking {
        reply("CreateGameSessionQueue", """{"GameSessionQueue":{"Name":"q","TimeoutInSeconds":60}}""")
        val queue = client.createGameSessionQueue(CreateGameSessionQueueRequest { name = "q"; timeoutInSeconds = 60 }).gameSessionQueue
        // TimeoutInSeconds 60 is returned as an Int, and the same value is written in the request
        // below.
        assertEquals(60, queue?.timeoutInSeconds)
        assertEquals("""CreateGameSessionQueue {"Name":"q","TimeoutInSeconds":60}""", seen.single())
    }

    @Test
    fun describeGameSessionQueues() = runBlocking {
        reply("DescribeGameSessionQueues", """{"GameSessionQueues":[{"Name":"q","GameSessionQueueArn":"arn:q"}]}""")
        val queues = client.describeGameSessionQueues(DescribeGameSessionQueuesRequest { names = listOf("q") }).gameSessionQueues
        assertEquals("arn:q", queues?.single()?.gameSessionQueueArn)
        assertEquals("""DescribeGameSessionQueues {"Names":["q"]}""", seen.single())
    }

    @Test
    fun updateGameSessionQueue() = runBlocking {
        reply("UpdateGameSessionQueue", """{"GameSessionQueue":{"Name":"q","TimeoutInSeconds":30}}""")
        val queue = client.updateGameSessionQueue(UpdateGameSessionQueueRequest { name = "q"; timeoutInSeconds = 30 }).gameSessionQueue
        assertEquals(30, queue?.timeoutInSeconds)
        assertEquals("""UpdateGameSessionQueue {"Name":"q","TimeoutInSeconds":30}""", seen.single())
    }

    @Test
    fun deleteGameSessionQueue() = runBlocking {
        // Even an empty reply object gives a non-null response, and that is all this test checks
        // about the response.
        reply("DeleteGameSessionQueue", "{}")
        assertNotNull(client.deleteGameSessionQueue(DeleteGameSessionQueueRequest { name = "q" }))
        assertEquals("""DeleteGameSessionQueue {"Name":"q"}""", seen.single())
    }

    @Test
    fun startGameSessionPlacement() = runBlocking {
        reply("StartGameSessionPlacement", """{"GameSessionPlacement":{"PlacementId":"pl-1","GameSessionQueueName":"q"}}""")
        val placement = client.startGameSessionPlacement(StartGameSessionPlacementRequest {
            placementId = "pl-1"; gameSessionQueueName = "q"
            desiredPlayerSessions = listOf(DesiredPlayerSession { playerId = "p-1" })
            // latencyInMilliseconds is a Float, so 50f is written as 50.0 in the expected request.
            playerLatencies = listOf(PlayerLatency { playerId = "p-1"; regionIdentifier = "r"; latencyInMilliseconds = 50f })
            priorityConfigurationOverride = PriorityConfigurationOverride { locationOrder = listOf("r") }
        }).gameSessionPlacement
        assertEquals("q", placement?.gameSessionQueueName)
        // Inside each PlayerLatencies element, LatencyInMilliseconds comes after RegionIdentifier,
        // so these nested members do not follow alphabetical order. The expected text pins that
        // exact order.
        assertEquals("""StartGameSessionPlacement {"DesiredPlayerSessions":[{"PlayerId":"p-1"}],"GameSessionQueueName":"q","PlacementId":"pl-1","PlayerLatencies":[{"PlayerId":"p-1","RegionIdentifier":"r","LatencyInMilliseconds":50.0}],"PriorityConfigurationOverride":{"LocationOrder":["r"]}}""", seen.single())
    }

    @Test
    fun stopGameSessionPlacement() = runBlocking {
        reply("StopGameSessionPlacement", """{"GameSessionPlacement":{"PlacementId":"pl-1","MaximumPlayerSessionCount":4}}""")
        val placement = client.stopGameSessionPlacement(StopGameSessionPlacementRequest { placementId = "pl-1" }).gameSessionPlacement
        // MaximumPlayerSessionCount 4 is read back as an Int from the placement.
        assertEquals(4, placement?.maximumPlayerSessionCount)
        assertEquals("""StopGameSessionPlacement {"PlacementId":"pl-1"}""", seen.single())
    }

    // Two pages: the second reply is written once the first page has been taken.
    @Test
    fun paginators() = runBlocking {
        // The first page returns token "t1", which makes the paginator send a second request.
        reply("DescribeGameSessions", """{"GameSessions":[{"GameSessionId":"a"}],"NextToken":"t1"}""")
        // onEach sits upstream of the item flattening, so it runs as soon as a page is emitted and
        // before the next request. The second reply is therefore in place when request two goes
        // out. It runs again after the last page, but no request follows.
        val sessions = client.describeGameSessionsPaginated(DescribeGameSessionsRequest { fleetId = "f" })
            .onEach { reply("DescribeGameSessions", """{"GameSessions":[{"GameSessionId":"b"}],"NextToken":""}""") }
            .gameSessions().toList()
        // Items from both pages are joined in page order, so a then b.
        assertEquals(listOf("a", "b"), sessions.map { it.gameSessionId })
        // The second request repeats the fleet id and adds the first page's token, which shows the
        // token is copied into the next request.
        assertEquals("""DescribeGameSessions {"FleetId":"f","NextToken":"t1"}""", seen.last())

        reply("DescribeGameSessionDetails", """{"GameSessionDetails":[{"ProtectionPolicy":"x"}],"NextToken":"t2"}""")
        // Empty request: the only member written for the second call is NextToken, as the check
        // below shows.
        val details = client.describeGameSessionDetailsPaginated(DescribeGameSessionDetailsRequest {})
            .onEach { reply("DescribeGameSessionDetails", """{"GameSessionDetails":[{"ProtectionPolicy":"y"}]}""") }
            .gameSessionDetails().toList()
        // These details have no GameSession, so the protection policy value is the only thing
        // compared: "x" from page one, "y" from page two.
        assertEquals(listOf("x", "y"), details.map { it.protectionPolicy?.value })
        assertEquals("""DescribeGameSessionDetails {"NextToken":"t2"}""", seen.last())

        reply("DescribeGameSessionQueues", """{"GameSessionQueues":[{"Name":"q1"}],"NextToken":"t3"}""")
        val queues = client.describeGameSessionQueuesPaginated(DescribeGameSessionQueuesRequest {})
            .onEach { reply("DescribeGameSessionQueues", """{"GameSessionQueues":[{"Name":"q2"}]}""") }
            .gameSessionQueues().toList()
        assertEquals(listOf("q1", "q2"), queues.map { it.name })
        assertEquals("""DescribeGameSessionQueues {"NextToken":"t3"}""", seen.last())
        // Six entries are three operations times two requests each, which shows that no paginator
        // made a third call after its last page.
        assertEquals(6, seen.size)
    }

    // Modeled errors: one of its own in CBOR (CreatePlayerSession), one in JSON 1.1 (UpdateGameSession).
    @Test
    fun modeledErrors() {
        // Both error replies are registered before either call, one per operation, so the order of
        // the two calls does not matter.
        reply("CreatePlayerSession", """{"__type":"GameSessionFullException","Message":"full"}""")
        reply("UpdateGameSession", """{"__type":"NotFoundException","Message":"gone"}""")
        // The modeled exception type is chosen from "__type", and the body's Message text becomes
        // the exception message.
        val full = assertThrows<GameSessionFullException> { runBlocking { client.createPlayerSession(CreatePlayerSessionRequest {}) } }
        assertEquals("full", full.message)
        val gone = assertThrows<NotFoundException> { runBlocking { client.updateGameSession(UpdateGameSessionRequest {}) } }
        assertEquals("gone", gone.message)
    }

    // TerminateGameSession hands an error without a body to its error function as no bytes.
    @Test
    fun errorWithoutBody() {
        // answering supplies a separate client, named broken here, whose reply has status 500 and
        // no body; the shared client is not used.
        answering(500, null) { broken ->
            val ex = assertThrows<GameLiftException> { runBlocking { broken.terminateGameSession(TerminateGameSessionRequest {}) } }
            // The exact-class check requires an error with no body to fall back to the base
            // GameLiftException.
            assertEquals(GameLiftException::class.java, ex.javaClass)
        }
    }
}
