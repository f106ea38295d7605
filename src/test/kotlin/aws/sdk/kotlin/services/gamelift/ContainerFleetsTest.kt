/*
 * Covers container fleets and container group definitions: create, describe, update and delete for
 * each. The request builders nest deeply, so each test's final assertion compares a long expected
 * request body, pinning key names, nesting and order. The response checks walk nested objects,
 * lists, numbers, booleans and enum values that the model does not name. modeledErrors maps __type
 * bodies onto exception classes and expects NotFoundException when no reply is given.
 */
package aws.sdk.kotlin.services.gamelift

import aws.sdk.kotlin.services.gamelift.model.*
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ContainerFleetsTest : StandInTest() {
    @Test
    fun deleteContainerFleet() = runBlocking {
        reply("DeleteContainerFleet", "{}")
        assertNotNull(client.deleteContainerFleet(DeleteContainerFleetRequest { fleetId = "cf-1" }))
        assertEquals("""DeleteContainerFleet {"FleetId":"cf-1"}""", seen.single())
    }

    @Test
    fun deleteContainerGroupDefinition() = runBlocking {
        reply("DeleteContainerGroupDefinition", "{}")
        // VersionNumber is an integer and is expected as a bare 2 in the body.
        assertNotNull(client.deleteContainerGroupDefinition(DeleteContainerGroupDefinitionRequest { name = "cgd"; versionNumber = 2 }))
        assertEquals("""DeleteContainerGroupDefinition {"Name":"cgd","VersionNumber":2}""", seen.single())
    }

    @Test
    fun createContainerFleet() = runBlocking {
        reply("CreateContainerFleet", """{"ContainerFleet":{"FleetId":"cf-1","Status":"PENDING","BillingType":"ON_DEMAND","CreationTime":90,"MetricGroups":["g"],"LocationAttributes":[{"Location":"us-west-2"}]}}""")
        val fleet = client.createContainerFleet(CreateContainerFleetRequest {
            fleetRoleArn = "arn:role"
            gameServerContainerGroupDefinitionName = "cgd"
            // SdkUnknown("TCP") is written back as the raw text TCP, as the expected body below
            // shows.
            instanceInboundPermissions = listOf(IpPermission { fromPort = 1; toPort = 2; ipRange = "0.0.0.0/0"; protocol = IpProtocol.SdkUnknown("TCP") })
            logConfiguration = LogConfiguration { logDestination = LogDestination.SdkUnknown("S3"); s3BucketName = "logs" }
            tags = listOf(Tag { key = "team"; value = "red" })
        }).containerFleet
        assertEquals("cf-1", fleet?.fleetId)
        // Status, BillingType and the other enums here get values that come back as SdkUnknown
        // holding the raw text.
        assertEquals(ContainerFleetStatus.SdkUnknown("PENDING"), fleet?.status)
        assertEquals(ContainerFleetBillingType.SdkUnknown("ON_DEMAND"), fleet?.billingType)
        assertEquals(90L, fleet?.creationTime?.epochSeconds)
        assertEquals(listOf("g"), fleet?.metricGroups)
        // LocationAttributes is checked only by its size: one element, from the single object in
        // the reply.
        assertEquals(1, fleet?.locationAttributes?.size)
        // Top-level keys are alphabetical. Inside IpPermission the order is FromPort, ToPort,
        // IpRange, Protocol, and inside LogConfiguration LogDestination comes before S3BucketName.
        assertEquals("""CreateContainerFleet {"FleetRoleArn":"arn:role","GameServerContainerGroupDefinitionName":"cgd","InstanceInboundPermissions":[{"FromPort":1,"ToPort":2,"IpRange":"0.0.0.0/0","Protocol":"TCP"}],"LogConfiguration":{"LogDestination":"S3","S3BucketName":"logs"},"Tags":[{"Key":"team","Value":"red"}]}""", seen.single())
    }

    @Test
    fun describeContainerFleet() = runBlocking {
        reply("DescribeContainerFleet", """{"ContainerFleet":{"FleetId":"cf-1","GameSessionCreationLimitPolicy":{"NewGameSessionsPerCreator":3},"InstanceInboundPermissions":[{"FromPort":1}],"DeploymentDetails":{"LatestDeploymentId":"d"}}}""")
        val fleet = client.describeContainerFleet(DescribeContainerFleetRequest { fleetId = "cf-1" }).containerFleet
        // NewGameSessionsPerCreator 3 sits two objects deep and must come back as the Int 3.
        assertEquals(3, fleet?.gameSessionCreationLimitPolicy?.newGameSessionsPerCreator)
        assertEquals(1, fleet?.instanceInboundPermissions?.single()?.fromPort)
        assertNotNull(fleet?.deploymentDetails)
        assertEquals("""DescribeContainerFleet {"FleetId":"cf-1"}""", seen.single())
    }

    @Test
    fun updateContainerFleet() = runBlocking {
        reply("UpdateContainerFleet", """{"ContainerFleet":{"FleetId":"cf-1","Description":"new"}}""")
        val fleet = client.updateContainerFleet(UpdateContainerFleetRequest {
            fleetId = "cf-1"
            description = "new"
            // An empty DeploymentConfiguration is still sent, as {}, rather than dropped.
            deploymentConfiguration = DeploymentConfiguration {}
            instanceInboundPermissionRevocations = listOf(IpPermission { fromPort = 1 })
            // RemoveAttributes is a list of enum values, written as a JSON array of their raw
            // strings.
            removeAttributes = listOf(ContainerFleetRemoveAttribute.SdkUnknown("PER_INSTANCE_CONTAINER_GROUP_DEFINITION"))
        }).containerFleet
        assertEquals("new", fleet?.description)
        // The revocation IpPermission has only fromPort set, and the expected body carries only
        // FromPort for it.
        assertEquals("""UpdateContainerFleet {"DeploymentConfiguration":{},"Description":"new","FleetId":"cf-1","InstanceInboundPermissionRevocations":[{"FromPort":1}],"RemoveAttributes":["PER_INSTANCE_CONTAINER_GROUP_DEFINITION"]}""", seen.single())
    }

    @Test
    fun createContainerGroupDefinition() = runBlocking {
        // TotalVcpuLimit 0.5 is a Double, Essential is a Boolean and HealthCheck.Command is a list
        // of strings, each read into its matching Kotlin type.
        reply("CreateContainerGroupDefinition", """{"ContainerGroupDefinition":{"Name":"cgd","VersionNumber":1,"TotalVcpuLimit":0.5,"Status":"COPYING","SupportContainerDefinitions":[{"ContainerName":"side","Essential":true,"HealthCheck":{"Command":["ok"]}}]}}""")
        val definition = client.createContainerGroupDefinition(CreateContainerGroupDefinitionRequest {
            name = "cgd"
            operatingSystem = ContainerOperatingSystem.SdkUnknown("AMAZON_LINUX_2023")
            totalVcpuLimit = 0.5
            gameServerContainerDefinition = GameServerContainerDefinitionInput {
                containerName = "game"
                environmentOverride = listOf(ContainerEnvironment { name = "A"; value = "1" })
                portConfiguration = ContainerPortConfiguration { containerPortRanges = listOf(ContainerPortRange { fromPort = 1; toPort = 2; protocol = IpProtocol.SdkUnknown("UDP") }) }
                // An empty LinuxCapabilities is serialized as {} and kept in the body.
                linuxCapabilities = LinuxCapabilities {}
            }
            supportContainerDefinitions = listOf(SupportContainerDefinitionInput { containerName = "side"; essential = true })
        }).containerGroupDefinition
        assertEquals("cgd", definition?.name)
        assertEquals(1, definition?.versionNumber)
        assertEquals(0.5, definition?.totalVcpuLimit)
        assertEquals(ContainerGroupDefinitionStatus.SdkUnknown("COPYING"), definition?.status)
        assertEquals(listOf("ok"), definition?.supportContainerDefinitions?.single()?.healthCheck?.command)
        assertEquals(true, definition?.supportContainerDefinitions?.single()?.essential)
        // Within GameServerContainerDefinition, LinuxCapabilities comes after PortConfiguration,
        // and ContainerPortRange writes FromPort, Protocol, ToPort in that order.
        assertEquals("""CreateContainerGroupDefinition {"GameServerContainerDefinition":{"ContainerName":"game","EnvironmentOverride":[{"Name":"A","Value":"1"}],"PortConfiguration":{"ContainerPortRanges":[{"FromPort":1,"Protocol":"UDP","ToPort":2}]},"LinuxCapabilities":{}},"Name":"cgd","OperatingSystem":"AMAZON_LINUX_2023","SupportContainerDefinitions":[{"ContainerName":"side","Essential":true}],"TotalVcpuLimit":0.5}""", seen.single())
    }

    @Test
    fun updateContainerGroupDefinition() = runBlocking {
        reply("UpdateContainerGroupDefinition", """{"ContainerGroupDefinition":{"Name":"cgd","VersionNumber":2,"GameServerContainerDefinition":{"ContainerName":"game","MountPoints":[{"InstancePath":"/i"}]}}}""")
        // sourceVersionNumber is an Int and versionDescription a string. The response's
        // VersionNumber 2 and the MountPoints list inside GameServerContainerDefinition are read
        // back.
        val definition = client.updateContainerGroupDefinition(UpdateContainerGroupDefinitionRequest { name = "cgd"; sourceVersionNumber = 1; versionDescription = "v2" }).containerGroupDefinition
        assertEquals(2, definition?.versionNumber)
        assertEquals("/i", definition?.gameServerContainerDefinition?.mountPoints?.single()?.instancePath)
        assertEquals("""UpdateContainerGroupDefinition {"Name":"cgd","SourceVersionNumber":1,"VersionDescription":"v2"}""", seen.single())
    }

    // The error `when`s this issue adds (CBOR), and DeleteContainerFleet's JSON one.
    @Test
    fun modeledErrors() {
        reply("CreateContainerFleet", """{"__type":"ConflictException","Message":"busy"}""")
        // Each call passes an almost empty request, and the exception class comes from the reply's
        // __type.
        val conflict = assertThrows<ConflictException> { runBlocking { client.createContainerFleet(CreateContainerFleetRequest {}) } }
        assertEquals("busy", conflict.message)
        reply("UpdateContainerFleet", """{"__type":"InvalidRequestException","Message":"bad"}""")
        assertThrows<InvalidRequestException> { runBlocking { client.updateContainerFleet(UpdateContainerFleetRequest { fleetId = "x" }) } }
        reply("CreateContainerGroupDefinition", """{"__type":"LimitExceededException","Message":"full"}""")
        assertThrows<LimitExceededException> { runBlocking { client.createContainerGroupDefinition(CreateContainerGroupDefinitionRequest {}) } }
        reply("CreateContainerGroupDefinition", """{"__type":"LimitExceededException","Message":"full"}""")
        assertThrows<LimitExceededException> { runBlocking { client.createContainerGroupDefinition(CreateContainerGroupDefinitionRequest {}) } }
        // The __type names are matched to their classes per operation, here
        // UnsupportedRegionException for DeleteContainerGroupDefinition.
        reply("DeleteContainerGroupDefinition", """{"__type":"UnsupportedRegionException","Message":"no"}""")
        assertThrows<UnsupportedRegionException> { runBlocking { client.deleteContainerGroupDefinition(DeleteContainerGroupDefinitionRequest { name = "x" }) } }
        // DeleteContainerFleet is given no reply, so NotFoundException is expected.
        assertThrows<NotFoundException> { runBlocking { client.deleteContainerFleet(DeleteContainerFleetRequest { fleetId = "x" }) } }
    }
}
