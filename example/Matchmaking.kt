// Example: runs the Matchmaking operations against the client's endpoint and prints each result.
package example

import aws.sdk.kotlin.services.gamelift.GameLiftClient
import aws.sdk.kotlin.services.gamelift.model.*

internal suspend fun matchmaking(client: GameLiftClient) {
    // One player is built once and reused by both startMatchmaking and startMatchBackfill. Its
    // attributes mix a numeric value set through n and a string value set through s.
    val player = Player {
        playerId = "player-1"
        playerAttributes = mapOf("skill" to AttributeValue { n = 12.5 }, "mode" to AttributeValue { s = "duel" })
    }
    // The rule set body is the literal JSON text {}, an empty object.
    println("createMatchmakingRuleSet: " + client.createMatchmakingRuleSet(CreateMatchmakingRuleSetRequest { name = "duel-rules"; ruleSetBody = "{}" }))
    println("describeMatchmakingConfigurations: " + client.describeMatchmakingConfigurations(DescribeMatchmakingConfigurationsRequest { limit = 5 }))
    // The configuration update is sent with no fields set at all.
    println("updateMatchmakingConfiguration: " + client.updateMatchmakingConfiguration(UpdateMatchmakingConfigurationRequest {}))
    println("startMatchmaking: " + client.startMatchmaking(StartMatchmakingRequest { configurationName = "duel"; players = listOf(player) }))
    // describeMatchmaking asks about one fixed ticket id, not one returned by startMatchmaking.
    println("describeMatchmaking: " + client.describeMatchmaking(DescribeMatchmakingRequest { ticketIds = listOf("ticket-1") }))
    println("startMatchBackfill: " + client.startMatchBackfill(StartMatchBackfillRequest { configurationName = "duel"; gameSessionArn = "arn:game-session-1"; players = listOf(player) }))
}
