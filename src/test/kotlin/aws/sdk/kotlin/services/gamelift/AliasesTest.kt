/*
 * Checks the GameLift client's alias, script, VPC peering and tag operations one round trip at a
 * time. Each test hands reply an operation name and a response body, calls the matching client
 * method and asserts on the fields read back from that body. It ends by expecting seen to hold
 * exactly one entry: the operation name, a space, then the request JSON. The two tests at the end
 * give reply bodies with __type or null list elements to drive the error paths.
 */
package aws.sdk.kotlin.services.gamelift

import aws.sdk.kotlin.services.gamelift.model.*
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class AliasesTest : StandInTest() {
    @Test
    fun describeAlias() = runBlocking {
        // CreationTime is given in epoch seconds, so 60 must surface with epochSeconds of 60. The
        // nested RoutingStrategy is read into its own type, with TERMINAL mapped to the named case
        // Terminal.
        reply("DescribeAlias", """{"Alias":{"AliasId":"a-1","Name":"live","CreationTime":60,"RoutingStrategy":{"Type":"TERMINAL","Message":"closed"}}}""")
        val alias = client.describeAlias(DescribeAliasRequest { aliasId = "a-1" }).alias
        assertEquals("live", alias?.name)
        assertEquals(60L, alias?.creationTime?.epochSeconds)
        assertEquals(RoutingStrategyType.Terminal, alias?.routingStrategy?.type)
        assertEquals("closed", alias?.routingStrategy?.message)
        // The comparison is on the whole string, so key spelling, key order and spacing in the
        // request body must all match exactly.
        assertEquals("""DescribeAlias {"AliasId":"a-1"}""", seen.single())
    }

    @Test
    fun updateAlias() = runBlocking {
        reply("UpdateAlias", """{"Alias":{"AliasId":"a-1","RoutingStrategy":{"Type":"SIMPLE","FleetId":"f-1"}}}""")
        val alias = client.updateAlias(UpdateAliasRequest {
            aliasId = "a-1"
            name = "live"
            // SIMPLE is passed through SdkUnknown, and the assertion below expects the response's
            // Type to come back as that same SdkUnknown value rather than as a named case.
            routingStrategy = RoutingStrategy { type = RoutingStrategyType.SdkUnknown("SIMPLE"); fleetId = "f-1" }
        }).alias
        assertEquals(RoutingStrategyType.SdkUnknown("SIMPLE"), alias?.routingStrategy?.type)
        assertEquals("f-1", alias?.routingStrategy?.fleetId)
        // The expected body lists the top-level keys alphabetically, but puts Type before FleetId
        // inside RoutingStrategy.
        assertEquals("""UpdateAlias {"AliasId":"a-1","Name":"live","RoutingStrategy":{"Type":"SIMPLE","FleetId":"f-1"}}""", seen.single())
    }

    @Test
    fun deleteAlias() = runBlocking {
        reply("DeleteAlias", "{}")
        // An empty {} reply still yields a response object, and that is all assertNotNull checks.
        assertNotNull(client.deleteAlias(DeleteAliasRequest { aliasId = "a-1" }))
        assertEquals("""DeleteAlias {"AliasId":"a-1"}""", seen.single())
    }

    @Test
    fun resolveAlias() = runBlocking {
        reply("ResolveAlias", """{"FleetId":"f-1","FleetArn":"arn:f-1"}""")
        val response = client.resolveAlias(ResolveAliasRequest { aliasId = "a-1" })
        assertEquals("f-1", response.fleetId)
        assertEquals("arn:f-1", response.fleetArn)
        assertEquals("""ResolveAlias {"AliasId":"a-1"}""", seen.single())
    }

    @Test
    fun createScript() = runBlocking {
        // 5000000000 is larger than Int.MAX_VALUE (2147483647), so SizeOnDisk only reads back
        // correctly as a Long. StorageLocation carries only Bucket, which leaves its other fields
        // unset.
        reply("CreateScript", """{"Script":{"ScriptId":"s-1","SizeOnDisk":5000000000,"StorageLocation":{"Bucket":"bk"}}}""")
        val script = client.createScript(CreateScriptRequest {
            name = "rt"
            zipFile = byteArrayOf(1, 2)
            tags = listOf(Tag { key = "team"; value = "red" })
        }).script
        assertEquals("s-1", script?.scriptId)
        assertEquals(5000000000L, script?.sizeOnDisk)
        assertEquals("bk", script?.storageLocation?.bucket)
        // ZipFile goes out as base64: the bytes 1 and 2 encode to AQI=.
        assertEquals("""CreateScript {"Name":"rt","Tags":[{"Key":"team","Value":"red"}],"ZipFile":"AQI="}""", seen.single())
    }

    @Test
    fun describeScript() = runBlocking {
        // NodeJsVersion arrives as the string "20", not a number, and is compared as a string.
        reply("DescribeScript", """{"Script":{"ScriptId":"s-1","NodeJsVersion":"20"}}""")
        val script = client.describeScript(DescribeScriptRequest { scriptId = "s-1" }).script
        assertEquals("20", script?.nodeJsVersion)
        assertEquals("""DescribeScript {"ScriptId":"s-1"}""", seen.single())
    }

    @Test
    fun updateScript() = runBlocking {
        reply("UpdateScript", """{"Script":{"ScriptId":"s-1","Version":"2"}}""")
        val script = client.updateScript(UpdateScriptRequest { scriptId = "s-1"; version = "2"; storageLocation = S3Location { bucket = "bk"; key = "k.zip" } }).script
        assertEquals("2", script?.version)
        assertEquals("""UpdateScript {"ScriptId":"s-1","StorageLocation":{"Bucket":"bk","Key":"k.zip"},"Version":"2"}""", seen.single())
    }

    @Test
    fun deleteScript() = runBlocking {
        reply("DeleteScript", "{}")
        assertNotNull(client.deleteScript(DeleteScriptRequest { scriptId = "s-1" }))
        assertEquals("""DeleteScript {"ScriptId":"s-1"}""", seen.single())
    }

    @Test
    fun createVpcPeeringConnection() = runBlocking {
        reply("CreateVpcPeeringConnection", "{}")
        assertNotNull(client.createVpcPeeringConnection(CreateVpcPeeringConnectionRequest { fleetId = "f-1"; peerVpcAwsAccountId = "111"; peerVpcId = "vpc-1" }))
        assertEquals("""CreateVpcPeeringConnection {"FleetId":"f-1","PeerVpcAwsAccountId":"111","PeerVpcId":"vpc-1"}""", seen.single())
    }

    @Test
    fun deleteVpcPeeringAuthorization() = runBlocking {
        reply("DeleteVpcPeeringAuthorization", "{}")
        assertNotNull(client.deleteVpcPeeringAuthorization(DeleteVpcPeeringAuthorizationRequest { gameLiftAwsAccountId = "222"; peerVpcId = "vpc-1" }))
        assertEquals("""DeleteVpcPeeringAuthorization {"GameLiftAwsAccountId":"222","PeerVpcId":"vpc-1"}""", seen.single())
    }

    @Test
    fun describeVpcPeeringAuthorizations() = runBlocking {
        // The second authorization has no ExpirationTime. List order is kept, so first() is the
        // vpc-1 entry that holds 90.
        reply("DescribeVpcPeeringAuthorizations", """{"VpcPeeringAuthorizations":[{"PeerVpcId":"vpc-1","ExpirationTime":90},{"PeerVpcId":"vpc-2"}]}""")
        val list = client.describeVpcPeeringAuthorizations(DescribeVpcPeeringAuthorizationsRequest {}).vpcPeeringAuthorizations
        assertEquals(listOf("vpc-1", "vpc-2"), list?.map { it.peerVpcId })
        assertEquals(90L, list?.first()?.expirationTime?.epochSeconds)
        // A request with no fields set is expected to serialize to an empty object.
        assertEquals("DescribeVpcPeeringAuthorizations {}", seen.single())
    }

    @Test
    fun describeVpcPeeringConnections() = runBlocking {
        reply("DescribeVpcPeeringConnections", """{"VpcPeeringConnections":[{"VpcPeeringConnectionId":"pcx-1","IpV4CidrBlock":"10.0.0.0/16","Status":{"Code":"active"}}]}""")
        val connection = client.describeVpcPeeringConnections(DescribeVpcPeeringConnectionsRequest { fleetId = "f-1" }).vpcPeeringConnections?.single()
        assertEquals("pcx-1", connection?.vpcPeeringConnectionId)
        // The wire key IpV4CidrBlock is read into the property ipv4CidrBlock, whose casing
        // differs.
        assertEquals("10.0.0.0/16", connection?.ipv4CidrBlock)
        assertEquals("active", connection?.status?.code)
        assertEquals("""DescribeVpcPeeringConnections {"FleetId":"f-1"}""", seen.single())
    }

    @Test
    fun listTagsForResource() = runBlocking {
        reply("ListTagsForResource", """{"Tags":[{"Key":"team","Value":"red"}]}""")
        val tags = client.listTagsForResource(ListTagsForResourceRequest { resourceArn = "arn:s-1" }).tags
        // The check relies on Tag equality by key and value, and the request shows the property
        // resourceArn written under the wire key ResourceARN.
        assertEquals(listOf(Tag { key = "team"; value = "red" }), tags)
        assertEquals("""ListTagsForResource {"ResourceARN":"arn:s-1"}""", seen.single())
    }

    // The exception classes that only these operations map (both CBOR), and the error functions
    // written here: UpdateAlias (CBOR) and DescribeVpcPeeringAuthorizations (JSON 1.1, no reply file).
    @Test
    fun modeledErrors() {
        reply("ResolveAlias", """{"__type":"TerminalRoutingStrategyException","Message":"terminal"}""")
        reply("DeleteScript", """{"__type":"TaggingFailedException","Message":"tags"}""")
        // assertThrows takes a non-suspending block, so each client call gets its own runBlocking
        // inside it. The exception class comes from __type and its message from Message.
        assertEquals("terminal", assertThrows<TerminalRoutingStrategyException> { runBlocking { client.resolveAlias(ResolveAliasRequest {}) } }.message)
        assertEquals("tags", assertThrows<TaggingFailedException> { runBlocking { client.deleteScript(DeleteScriptRequest {}) } }.message)
        reply("UpdateAlias", """{"__type":"InvalidRequestException","Message":"bad"}""")
        assertEquals("bad", assertThrows<InvalidRequestException> { runBlocking { client.updateAlias(UpdateAliasRequest {}) } }.message)
        // No reply is given for DescribeVpcPeeringAuthorizations, so the call is expected to fail
        // with NotFoundException whose message names the operation.
        assertEquals("No reply for DescribeVpcPeeringAuthorizations", assertThrows<NotFoundException> { runBlocking { client.describeVpcPeeringAuthorizations(DescribeVpcPeeringAuthorizationsRequest {}) } }.message)
    }

    @Test
    fun listsRejectNullElements() {
        // A null element in either list must make the call throw DeserializationException rather
        // than produce a list with a null entry.
        reply("ListTagsForResource", """{"Tags":[null]}""")
        reply("DescribeVpcPeeringConnections", """{"VpcPeeringConnections":[null]}""")
        assertThrows<aws.smithy.kotlin.runtime.serde.DeserializationException> { runBlocking { client.listTagsForResource(ListTagsForResourceRequest {}) } }
        assertThrows<aws.smithy.kotlin.runtime.serde.DeserializationException> { runBlocking { client.describeVpcPeeringConnections(DescribeVpcPeeringConnectionsRequest {}) } }
    }
}
