/*
 * Covers the GameLift client's fleet operations: creating and deleting fleets and locations,
 * reading capacity, utilization, port settings, runtime configuration, scaling policies and EC2
 * instance limits, and updating attributes, capacity, ports and runtime configuration. Each test
 * gives reply a response body, calls the client, checks the parsed fields and compares the lone
 * seen entry with the operation name and the exact request JSON. modeledErrors runs one modeled
 * exception per protocol path, plus an unrecognized code that must fall back to GameLiftException.
 */
package aws.sdk.kotlin.services.gamelift

import aws.sdk.kotlin.services.gamelift.model.*
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class FleetsTest : StandInTest() {
    @Test
    fun createFleet() = runBlocking {
        // The reply mixes a string list of enum values (StoppedActions), an epoch-seconds
        // timestamp and a nested object, with a separate LocationStates list next to
        // FleetAttributes.
        reply("CreateFleet", """{"FleetAttributes":{"FleetId":"f-1","Status":"NEW","StoppedActions":["AUTO_SCALING"],"CreationTime":90,"AnywhereConfiguration":{"Cost":"1"}},"LocationStates":[{"Location":"us-west-2","Status":"NEW"}]}""")
        val response = client.createFleet(CreateFleetRequest {
            name = "f"
            buildId = "b-1"
            ec2InboundPermissions = listOf(IpPermission { fromPort = 1; toPort = 2; ipRange = "0.0.0.0/0"; protocol = IpProtocol.SdkUnknown("TCP") })
            locations = listOf(LocationConfiguration { location = "us-west-2" })
            logPaths = listOf("/log")
            // The mixed-case IPv4 is passed as SdkUnknown and expected verbatim in the body.
            playerGatewayConfiguration = PlayerGatewayConfiguration { gameServerIpProtocolSupported = GameServerIpProtocolSupported.SdkUnknown("IPv4") }
            resourceCreationLimitPolicy = ResourceCreationLimitPolicy { newGameSessionsPerCreator = 3 }
            runtimeConfiguration = RuntimeConfiguration {}
            tags = listOf(Tag { key = "k"; value = "v" })
        })
        val fleet = response.fleetAttributes
        assertEquals("f-1", fleet?.fleetId)
        assertEquals(FleetStatus.SdkUnknown("NEW"), fleet?.status)
        assertEquals(listOf(FleetAction.SdkUnknown("AUTO_SCALING")), fleet?.stoppedActions)
        assertEquals(90L, fleet?.creationTime?.epochSeconds)
        assertEquals("1", fleet?.anywhereConfiguration?.cost)
        assertEquals("us-west-2", response.locationStates?.single()?.location)
        // The property ec2InboundPermissions goes out under the key EC2InboundPermissions, and
        // LogPaths is a plain string array.
        assertEquals("""CreateFleet {"BuildId":"b-1","EC2InboundPermissions":[{"FromPort":1,"ToPort":2,"IpRange":"0.0.0.0/0","Protocol":"TCP"}],"Locations":[{"Location":"us-west-2"}],"LogPaths":["/log"],"Name":"f","PlayerGatewayConfiguration":{"GameServerIpProtocolSupported":"IPv4"},"ResourceCreationLimitPolicy":{"NewGameSessionsPerCreator":3},"RuntimeConfiguration":{},"Tags":[{"Key":"k","Value":"v"}]}""", seen.single())
    }

    @Test
    fun deleteFleet() = runBlocking {
        reply("DeleteFleet", "{}")
        assertNotNull(client.deleteFleet(DeleteFleetRequest { fleetId = "f-1" }))
        assertEquals("""DeleteFleet {"FleetId":"f-1"}""", seen.single())
    }

    @Test
    fun deleteFleetLocations() = runBlocking {
        reply("DeleteFleetLocations", """{"FleetId":"f-1","FleetArn":"a","LocationStates":[{"Location":"sa-east-1","Status":"DELETING"}]}""")
        val response = client.deleteFleetLocations(DeleteFleetLocationsRequest { fleetId = "f-1"; locations = listOf("sa-east-1") })
        assertEquals("a", response.fleetArn)
        // LocationStates entries reuse FleetStatus, so DELETING reads as FleetStatus.SdkUnknown.
        assertEquals(FleetStatus.SdkUnknown("DELETING"), response.locationStates?.single()?.status)
        assertEquals("""DeleteFleetLocations {"FleetId":"f-1","Locations":["sa-east-1"]}""", seen.single())
    }

    @Test
    fun deleteScalingPolicy() = runBlocking {
        reply("DeleteScalingPolicy", "{}")
        assertNotNull(client.deleteScalingPolicy(DeleteScalingPolicyRequest { fleetId = "f-1"; name = "p" }))
        assertEquals("""DeleteScalingPolicy {"FleetId":"f-1","Name":"p"}""", seen.single())
    }

    @Test
    fun describeEc2InstanceLimits() = runBlocking {
        // The response keys are EC2InstanceLimits and EC2InstanceType. c5.large becomes
        // Ec2InstanceType.SdkUnknown, and InstanceLimit 20 becomes an Int.
        reply("DescribeEC2InstanceLimits", """{"EC2InstanceLimits":[{"EC2InstanceType":"c5.large","CurrentInstances":2,"InstanceLimit":20,"Location":"us-west-2"}]}""")
        val limit = client.describeEc2InstanceLimits(DescribeEc2InstanceLimitsRequest {}).ec2InstanceLimits?.single()
        assertEquals(Ec2InstanceType.SdkUnknown("c5.large"), limit?.ec2InstanceType)
        assertEquals(20, limit?.instanceLimit)
        // The request body is the empty object that
        // serializeDescribeEC2InstanceLimitsOperationBody writes for any input.
        assertEquals("""DescribeEC2InstanceLimits {}""", seen.single())
    }

    @Test
    fun describeFleetLocationCapacity() = runBlocking {
        // ManagedCapacityConfiguration.ScaleInAfterInactivityMinutes 5 sits beside InstanceCounts
        // in the same FleetCapacity object.
        reply("DescribeFleetLocationCapacity", """{"FleetCapacity":{"FleetId":"f-1","InstanceCounts":{"ACTIVE":2},"ManagedCapacityConfiguration":{"ScaleInAfterInactivityMinutes":5}}}""")
        val capacity = client.describeFleetLocationCapacity(DescribeFleetLocationCapacityRequest { fleetId = "f-1"; location = "us-west-2" }).fleetCapacity
        // InstanceCounts is an object keyed by ACTIVE, read into the active property as 2.
        assertEquals(2, capacity?.instanceCounts?.active)
        assertEquals(5, capacity?.managedCapacityConfiguration?.scaleInAfterInactivityMinutes)
        assertEquals("""DescribeFleetLocationCapacity {"FleetId":"f-1","Location":"us-west-2"}""", seen.single())
    }

    @Test
    fun describeFleetLocationUtilization() = runBlocking {
        reply("DescribeFleetLocationUtilization", """{"FleetUtilization":{"FleetId":"f-1","ActiveGameSessionCount":3}}""")
        // ActiveGameSessionCount 3 is read from FleetUtilization. The request needs both fleetId
        // and location, which are written in that alphabetical order.
        val utilization = client.describeFleetLocationUtilization(DescribeFleetLocationUtilizationRequest { fleetId = "f-1"; location = "us-west-2" }).fleetUtilization
        assertEquals(3, utilization?.activeGameSessionCount)
        assertEquals("""DescribeFleetLocationUtilization {"FleetId":"f-1","Location":"us-west-2"}""", seen.single())
    }

    @Test
    fun describeFleetPortSettings() = runBlocking {
        reply("DescribeFleetPortSettings", """{"FleetId":"f-1","InboundPermissions":[{"FromPort":7000,"ToPort":7100,"Protocol":"UDP"}],"UpdateStatus":"PENDING_UPDATE"}""")
        val response = client.describeFleetPortSettings(DescribeFleetPortSettingsRequest { fleetId = "f-1" })
        // ToPort 7100 is read from the single InboundPermissions entry, and UpdateStatus
        // PENDING_UPDATE lands in LocationUpdateStatus as SdkUnknown.
        assertEquals(7100, response.inboundPermissions?.single()?.toPort)
        assertEquals(LocationUpdateStatus.SdkUnknown("PENDING_UPDATE"), response.updateStatus)
        assertEquals("""DescribeFleetPortSettings {"FleetId":"f-1"}""", seen.single())
    }

    @Test
    fun describeRuntimeConfiguration() = runBlocking {
        // An empty ServerProcesses array still yields a RuntimeConfiguration, so the response
        // field is non-null.
        reply("DescribeRuntimeConfiguration", """{"RuntimeConfiguration":{"ServerProcesses":[]}}""")
        assertNotNull(client.describeRuntimeConfiguration(DescribeRuntimeConfigurationRequest { fleetId = "f-1" }).runtimeConfiguration)
        assertEquals("""DescribeRuntimeConfiguration {"FleetId":"f-1"}""", seen.single())
    }

    @Test
    fun describeScalingPolicies() = runBlocking {
        reply("DescribeScalingPolicies", """{"ScalingPolicies":[{"Name":"p","Threshold":0.5,"ScalingAdjustment":2,"TargetConfiguration":{"TargetValue":10}}],"NextToken":"t"}""")
        val response = client.describeScalingPolicies(DescribeScalingPoliciesRequest { fleetId = "f-1" })
        val policy = response.scalingPolicies?.single()
        assertEquals("p", policy?.name)
        // Threshold 0.5 is a Double and ScalingAdjustment 2 is an Int; TargetConfiguration is only
        // checked for presence.
        assertEquals(0.5, policy?.threshold)
        assertEquals(2, policy?.scalingAdjustment)
        assertNotNull(policy?.targetConfiguration)
        assertEquals("t", response.nextToken)
        assertEquals("""DescribeScalingPolicies {"FleetId":"f-1"}""", seen.single())
    }

    @Test
    fun listFleets() = runBlocking {
        reply("ListFleets", """{"FleetIds":["f-1","f-2"],"NextToken":"t"}""")
        // buildId and limit are set on the request, and Limit is written as the number 2 after
        // BuildId.
        val response = client.listFleets(ListFleetsRequest { buildId = "b-1"; limit = 2 })
        // FleetIds is a plain list of strings, compared whole against the expected list.
        assertEquals(listOf("f-1", "f-2"), response.fleetIds)
        assertEquals("t", response.nextToken)
        assertEquals("""ListFleets {"BuildId":"b-1","Limit":2}""", seen.single())
    }

    @Test
    fun stopFleetActions() = runBlocking {
        reply("StopFleetActions", """{"FleetId":"f-1","FleetArn":"a"}""")
        val response = client.stopFleetActions(StopFleetActionsRequest { fleetId = "f-1"; actions = listOf(FleetAction.SdkUnknown("AUTO_SCALING")) })
        assertEquals("a", response.fleetArn)
        // Actions, a list of enum values, is written as an array of raw strings and sorts before
        // FleetId.
        assertEquals("""StopFleetActions {"Actions":["AUTO_SCALING"],"FleetId":"f-1"}""", seen.single())
    }

    @Test
    fun updateFleetAttributes() = runBlocking {
        reply("UpdateFleetAttributes", """{"FleetId":"f-1","FleetArn":"a"}""")
        val response = client.updateFleetAttributes(UpdateFleetAttributesRequest {
            fleetId = "f-1"
            name = "n"
            anywhereConfiguration = AnywhereConfiguration { cost = "2" }
            resourceCreationLimitPolicy = ResourceCreationLimitPolicy { policyPeriodInMinutes = 15 }
        })
        assertEquals("f-1", response.fleetId)
        assertEquals("a", response.fleetArn)
        // The nested AnywhereConfiguration and ResourceCreationLimitPolicy each hold only the one
        // field that was set, as the expected body shows.
        assertEquals("""UpdateFleetAttributes {"AnywhereConfiguration":{"Cost":"2"},"FleetId":"f-1","Name":"n","ResourceCreationLimitPolicy":{"PolicyPeriodInMinutes":15}}""", seen.single())
    }

    @Test
    fun updateFleetCapacity() = runBlocking {
        reply("UpdateFleetCapacity", """{"FleetId":"f-1","Location":"us-west-2"}""")
        val response = client.updateFleetCapacity(UpdateFleetCapacityRequest {
            fleetId = "f-1"
            desiredInstances = 3
            managedCapacityConfiguration = ManagedCapacityConfiguration { scaleInAfterInactivityMinutes = 10 }
        })
        assertEquals("us-west-2", response.location)
        // DesiredInstances 3 is written as a number, and the nested ManagedCapacityConfiguration
        // keeps only ScaleInAfterInactivityMinutes.
        assertEquals("""UpdateFleetCapacity {"DesiredInstances":3,"FleetId":"f-1","ManagedCapacityConfiguration":{"ScaleInAfterInactivityMinutes":10}}""", seen.single())
    }

    @Test
    fun updateFleetPortSettings() = runBlocking {
        reply("UpdateFleetPortSettings", """{"FleetId":"f-1","FleetArn":"a"}""")
        val response = client.updateFleetPortSettings(UpdateFleetPortSettingsRequest {
            fleetId = "f-1"
            inboundPermissionAuthorizations = listOf(IpPermission { fromPort = 1; toPort = 2 })
            inboundPermissionRevocations = listOf(IpPermission { ipRange = "10.0.0.0/8" })
        })
        assertEquals("a", response.fleetArn)
        // Each IpPermission in the expected body carries only the fields set on it: FromPort and
        // ToPort for the first, IpRange for the second.
        assertEquals("""UpdateFleetPortSettings {"FleetId":"f-1","InboundPermissionAuthorizations":[{"FromPort":1,"ToPort":2}],"InboundPermissionRevocations":[{"IpRange":"10.0.0.0/8"}]}""", seen.single())
    }

    @Test
    fun updateRuntimeConfiguration() = runBlocking {
        reply("UpdateRuntimeConfiguration", """{"RuntimeConfiguration":{}}""")
        assertNotNull(client.updateRuntimeConfiguration(UpdateRuntimeConfigurationRequest { fleetId = "f-1"; runtimeConfiguration = RuntimeConfiguration {} }).runtimeConfiguration)
        // An empty RuntimeConfiguration is sent as {} next to FleetId.
        assertEquals("""UpdateRuntimeConfiguration {"FleetId":"f-1","RuntimeConfiguration":{}}""", seen.single())
    }

    // Errors through the pieces this issue added or mended: UpdateRuntimeConfiguration's
    // error path (now CBOR), UpdateFleetAttributes' (JSON 1.1) and DescribeEC2InstanceLimits' older form.
    @Test
    fun modeledErrors() {
        reply("UpdateRuntimeConfiguration", """{"__type":"InvalidFleetStatusException","Message":"not active"}""")
        reply("UpdateFleetAttributes", """{"__type":"NotFoundException","Message":"gone"}""")
        reply("DescribeEC2InstanceLimits", """{"__type":"ThrottlingException","message":"slow down"}""")
        // assertThrows needs a plain block, so each suspending call runs in its own runBlocking.
        // All three reply calls above are made before any client call.
        val cbor = assertThrows<InvalidFleetStatusException> { runBlocking { client.updateRuntimeConfiguration(UpdateRuntimeConfigurationRequest {}) } }
        assertEquals("not active", cbor.message)
        val json = assertThrows<NotFoundException> { runBlocking { client.updateFleetAttributes(UpdateFleetAttributesRequest {}) } }
        assertEquals("gone", json.message)
        // As in BuildsTest.unknownErrorCodes, ThrottlingException falls back to GameLiftException.
        // It keeps the errorCode from __type and the message from the lowercase message key.
        val older = assertThrows<GameLiftException> { runBlocking { client.describeEc2InstanceLimits(DescribeEc2InstanceLimitsRequest {}) } }
        assertEquals("ThrottlingException", older.sdkErrorMetadata.errorCode)
        assertEquals("slow down", older.message)
    }
}
