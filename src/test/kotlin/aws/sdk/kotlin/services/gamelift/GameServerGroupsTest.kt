/*
 * Exercises the GameLift client's game server group and game server operations, checking both the
 * parsed response and the exact request written for each call. Every test first registers a reply
 * body under one operation name with reply, then calls client, asserts on the response fields, and
 * finally compares seen.single() with the operation name followed by the serialized request body.
 * Because seen.single() throws unless exactly one entry is present, each test must make exactly
 * one call. Enum values are passed and compared either as SdkUnknown wrappers or through their
 * value string. The last two tests check failure paths: error bodies that map to typed or base
 * exceptions, and lists that contain null.
 */
package aws.sdk.kotlin.services.gamelift

import aws.sdk.kotlin.services.gamelift.model.*
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class GameServerGroupsTest : StandInTest() {
    /**
     * Shared reply body for the five operations that return a single GameServerGroup. CreationTime
     * 90 is read as 90 epoch seconds, WeightedCapacity "2" stays a string in both directions, and
     * SuspendedActions holds one entry.
     */
    private val group = """{"GameServerGroup":{"GameServerGroupName":"g","Status":"ACTIVE","CreationTime":90,"InstanceDefinitions":[{"InstanceType":"c5.large","WeightedCapacity":"2"}],"SuspendedActions":["REPLACE_INSTANCE_TYPES"]}}"""

    @Test
    fun createGameServerGroup() = runBlocking {
        reply("CreateGameServerGroup", group)
        val response = client.createGameServerGroup(CreateGameServerGroupRequest {
            gameServerGroupName = "g"
            roleArn = "r"
            autoScalingPolicy = GameServerGroupAutoScalingPolicy { estimatedInstanceWarmup = 60; targetTrackingConfiguration = TargetTrackingConfiguration {} }
            // An SdkUnknown instance type is written as its raw string, so the request below
            // carries "c5.large" unchanged.
            instanceDefinitions = listOf(InstanceDefinition { instanceType = GameServerGroupInstanceType.SdkUnknown("c5.large"); weightedCapacity = "2" })
            launchTemplate = LaunchTemplateSpecification { launchTemplateName = "lt"; version = "1" }
            tags = listOf(Tag { key = "team"; value = "red" })
        })
        val created = response.gameServerGroup
        assertEquals("g", created?.gameServerGroupName)
        // The expected value is an SdkUnknown wrapper, so this passes only if parsing "ACTIVE"
        // yields an equal wrapper and not some other constant.
        assertEquals(GameServerGroupStatus.SdkUnknown("ACTIVE"), created?.status)
        assertEquals(90L, created?.creationTime?.epochSeconds)
        assertEquals("2", created?.instanceDefinitions?.single()?.weightedCapacity)
        assertEquals(listOf(GameServerGroupAction.SdkUnknown("REPLACE_INSTANCE_TYPES")), created?.suspendedActions)
        // The expected text fixes member order and spacing exactly. Top-level members appear
        // alphabetically, and the empty TargetTrackingConfiguration builder is written as {}
        // rather than left out, so any change in order or formatting fails here.
        assertEquals("""CreateGameServerGroup {"AutoScalingPolicy":{"EstimatedInstanceWarmup":60,"TargetTrackingConfiguration":{}},"GameServerGroupName":"g","InstanceDefinitions":[{"InstanceType":"c5.large","WeightedCapacity":"2"}],"LaunchTemplate":{"LaunchTemplateName":"lt","Version":"1"},"RoleArn":"r","Tags":[{"Key":"team","Value":"red"}]}""", seen.single())
    }

    @Test
    fun deleteGameServerGroup() = runBlocking {
        reply("DeleteGameServerGroup", group)
        // SafeDelete is a named constant, and the request below shows it written as "SAFE_DELETE".
        val response = client.deleteGameServerGroup(DeleteGameServerGroupRequest { gameServerGroupName = "g"; deleteOption = GameServerGroupDeleteOption.SafeDelete })
        // value returns the wire string whatever form the parsed instance type takes, so this
        // check does not depend on how "c5.large" is mapped.
        assertEquals("c5.large", response.gameServerGroup?.instanceDefinitions?.single()?.instanceType?.value)
        assertEquals("""DeleteGameServerGroup {"DeleteOption":"SAFE_DELETE","GameServerGroupName":"g"}""", seen.single())
    }

    @Test
    fun resumeGameServerGroup() = runBlocking {
        reply("ResumeGameServerGroup", group)
        val response = client.resumeGameServerGroup(ResumeGameServerGroupRequest { gameServerGroupName = "g"; resumeActions = listOf(GameServerGroupAction.SdkUnknown("REPLACE_INSTANCE_TYPES")) })
        assertEquals("g", response.gameServerGroup?.gameServerGroupName)
        assertEquals("""ResumeGameServerGroup {"GameServerGroupName":"g","ResumeActions":["REPLACE_INSTANCE_TYPES"]}""", seen.single())
    }

    @Test
    fun suspendGameServerGroup() = runBlocking {
        reply("SuspendGameServerGroup", group)
        val response = client.suspendGameServerGroup(SuspendGameServerGroupRequest { gameServerGroupName = "g"; suspendActions = listOf(GameServerGroupAction.SdkUnknown("REPLACE_INSTANCE_TYPES")) })
        assertEquals("g", response.gameServerGroup?.gameServerGroupName)
        assertEquals("""SuspendGameServerGroup {"GameServerGroupName":"g","SuspendActions":["REPLACE_INSTANCE_TYPES"]}""", seen.single())
    }

    @Test
    fun updateGameServerGroup() = runBlocking {
        reply("UpdateGameServerGroup", group)
        val response = client.updateGameServerGroup(UpdateGameServerGroupRequest {
            gameServerGroupName = "g"
            // SdkUnknown("SPOT_PREFERRED") reaches the request as the bare string; the instance
            // definition has no weightedCapacity, so that key is absent below.
            balancingStrategy = BalancingStrategy.SdkUnknown("SPOT_PREFERRED")
            instanceDefinitions = listOf(InstanceDefinition { instanceType = GameServerGroupInstanceType.SdkUnknown("c5.large") })
        })
        assertEquals("g", response.gameServerGroup?.gameServerGroupName)
        assertEquals("""UpdateGameServerGroup {"BalancingStrategy":"SPOT_PREFERRED","GameServerGroupName":"g","InstanceDefinitions":[{"InstanceType":"c5.large"}]}""", seen.single())
    }

    @Test
    fun listGameServerGroups() = runBlocking {
        // Only g1 has InstanceDefinitions; the map over names still works for g2, and first()
        // limits the instance check to g1.
        reply("ListGameServerGroups", """{"GameServerGroups":[{"GameServerGroupName":"g1","InstanceDefinitions":[{"InstanceType":"c5.large"}]},{"GameServerGroupName":"g2"}],"NextToken":"t"}""")
        // limit = 2 is written as the JSON number 2, not as a string.
        val response = client.listGameServerGroups(ListGameServerGroupsRequest { limit = 2 })
        assertEquals(listOf("g1", "g2"), response.gameServerGroups?.map { it.gameServerGroupName })
        assertEquals("c5.large", response.gameServerGroups?.first()?.instanceDefinitions?.single()?.instanceType?.value)
        assertEquals("t", response.nextToken)
        assertEquals("""ListGameServerGroups {"Limit":2}""", seen.single())
    }

    @Test
    fun describeGameServer() = runBlocking {
        reply("DescribeGameServer", """{"GameServer":{"GameServerId":"s1","ClaimStatus":"CLAIMED","RegistrationTime":60}}""")
        val server = client.describeGameServer(DescribeGameServerRequest { gameServerGroupName = "g"; gameServerId = "s1" }).gameServer
        assertEquals("s1", server?.gameServerId)
        assertEquals(GameServerClaimStatus.SdkUnknown("CLAIMED"), server?.claimStatus)
        // RegistrationTime 60 comes back as 60 epoch seconds.
        assertEquals(60L, server?.registrationTime?.epochSeconds)
        assertEquals("""DescribeGameServer {"GameServerGroupName":"g","GameServerId":"s1"}""", seen.single())
    }

    @Test
    fun describeGameServerInstances() = runBlocking {
        reply("DescribeGameServerInstances", """{"GameServerInstances":[{"InstanceId":"i-1","InstanceStatus":"ACTIVE"}],"NextToken":"t"}""")
        // All three request members are set, and they appear in the request below in alphabetical
        // order: GameServerGroupName, InstanceIds, Limit.
        val response = client.describeGameServerInstances(DescribeGameServerInstancesRequest { gameServerGroupName = "g"; instanceIds = listOf("i-1"); limit = 5 })
        assertEquals("i-1", response.gameServerInstances?.single()?.instanceId)
        assertEquals("ACTIVE", response.gameServerInstances?.single()?.instanceStatus?.value)
        assertEquals("t", response.nextToken)
        assertEquals("""DescribeGameServerInstances {"GameServerGroupName":"g","InstanceIds":["i-1"],"Limit":5}""", seen.single())
    }

    @Test
    fun listGameServers() = runBlocking {
        reply("ListGameServers", """{"GameServers":[{"GameServerId":"s1"},{"GameServerId":"s2","UtilizationStatus":"UTILIZED"}],"NextToken":"t"}""")
        // The request token "p" is forwarded unchanged; the response's own token "t" is not
        // checked in this test.
        val response = client.listGameServers(ListGameServersRequest { gameServerGroupName = "g"; nextToken = "p" })
        assertEquals(listOf("s1", "s2"), response.gameServers?.map { it.gameServerId })
        // last() picks s2, the only server that carries a UtilizationStatus.
        assertEquals("UTILIZED", response.gameServers?.last()?.utilizationStatus?.value)
        assertEquals("""ListGameServers {"GameServerGroupName":"g","NextToken":"p"}""", seen.single())
    }

    @Test
    fun updateGameServer() = runBlocking {
        reply("UpdateGameServer", """{"GameServer":{"GameServerId":"s1","GameServerData":"d"}}""")
        val response = client.updateGameServer(UpdateGameServerRequest {
            gameServerGroupName = "g"; gameServerId = "s1"; gameServerData = "d"
            // The health check is written as "HEALTHY" after GameServerId, following the
            // alphabetical order of the request members.
            healthCheck = GameServerHealthCheck.SdkUnknown("HEALTHY")
        })
        assertEquals("d", response.gameServer?.gameServerData)
        assertEquals("""UpdateGameServer {"GameServerData":"d","GameServerGroupName":"g","GameServerId":"s1","HealthCheck":"HEALTHY"}""", seen.single())
    }

    // The error functions written for this area: DescribeGameServerInstances (CBOR) and
    // ListGameServerGroups (JSON 1.1), a modeled code and an unknown one.
    @Test
    fun errors() {
        // This error body uses a capitalised "Message", and the assertion below expects it to
        // become the exception message "bad".
        reply("DescribeGameServerInstances", """{"__type":"InvalidRequestException","Message":"bad"}""")
        // assertThrows takes a non-suspend lambda, so runBlocking moves inside it. An empty
        // request is enough, because the registered reply decides the outcome.
        val cbor = assertThrows<InvalidRequestException> { runBlocking { client.describeGameServerInstances(DescribeGameServerInstancesRequest {}) } }
        assertEquals("bad", cbor.message)
        // This body uses a lowercase "message", and its code has no modeled exception in this
        // test's expectations.
        reply("ListGameServerGroups", """{"__type":"ThrottlingException","message":"slow"}""")
        val json = assertThrows<GameLiftException> { runBlocking { client.listGameServerGroups(ListGameServerGroupsRequest {}) } }
        // Comparing the exact class rules out every subclass, so the throttling code must surface
        // as the base GameLiftException.
        assertEquals(GameLiftException::class.java, json.javaClass)
        // The error code is carried through from "__type" unchanged.
        assertEquals("ThrottlingException", json.sdkErrorMetadata.errorCode)
    }

    @Test
    fun listsRejectNullElements() {
        // Both replies are registered before either call, one per operation name, and each call
        // below consumes the reply for its own operation.
        reply("ListGameServerGroups", """{"GameServerGroups":[null]}""")
        reply("DescribeGameServerInstances", """{"GameServerInstances":[null]}""")
        // A null list element makes the whole parse fail rather than being dropped or kept as
        // null.
        assertThrows<aws.smithy.kotlin.runtime.serde.DeserializationException> { runBlocking { client.listGameServerGroups(ListGameServerGroupsRequest {}) } }
        assertThrows<aws.smithy.kotlin.runtime.serde.DeserializationException> { runBlocking { client.describeGameServerInstances(DescribeGameServerInstancesRequest {}) } }
    }
}
