// Example: runs the container fleet and container group definition operations and prints each result.
package example

import aws.sdk.kotlin.services.gamelift.GameLiftClient
import aws.sdk.kotlin.services.gamelift.model.*

internal suspend fun containerFleets(client: GameLiftClient) {
    // The definition sets both totals, 1024 MiB of memory and 1.0 vCPU, and one game server
    // container whose image and server SDK version are plain strings.
    println("createContainerGroupDefinition: " + client.createContainerGroupDefinition(CreateContainerGroupDefinitionRequest {
        name = "my-group"
        totalMemoryLimitMebibytes = 1024
        totalVcpuLimit = 1.0
        gameServerContainerDefinition = GameServerContainerDefinitionInput { containerName = "game"; imageUri = "repo/game:1"; serverSdkVersion = "5.2.0" }
    }))
    // The update names version 1 as its source. The fleet created next refers to the group
    // definition by the name my-group, not by anything read from the first response.
    println("updateContainerGroupDefinition: " + client.updateContainerGroupDefinition(UpdateContainerGroupDefinitionRequest { name = "my-group"; sourceVersionNumber = 1; versionDescription = "second" }))
    println("createContainerFleet: " + client.createContainerFleet(CreateContainerFleetRequest { fleetRoleArn = "arn:aws:iam::1:role/fleet"; gameServerContainerGroupDefinitionName = "my-group" }))
    println("describeContainerFleet: " + client.describeContainerFleet(DescribeContainerFleetRequest { fleetId = "containerfleet-1111" }))
    println("updateContainerFleet: " + client.updateContainerFleet(UpdateContainerFleetRequest { fleetId = "containerfleet-1111"; description = "updated" }))
    println("deleteContainerFleet: " + client.deleteContainerFleet(DeleteContainerFleetRequest { fleetId = "containerfleet-1111" }))
    // Only this delete is guarded. Catching the base GameLiftException handles any service error
    // it raises and lets the function return normally. A successful response is discarded, not
    // printed.
    try {
        client.deleteContainerGroupDefinition(DeleteContainerGroupDefinitionRequest { name = "my-group"; versionNumber = 9 })
    } catch (ex: GameLiftException) {
        println("deleteContainerGroupDefinition failed: $ex")
    }
}
