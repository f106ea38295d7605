// Example: runs a few Builds operations against the endpoint in its argument and prints each result.
package example

import aws.sdk.kotlin.services.gamelift.GameLiftClient
import aws.sdk.kotlin.services.gamelift.model.*
import kotlinx.coroutines.runBlocking

fun main(args: Array<String>): Unit = runBlocking {
    GameLiftClient { endpointUrl = args.getOrElse(0) { "http://127.0.0.1:8080" } }.use { client ->
        val created = client.createBuild(CreateBuildRequest { name = "my-game"; version = "1.0"; operatingSystem = OperatingSystem.AmazonLinux2023 })
        println("created: $created")
        // If the create response carries no build, the safe call leaves buildId null and the
        // describe is still sent.
        println("described: " + client.describeBuild(DescribeBuildRequest { buildId = created.build?.buildId }))
        println("listed: " + client.listBuilds(ListBuildsRequest { limit = 10 }))
        // Only NotFoundException is caught, so any other error from the delete ends main before
        // the helpers below run.
        try {
            client.deleteBuild(DeleteBuildRequest { buildId = "build-missing" })
        } catch (ex: NotFoundException) {
            println("delete failed: $ex")
        }
        // The helpers share this one client and run in order, so an uncaught error in one skips
        // all the rest.
        gameServerGroups(client)
        matchmaking(client)
        fleets(client)
        containerFleets(client)
        gameSessions(client)
        aliases(client)
        compute(client)
    }
}
