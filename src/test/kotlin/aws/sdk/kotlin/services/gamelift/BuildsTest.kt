/*
 * Covers the build operations: create, describe, list, update, delete and upload credentials. Each
 * is checked by reply, client call, field assertions and the single seen entry. The later tests
 * drive the error readers. A __type in the body selects a modeled exception, and an unrecognized
 * code falls back to GameLiftException with the code kept in sdkErrorMetadata. A body that neither
 * protocol can parse yields a message naming that protocol.
 */
package aws.sdk.kotlin.services.gamelift

import aws.sdk.kotlin.services.gamelift.model.*
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class BuildsTest : StandInTest() {
    @Test
    fun createBuild() = runBlocking {
        // SizeOnDisk 5000000000 exceeds Int.MAX_VALUE, so it must be kept as a Long. CreationTime
        // 90 is in epoch seconds.
        reply("CreateBuild", """{"Build":{"BuildId":"b-1","Status":"INITIALIZED","SizeOnDisk":5000000000,"CreationTime":90},"UploadCredentials":{"AccessKeyId":"A"}}""")
        val response = client.createBuild(CreateBuildRequest {
            name = "game"
            operatingSystem = OperatingSystem.AmazonLinux2023
            storageLocation = S3Location { bucket = "bk"; key = "k.zip" }
            tags = listOf(Tag { key = "team"; value = "red" })
        })
        assertEquals("b-1", response.build?.buildId)
        assertEquals(BuildStatus.Initialized, response.build?.status)
        assertEquals(5000000000L, response.build?.sizeOnDisk)
        assertEquals(90L, response.build?.creationTime?.epochSeconds)
        assertEquals("A", response.uploadCredentials?.accessKeyId)
        // OperatingSystem.AmazonLinux2023 is expected on the wire as AMAZON_LINUX_2023, and the
        // top-level keys appear alphabetically.
        assertEquals("""CreateBuild {"Name":"game","OperatingSystem":"AMAZON_LINUX_2023","StorageLocation":{"Bucket":"bk","Key":"k.zip"},"Tags":[{"Key":"team","Value":"red"}]}""", seen.single())
    }

    @Test
    fun describeBuild() = runBlocking {
        // An unrecognized Status becomes BuildStatus.SdkUnknown holding the raw text. The unknown
        // Extra member, with its nested object and array, must be skipped without failing the
        // call.
        reply("DescribeBuild", """{"Build":{"BuildId":"b-1","Status":"SOMETHING_NEW","Extra":{"a":[1]}}}""")
        val build = client.describeBuild(DescribeBuildRequest { buildId = "b-1" }).build
        assertEquals("b-1", build?.buildId)
        assertEquals(BuildStatus.SdkUnknown("SOMETHING_NEW"), build?.status)
        assertEquals("""DescribeBuild {"BuildId":"b-1"}""", seen.single())
    }

    @Test
    fun listBuilds() = runBlocking {
        reply("ListBuilds", """{"Builds":[{"BuildId":"b-1"},{"BuildId":"b-2"}],"NextToken":"t"}""")
        val response = client.listBuilds(ListBuildsRequest { status = BuildStatus.Ready; limit = 2 })
        assertEquals(listOf("b-1", "b-2"), response.builds?.map { it.buildId })
        assertEquals("t", response.nextToken)
        // Limit is written as a JSON number and comes before Status in the expected body.
        // BuildStatus.Ready goes out as READY.
        assertEquals("""ListBuilds {"Limit":2,"Status":"READY"}""", seen.single())
    }

    @Test
    fun listBuildsRejectsNullElement() {
        // A null entry in Builds must raise DeserializationException instead of yielding a null
        // element.
        reply("ListBuilds", """{"Builds":[null]}""")
        assertThrows<aws.smithy.kotlin.runtime.serde.DeserializationException> { runBlocking { client.listBuilds(ListBuildsRequest {}) } }
    }

    @Test
    fun updateBuild() = runBlocking {
        reply("UpdateBuild", """{"Build":{"BuildId":"b-1","Name":"new","Version":"2"}}""")
        val build = client.updateBuild(UpdateBuildRequest { buildId = "b-1"; name = "new"; version = "2" }).build
        assertEquals("new", build?.name)
        assertEquals("""UpdateBuild {"BuildId":"b-1","Name":"new","Version":"2"}""", seen.single())
    }

    @Test
    fun deleteBuild() = runBlocking {
        reply("DeleteBuild", "{}")
        assertNotNull(client.deleteBuild(DeleteBuildRequest { buildId = "b-1" }))
        assertEquals("""DeleteBuild {"BuildId":"b-1"}""", seen.single())
    }

    @Test
    fun requestUploadCredentials() = runBlocking {
        reply("RequestUploadCredentials", """{"StorageLocation":{"Bucket":"bk"},"UploadCredentials":{"SessionToken":"s"}}""")
        val response = client.requestUploadCredentials(RequestUploadCredentialsRequest { buildId = "b-1" })
        assertEquals("bk", response.storageLocation?.bucket)
        assertEquals("s", response.uploadCredentials?.sessionToken)
        assertEquals("""RequestUploadCredentials {"BuildId":"b-1"}""", seen.single())
    }

    // Error paths, once per protocol: CreateBuild is CBOR, DeleteBuild JSON 1.1.
    @Test
    fun modeledErrors() {
        reply("CreateBuild", """{"__type":"ConflictException","Message":"busy"}""")
        val cbor = assertThrows<ConflictException> { runBlocking { client.createBuild(CreateBuildRequest {}) } }
        assertEquals("busy", cbor.message)
        // errorCode is the __type value as given, here ConflictException.
        assertEquals("ConflictException", cbor.sdkErrorMetadata.errorCode)
        val json = assertThrows<NotFoundException> { runBlocking { client.deleteBuild(DeleteBuildRequest { buildId = "gone" }) } }
        // DeleteBuild has no reply in this test, so the expected failure is a NotFoundException
        // naming the operation.
        assertEquals("No reply for DeleteBuild", json.message)
    }

    // The error readers are shared: each reads the body in the protocol the operation was answered in.
    @Test
    fun errorReadersTakeEitherProtocol() {
        val cbor = assertThrows<NotFoundException> { runBlocking { client.describeBuild(DescribeBuildRequest { buildId = "gone" }) } }
        assertEquals("No reply for DescribeBuild", cbor.message)
        // This InvalidRequestException comes from the body given to reply, not from a missing
        // reply as in the call just above.
        reply("DeleteBuild", """{"__type":"InvalidRequestException","Message":"bad id"}""")
        val json = assertThrows<InvalidRequestException> { runBlocking { client.deleteBuild(DeleteBuildRequest { buildId = "?" }) } }
        assertEquals("bad id", json.message)
    }

    @Test
    fun unknownErrorCodes() {
        reply("DescribeBuild", """{"__type":"ThrottlingException","message":"slow down"}""")
        // The second code carries a namespace before #. Both codes must reduce to the errorCode
        // ThrottlingException, and the lowercase message key must still fill the message.
        reply("DeleteBuild", """{"__type":"aws.gamelift#ThrottlingException","message":"slow down"}""")
        val cbor = assertThrows<GameLiftException> { runBlocking { client.describeBuild(DescribeBuildRequest {}) } }
        val json = assertThrows<GameLiftException> { runBlocking { client.deleteBuild(DeleteBuildRequest {}) } }
        for (ex in listOf(cbor, json)) {
            // Comparing javaClass checks for GameLiftException itself, so an unknown code must not
            // be mapped to any subclass.
            assertEquals(GameLiftException::class.java, ex.javaClass)
            assertEquals("slow down", ex.message)
            assertEquals("ThrottlingException", ex.sdkErrorMetadata.errorCode)
        }
    }

    @Test
    fun unparseableErrorBodies() {
        // answering hands the block a client named broken, set up with status 500 and the body
        // <x>. Since <x> parses in neither protocol, each call falls back to GameLiftException
        // with a message naming the protocol it tried.
        answering(500, "<x>".toByteArray()) { broken ->
            val cbor = assertThrows<GameLiftException> { runBlocking { broken.describeBuild(DescribeBuildRequest {}) } }
            assertEquals("Failed to parse response as 'rpcv2Cbor' error", cbor.message)
            val json = assertThrows<GameLiftException> { runBlocking { broken.deleteBuild(DeleteBuildRequest {}) } }
            assertEquals("Failed to parse response as 'awsJson1_1' error", json.message)
        }
    }
}
