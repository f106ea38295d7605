// Example: runs the game session, player session, queue and placement operations and prints each result.
package example

import aws.sdk.kotlin.services.gamelift.GameLiftClient
import aws.sdk.kotlin.services.gamelift.model.*

internal suspend fun gameSessions(client: GameLiftClient) {
    // The session is created with room for two players, which matches the two player ids sent by
    // createPlayerSessions below.
    println("createGameSession: " + client.createGameSession(CreateGameSessionRequest { fleetId = "fleet-1"; name = "duel"; maximumPlayerSessionCount = 2 }))
    println("describeGameSessions: " + client.describeGameSessions(DescribeGameSessionsRequest { fleetId = "fleet-1" }))
    // From here on the calls use the fixed id gsess-1 rather than an id taken from the create
    // response.
    println("describeGameSessionDetails: " + client.describeGameSessionDetails(DescribeGameSessionDetailsRequest { gameSessionId = "gsess-1" }))
    println("updateGameSession: " + client.updateGameSession(UpdateGameSessionRequest { gameSessionId = "gsess-1"; name = "duel-2" }))
    println("createPlayerSession: " + client.createPlayerSession(CreatePlayerSessionRequest { gameSessionId = "gsess-1"; playerId = "player-1" }))
    println("createPlayerSessions: " + client.createPlayerSessions(CreatePlayerSessionsRequest { gameSessionId = "gsess-1"; playerIds = listOf("player-1", "player-2") }))
    // Termination comes after both player session calls on gsess-1.
    println("terminateGameSession: " + client.terminateGameSession(TerminateGameSessionRequest { gameSessionId = "gsess-1" }))
    // The queue is created with a 60 second timeout, and the update below raises it to 120
    // seconds.
    println("createGameSessionQueue: " + client.createGameSessionQueue(CreateGameSessionQueueRequest { name = "queue-1"; timeoutInSeconds = 60 }))
    println("describeGameSessionQueues: " + client.describeGameSessionQueues(DescribeGameSessionQueuesRequest { names = listOf("queue-1") }))
    println("updateGameSessionQueue: " + client.updateGameSessionQueue(UpdateGameSessionQueueRequest { name = "queue-1"; timeoutInSeconds = 120 }))
    // Placement start and stop share the placement id place-1. Both run before the queue they use
    // is deleted on the last line.
    println("startGameSessionPlacement: " + client.startGameSessionPlacement(StartGameSessionPlacementRequest { placementId = "place-1"; gameSessionQueueName = "queue-1"; maximumPlayerSessionCount = 2 }))
    println("stopGameSessionPlacement: " + client.stopGameSessionPlacement(StopGameSessionPlacementRequest { placementId = "place-1" }))
    println("deleteGameSessionQueue: " + client.deleteGameSessionQueue(DeleteGameSessionQueueRequest { name = "queue-1" }))
}
