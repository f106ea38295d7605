// Example: runs each Fleets operation once against the client's endpoint and prints each response.
package example

import aws.sdk.kotlin.services.gamelift.GameLiftClient
import aws.sdk.kotlin.services.gamelift.model.*

internal suspend fun fleets(client: GameLiftClient) {
    // Every later call uses the fixed id fleet-1 instead of reading an id out of this create
    // response.
    println("createFleet: " + client.createFleet(CreateFleetRequest { name = "my-fleet"; buildId = "build-1"; logPaths = listOf("/local/game/logs") }))
    println("listFleets: " + client.listFleets(ListFleetsRequest { limit = 10 }))
    println("describeFleetPortSettings: " + client.describeFleetPortSettings(DescribeFleetPortSettingsRequest { fleetId = "fleet-1" }))
    println("updateFleetPortSettings: " + client.updateFleetPortSettings(UpdateFleetPortSettingsRequest { fleetId = "fleet-1"; inboundPermissionAuthorizations = listOf(IpPermission { fromPort = 7000; toPort = 7100; ipRange = "0.0.0.0/0" }) }))
    println("updateFleetAttributes: " + client.updateFleetAttributes(UpdateFleetAttributesRequest { fleetId = "fleet-1"; name = "renamed" }))
    // Both location calls name us-west-2, so capacity and utilization are requested for the same
    // location of fleet-1.
    println("describeFleetLocationCapacity: " + client.describeFleetLocationCapacity(DescribeFleetLocationCapacityRequest { fleetId = "fleet-1"; location = "us-west-2" }))
    println("describeFleetLocationUtilization: " + client.describeFleetLocationUtilization(DescribeFleetLocationUtilizationRequest { fleetId = "fleet-1"; location = "us-west-2" }))
    println("updateFleetCapacity: " + client.updateFleetCapacity(UpdateFleetCapacityRequest { fleetId = "fleet-1"; desiredInstances = 2 }))
    println("describeRuntimeConfiguration: " + client.describeRuntimeConfiguration(DescribeRuntimeConfigurationRequest { fleetId = "fleet-1" }))
    // The runtime configuration is sent with no fields set.
    println("updateRuntimeConfiguration: " + client.updateRuntimeConfiguration(UpdateRuntimeConfigurationRequest { fleetId = "fleet-1"; runtimeConfiguration = RuntimeConfiguration {} }))
    // The instance limits request is sent with no filters.
    println("describeEc2InstanceLimits: " + client.describeEc2InstanceLimits(DescribeEc2InstanceLimitsRequest {}))
    println("describeScalingPolicies: " + client.describeScalingPolicies(DescribeScalingPoliciesRequest { fleetId = "fleet-1" }))
    println("deleteScalingPolicy: " + client.deleteScalingPolicy(DeleteScalingPolicyRequest { fleetId = "fleet-1"; name = "scale-up" }))
    // fromValue turns the wire string into a FleetAction. A string that matches no named member
    // falls back to the SdkUnknown case.
    println("stopFleetActions: " + client.stopFleetActions(StopFleetActionsRequest { fleetId = "fleet-1"; actions = listOf(FleetAction.fromValue("AUTO_SCALING")) }))
    println("deleteFleetLocations: " + client.deleteFleetLocations(DeleteFleetLocationsRequest { fleetId = "fleet-1"; locations = listOf("sa-east-1") }))
    // deleteFleet runs last, after every other call on fleet-1. Only NotFoundException is caught,
    // and it is printed instead of ending the caller's run.
    try {
        println("deleteFleet: " + client.deleteFleet(DeleteFleetRequest { fleetId = "fleet-1" }))
    } catch (ex: NotFoundException) {
        println("deleteFleet failed: $ex")
    }
}
