/*
 * Checks the GameLift client's matchmaking operations: rule sets, tickets, configurations,
 * matchmaking and backfill. Each test follows the same pattern of reply, a single client call,
 * field assertions and a comparison with the request recorded in seen. The heavier tests cover
 * player attributes in their string, number, string-list and string-to-number-map forms, both
 * parsed from a reply and written into a request. The errors test registers four error replies
 * first and then expects three modeled exceptions and one base exception with its code.
 */
package aws.sdk.kotlin.services.gamelift

import aws.sdk.kotlin.services.gamelift.model.*
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class MatchmakingTest : StandInTest() {
    @Test
    fun createMatchmakingRuleSet() = runBlocking {
        // CreationTime is read unchanged as epoch seconds, and RuleSetBody is a JSON text carried
        // as a plain string, not parsed.
        reply("CreateMatchmakingRuleSet", """{"RuleSet":{"RuleSetName":"rs","RuleSetArn":"arn:rs/rs","RuleSetBody":"{}","CreationTime":1735689600}}""")
        val ruleSet = client.createMatchmakingRuleSet(CreateMatchmakingRuleSetRequest {
            name = "rs"
            ruleSetBody = "{}"
            tags = listOf(Tag { key = "team"; value = "red" })
        }).ruleSet!!
        // Comparing two lists of mixed values checks all four fields at once; the time must be a
        // Long to equal 1735689600L.
        assertEquals(listOf("rs", "arn:rs/rs", "{}", 1735689600L), listOf(ruleSet.ruleSetName, ruleSet.ruleSetArn, ruleSet.ruleSetBody, ruleSet.creationTime?.epochSeconds))
        assertEquals("""CreateMatchmakingRuleSet {"Name":"rs","RuleSetBody":"{}","Tags":[{"Key":"team","Value":"red"}]}""", seen.single())
    }

    // The ticket's players, connection info and matched sessions come back through the CBOR documents.
    @Test
    fun describeMatchmaking() = runBlocking {
        // The reply text spans three lines, and the breaks and indentation fall between JSON
        // tokens, so the parser treats them as whitespace.
        reply("DescribeMatchmaking", """{"TicketList":[{"TicketId":"t-1","Status":"SEARCHING","StartTime":90,"EstimatedWaitTime":5,
            "Players":[{"PlayerId":"p-1","Team":"red","LatencyInMs":{"us-west-2":40},"PlayerAttributes":{"skill":{"N":12.5},"modes":{"SL":["a","b"]},"bias":{"SDM":{"x":1.5}}}}],
            "GameSessionConnectionInfo":{"IpAddress":"10.0.0.1","Port":7777,"PlayerGatewayStatus":"ENABLED","MatchedPlayerSessions":[{"PlayerId":"p-1","PlayerSessionId":"ps-1"}]}}]}""")
        val ticket = client.describeMatchmaking(DescribeMatchmakingRequest { ticketIds = listOf("t-1") }).ticketList!!.single()
        assertEquals("t-1", ticket.ticketId)
        // The ticket status is compared to an SdkUnknown wrapper, so parsing "SEARCHING" must
        // produce an equal wrapper.
        assertEquals(MatchmakingConfigurationStatus.SdkUnknown("SEARCHING"), ticket.status)
        assertEquals(90L, ticket.startTime?.epochSeconds)
        assertEquals(5, ticket.estimatedWaitTime)
        val player = ticket.players!!.single()
        assertEquals("red", player.team)
        // LatencyInMs parses into a map of Int values, so 40 equals the Int 40 and not a Long or a
        // Double.
        assertEquals(mapOf("us-west-2" to 40), player.latencyInMs)
        // The attribute "skill" uses its "N" form, which is read as the Double 12.5; its other
        // forms stay null.
        assertEquals(12.5, player.playerAttributes?.get("skill")?.n)
        assertEquals(listOf("a", "b"), player.playerAttributes?.get("modes")?.sl)
        // The "SDM" form parses into a map from strings to Doubles, here x to 1.5.
        assertEquals(mapOf("x" to 1.5), player.playerAttributes?.get("bias")?.sdm)
        val info = ticket.gameSessionConnectionInfo!!
        assertEquals(7777, info.port)
        // The gateway status is also compared as an SdkUnknown wrapper, which depends on how
        // "ENABLED" is parsed.
        assertEquals(PlayerGatewayStatus.SdkUnknown("ENABLED"), info.playerGatewayStatus)
        assertEquals("ps-1", info.matchedPlayerSessions?.single()?.playerSessionId)
        assertEquals("""DescribeMatchmaking {"TicketIds":["t-1"]}""", seen.single())
    }

    @Test
    fun describeMatchmakingConfigurations() = runBlocking {
        reply("DescribeMatchmakingConfigurations", """{"Configurations":[{"Name":"c-1"},{"Name":"c-2"}],"NextToken":"n"}""")
        val response = client.describeMatchmakingConfigurations(DescribeMatchmakingConfigurationsRequest { names = listOf("c-1", "c-2"); limit = 2 })
        assertEquals(2, response.configurations?.size)
        assertEquals("n", response.nextToken)
        // Limit is written before Names, following the alphabetical order of the request members;
        // both names go into one array.
        assertEquals("""DescribeMatchmakingConfigurations {"Limit":2,"Names":["c-1","c-2"]}""", seen.single())
    }

    // One player attribute of each form: string, number, list of strings, map of strings to numbers.
    @Test
    fun startMatchmaking() = runBlocking {
        reply("StartMatchmaking", """{"MatchmakingTicket":{"TicketId":"t-1","ConfigurationName":"cfg"}}""")
        val response = client.startMatchmaking(StartMatchmakingRequest {
            configurationName = "cfg"
            ticketId = "t-1"
            players = listOf(Player {
                playerId = "p-1"
                latencyInMs = mapOf("us-west-2" to 40)
                // mapOf keeps insertion order, and the expected request lists the attributes as
                // name, skill, modes, bias, so reordering these entries changes the text.
                playerAttributes = mapOf(
                    "name" to AttributeValue { s = "ann" },
                    "skill" to AttributeValue { n = 12.5 },
                    "modes" to AttributeValue { sl = listOf("a", "b") },
                    "bias" to AttributeValue { sdm = mapOf("x" to 1.5) },
                )
            })
        })
        assertEquals("cfg", response.matchmakingTicket?.configurationName)
        // Within the Players element the members come out as PlayerId, PlayerAttributes,
        // LatencyInMs, which is not alphabetical, and each attribute is written as an object with
        // exactly one of S, N, SL or SDM.
        assertEquals(
            """StartMatchmaking {"ConfigurationName":"cfg","Players":[{"PlayerId":"p-1","PlayerAttributes":{"name":{"S":"ann"},"skill":{"N":12.5},"modes":{"SL":["a","b"]},"bias":{"SDM":{"x":1.5}}},"LatencyInMs":{"us-west-2":40}}],"TicketId":"t-1"}""",
            seen.single(),
        )
    }

    @Test
    fun startMatchBackfill() = runBlocking {
        reply("StartMatchBackfill", """{"MatchmakingTicket":{"TicketId":"t-2","Players":[{"PlayerId":"p-1","Team":"red"}]}}""")
        val response = client.startMatchBackfill(StartMatchBackfillRequest {
            configurationName = "cfg"
            gameSessionArn = "arn:gs"
            // A backfill player carries a team, which the request writes after PlayerId.
            players = listOf(Player { playerId = "p-1"; team = "red" })
        })
        assertEquals("t-2", response.matchmakingTicket?.ticketId)
        assertEquals("red", response.matchmakingTicket?.players?.single()?.team)
        assertEquals("""StartMatchBackfill {"ConfigurationName":"cfg","GameSessionArn":"arn:gs","Players":[{"PlayerId":"p-1","Team":"red"}]}""", seen.single())
    }

    @Test
    fun updateMatchmakingConfiguration() = runBlocking {
        reply("UpdateMatchmakingConfiguration", """{"Configuration":{"Name":"c-1"}}""")
        // With no members set, the request is written as an empty object and the response is still
        // non-null.
        assertNotNull(client.updateMatchmakingConfiguration(UpdateMatchmakingConfigurationRequest {}))
        assertEquals("UpdateMatchmakingConfiguration {}", seen.single())
    }

    // The error functions this area adds or mends: CBOR modeled errors, and the JSON one's unknown code.
    @Test
    fun errors() {
        // All four error replies are registered before any call, one per operation, so each call
        // below meets only its own reply.
        reply("CreateMatchmakingRuleSet", """{"__type":"InvalidRequestException","Message":"bad rules"}""")
        reply("UpdateMatchmakingConfiguration", """{"__type":"InternalServiceException","Message":"down"}""")
        reply("DescribeMatchmaking", """{"__type":"UnsupportedRegionException","Message":"region"}""")
        // Lowercase "message" and an unmodeled code; the assertions below expect the base
        // exception with that code.
        reply("DescribeMatchmakingConfigurations", """{"__type":"ThrottlingException","message":"slow down"}""")
        assertEquals("bad rules", assertThrows<InvalidRequestException> { runBlocking { client.createMatchmakingRuleSet(CreateMatchmakingRuleSetRequest {}) } }.message)
        assertEquals("down", assertThrows<InternalServiceException> { runBlocking { client.updateMatchmakingConfiguration(UpdateMatchmakingConfigurationRequest {}) } }.message)
        assertEquals("region", assertThrows<UnsupportedRegionException> { runBlocking { client.describeMatchmaking(DescribeMatchmakingRequest {}) } }.message)
        val json = assertThrows<GameLiftException> { runBlocking { client.describeMatchmakingConfigurations(DescribeMatchmakingConfigurationsRequest {}) } }
        // The exact-class check rules out any subclass, so the throttling code must not map to a
        // typed exception.
        assertEquals(GameLiftException::class.java, json.javaClass)
        assertEquals("ThrottlingException", json.sdkErrorMetadata.errorCode)
    }
}
