// Example: runs the custom location and compute operations against the stand-in and prints each result.
package example

import aws.sdk.kotlin.services.gamelift.GameLiftClient
import aws.sdk.kotlin.services.gamelift.model.*

internal suspend fun compute(client: GameLiftClient) {
    // createLocation attaches a single key and value tag through the nested Tag builder.
    println("createLocation: " + client.createLocation(CreateLocationRequest { locationName = "custom-home"; tags = listOf(Tag { key = "team"; value = "red" }) }))
    println("describeCompute: " + client.describeCompute(DescribeComputeRequest { fleetId = "fleet-1"; computeName = "compute-1" }))
    // The listing is filtered to Active computes and capped at 10 entries per response. The other
    // calls address compute-1 in fleet-1 by name.
    println("listCompute: " + client.listCompute(ListComputeRequest { fleetId = "fleet-1"; computeStatus = ListComputeInputStatus.Active; limit = 10 }))
    println("getComputeAccess: " + client.getComputeAccess(GetComputeAccessRequest { fleetId = "fleet-1"; computeName = "compute-1" }))
    println("getComputeAuthToken: " + client.getComputeAuthToken(GetComputeAuthTokenRequest { fleetId = "fleet-1"; computeName = "compute-1" }))
}
