/*
 * Covers GameLift locations and compute resources: creating a location, describing and listing
 * compute, and getting compute access and auth tokens. Each test follows the same pattern of
 * reply, call, field assertions and a single seen entry. modeledErrors checks that a __type body
 * maps to its named exception, while an operation given no reply fails with NotFoundException.
 */
package aws.sdk.kotlin.services.gamelift

import aws.sdk.kotlin.services.gamelift.model.*
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ComputeTest : StandInTest() {
    @Test
    fun createLocation() = runBlocking {
        // PingBeacon is only checked for presence, so its nested UDPEndpoint with Port 7770 must
        // parse without error for the check to pass.
        reply("CreateLocation", """{"Location":{"LocationName":"custom-home","LocationArn":"arn:loc","PingBeacon":{"UDPEndpoint":{"Port":7770}}}}""")
        val location = client.createLocation(CreateLocationRequest { locationName = "custom-home"; tags = listOf(Tag { key = "team"; value = "red" }) }).location
        assertEquals("custom-home", location?.locationName)
        assertEquals("arn:loc", location?.locationArn)
        assertNotNull(location?.pingBeacon)
        assertEquals("""CreateLocation {"LocationName":"custom-home","Tags":[{"Key":"team","Value":"red"}]}""", seen.single())
    }

    // CBOR; the compute document carries a list, an enum with no known values and a timestamp.
    @Test
    fun describeCompute() = runBlocking {
        reply("DescribeCompute", """{"Compute":{"ComputeName":"c-1","ComputeStatus":"ACTIVE","CreationTime":90,"OperatingSystem":"AMAZON_LINUX_2023","ContainerAttributes":[{"ContainerName":"game","ContainerRuntimeId":"r-1"}]}}""")
        val compute = client.describeCompute(DescribeComputeRequest { fleetId = "f-1"; computeName = "c-1" }).compute
        assertEquals("c-1", compute?.computeName)
        // ComputeStatus maps ACTIVE to SdkUnknown, while OperatingSystem maps AMAZON_LINUX_2023 to
        // a named case, so the two enums differ in their known values.
        assertEquals(ComputeStatus.SdkUnknown("ACTIVE"), compute?.computeStatus)
        assertEquals(90L, compute?.creationTime?.epochSeconds)
        assertEquals(OperatingSystem.AmazonLinux2023, compute?.operatingSystem)
        assertEquals(listOf("r-1"), compute?.containerAttributes?.map { it.containerRuntimeId })
        assertEquals("""DescribeCompute {"ComputeName":"c-1","FleetId":"f-1"}""", seen.single())
    }

    @Test
    fun listCompute() = runBlocking {
        reply("ListCompute", """{"ComputeList":[{"ComputeName":"c-1","ContainerAttributes":[{"ContainerName":"game"}]},{"ComputeName":"c-2"}],"NextToken":"t"}""")
        // ListComputeInputStatus.Active is a named case written as ACTIVE, unlike ComputeStatus
        // above.
        val response = client.listCompute(ListComputeRequest { fleetId = "f-1"; computeStatus = ListComputeInputStatus.Active; limit = 2 })
        assertEquals(listOf("c-1", "c-2"), response.computeList?.map { it.computeName })
        // The first compute carries a nested ContainerAttributes list and the second has none; the
        // test reads only the first.
        assertEquals("game", response.computeList?.first()?.containerAttributes?.single()?.containerName)
        assertEquals("t", response.nextToken)
        assertEquals("""ListCompute {"ComputeStatus":"ACTIVE","FleetId":"f-1","Limit":2}""", seen.single())
    }

    @Test
    fun getComputeAccess() = runBlocking {
        reply("GetComputeAccess", """{"ComputeName":"c-1","FleetId":"f-1","ComputeArn":"arn:c","Credentials":{"AccessKeyId":"A","SessionToken":"s"}}""")
        val response = client.getComputeAccess(GetComputeAccessRequest { fleetId = "f-1"; computeName = "c-1" })
        assertEquals("arn:c", response.computeArn)
        assertEquals("A", response.credentials?.accessKeyId)
        // Credentials is a nested object whose AccessKeyId and SessionToken are read into fields
        // of the same names.
        assertEquals("s", response.credentials?.sessionToken)
        assertEquals("""GetComputeAccess {"ComputeName":"c-1","FleetId":"f-1"}""", seen.single())
    }

    @Test
    fun getComputeAuthToken() = runBlocking {
        reply("GetComputeAuthToken", """{"AuthToken":"tok","ComputeName":"c-1","FleetId":"f-1","ExpirationTimestamp":1700000000}""")
        val response = client.getComputeAuthToken(GetComputeAuthTokenRequest { fleetId = "f-1"; computeName = "c-1" })
        assertEquals("tok", response.authToken)
        // ExpirationTimestamp is in epoch seconds, and the check reads it back as a Long.
        assertEquals(1700000000L, response.expirationTimestamp?.epochSeconds)
        assertEquals("""GetComputeAuthToken {"ComputeName":"c-1","FleetId":"f-1"}""", seen.single())
    }

    // The older forms' error paths now hand their payload to the shared error readers.
    @Test
    fun modeledErrors() {
        reply("CreateLocation", """{"__type":"ConflictException","Message":"exists"}""")
        // CreateLocation reads the __type ConflictException from its reply and must raise that
        // class, with Message as its text.
        val created = assertThrows<ConflictException> { runBlocking { client.createLocation(CreateLocationRequest { locationName = "custom-home" }) } }
        assertEquals("exists", created.message)
        // GetComputeAccess gets no reply here, so a NotFoundException with the operation name is
        // expected.
        val access = assertThrows<NotFoundException> { runBlocking { client.getComputeAccess(GetComputeAccessRequest {}) } }
        assertEquals("No reply for GetComputeAccess", access.message)
        reply("GetComputeAuthToken", """{"__type":"UnauthorizedException","Message":"no"}""")
        val token = assertThrows<UnauthorizedException> { runBlocking { client.getComputeAuthToken(GetComputeAuthTokenRequest {}) } }
        assertEquals("no", token.message)
    }
}
