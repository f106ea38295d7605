// Example: runs the alias, script, VPC peering and tag operations against the stand-in and prints each result.
package example

import aws.sdk.kotlin.services.gamelift.GameLiftClient
import aws.sdk.kotlin.services.gamelift.model.*

internal suspend fun aliases(client: GameLiftClient) {
    // Runs as one straight sequence: each call is awaited before the next. No exception is caught
    // here, so a failing call ends this function and skips every later line.
    println("describeAlias: " + client.describeAlias(DescribeAliasRequest { aliasId = "alias-1" }))
    // The routing strategy sets a type and a message and names no fleet. This update is sent
    // before resolveAlias and deleteAlias, which target the same alias-1.
    println("updateAlias: " + client.updateAlias(UpdateAliasRequest { aliasId = "alias-1"; name = "live"; routingStrategy = RoutingStrategy { type = RoutingStrategyType.Terminal; message = "closed" } }))
    println("resolveAlias: " + client.resolveAlias(ResolveAliasRequest { aliasId = "alias-1" }))
    println("deleteAlias: " + client.deleteAlias(DeleteAliasRequest { aliasId = "alias-1" }))
    // createScript points at a bucket and key instead of sending bytes. The script calls below use
    // the fixed id script-1, not an id taken from this response.
    println("createScript: " + client.createScript(CreateScriptRequest { name = "realtime"; version = "1.0"; storageLocation = S3Location { bucket = "scripts"; key = "rt.zip" } }))
    println("describeScript: " + client.describeScript(DescribeScriptRequest { scriptId = "script-1" }))
    println("updateScript: " + client.updateScript(UpdateScriptRequest { scriptId = "script-1"; version = "1.1" }))
    println("deleteScript: " + client.deleteScript(DeleteScriptRequest { scriptId = "script-1" }))
    // The VPC calls create a peering connection, delete an authorization, then run the two
    // describes. The authorizations describe sends an empty request.
    println("createVpcPeeringConnection: " + client.createVpcPeeringConnection(CreateVpcPeeringConnectionRequest { fleetId = "fleet-1"; peerVpcAwsAccountId = "111122223333"; peerVpcId = "vpc-1" }))
    println("deleteVpcPeeringAuthorization: " + client.deleteVpcPeeringAuthorization(DeleteVpcPeeringAuthorizationRequest { gameLiftAwsAccountId = "444455556666"; peerVpcId = "vpc-1" }))
    println("describeVpcPeeringAuthorizations: " + client.describeVpcPeeringAuthorizations(DescribeVpcPeeringAuthorizationsRequest {}))
    println("describeVpcPeeringConnections: " + client.describeVpcPeeringConnections(DescribeVpcPeeringConnectionsRequest { fleetId = "fleet-1" }))
    println("listTagsForResource: " + client.listTagsForResource(ListTagsForResourceRequest { resourceArn = "arn:script-1" }))
}
