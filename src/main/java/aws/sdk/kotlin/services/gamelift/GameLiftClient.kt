package aws.sdk.kotlin.services.gamelift

import aws.sdk.kotlin.services.gamelift.model.*
import aws.sdk.kotlin.services.gamelift.serde.*
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.future.await
import java.io.Closeable
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

/**
 * The client of the game server hosting service: each operation serializes its request, sends it
 * to [Config.endpointUrl] and returns the typed response or throws the typed error.
 */
public class GameLiftClient private constructor(public val config: Config) : Closeable {
    public class Config {
        /** The base URL that every request goes to, for example `http://127.0.0.1:8080`. */
        public var endpointUrl: String? = null
    }

    public companion object {
        public operator fun invoke(block: Config.() -> Unit): GameLiftClient = GameLiftClient(Config().apply(block))
    }

    private val endpoint = URI.create(requireNotNull(config.endpointUrl) { "endpointUrl must be set" }.trimEnd('/'))
    private val http = HttpClient.newHttpClient()

    public suspend fun createBuild(input: CreateBuildRequest): CreateBuildResponse =
        call("CreateBuild", input, CreateBuildOperationSerializer(), CreateBuildOperationDeserializer())

    public suspend fun deleteBuild(input: DeleteBuildRequest): DeleteBuildResponse =
        call("DeleteBuild", input, DeleteBuildOperationSerializer(), DeleteBuildOperationDeserializer())

    public suspend fun describeBuild(input: DescribeBuildRequest): DescribeBuildResponse =
        call("DescribeBuild", input, DescribeBuildOperationSerializer(), DescribeBuildOperationDeserializer())

    public suspend fun listBuilds(input: ListBuildsRequest): ListBuildsResponse =
        call("ListBuilds", input, ListBuildsOperationSerializer(), ListBuildsOperationDeserializer())

    public suspend fun requestUploadCredentials(input: RequestUploadCredentialsRequest): RequestUploadCredentialsResponse =
        call("RequestUploadCredentials", input, RequestUploadCredentialsOperationSerializer(), RequestUploadCredentialsOperationDeserializer())

    public suspend fun updateBuild(input: UpdateBuildRequest): UpdateBuildResponse =
        call("UpdateBuild", input, UpdateBuildOperationSerializer(), UpdateBuildOperationDeserializer())

    public suspend fun createScript(input: CreateScriptRequest): CreateScriptResponse =
        call("CreateScript", input, CreateScriptOperationSerializer(), CreateScriptOperationDeserializer())

    public suspend fun createVpcPeeringConnection(input: CreateVpcPeeringConnectionRequest): CreateVpcPeeringConnectionResponse =
        call("CreateVpcPeeringConnection", input, CreateVpcPeeringConnectionOperationSerializer(), CreateVpcPeeringConnectionOperationDeserializer())

    public suspend fun deleteAlias(input: DeleteAliasRequest): DeleteAliasResponse =
        call("DeleteAlias", input, DeleteAliasOperationSerializer(), DeleteAliasOperationDeserializer())

    public suspend fun deleteScript(input: DeleteScriptRequest): DeleteScriptResponse =
        call("DeleteScript", input, DeleteScriptOperationSerializer(), DeleteScriptOperationDeserializer())

    public suspend fun deleteVpcPeeringAuthorization(input: DeleteVpcPeeringAuthorizationRequest): DeleteVpcPeeringAuthorizationResponse =
        call("DeleteVpcPeeringAuthorization", input, DeleteVpcPeeringAuthorizationOperationSerializer(), DeleteVpcPeeringAuthorizationOperationDeserializer())

    public suspend fun describeAlias(input: DescribeAliasRequest): DescribeAliasResponse =
        call("DescribeAlias", input, DescribeAliasOperationSerializer(), DescribeAliasOperationDeserializer())

    public suspend fun describeScript(input: DescribeScriptRequest): DescribeScriptResponse =
        call("DescribeScript", input, DescribeScriptOperationSerializer(), DescribeScriptOperationDeserializer())

    public suspend fun describeVpcPeeringAuthorizations(input: DescribeVpcPeeringAuthorizationsRequest): DescribeVpcPeeringAuthorizationsResponse =
        call("DescribeVpcPeeringAuthorizations", input, DescribeVpcPeeringAuthorizationsOperationSerializer(), DescribeVpcPeeringAuthorizationsOperationDeserializer())

    public suspend fun describeVpcPeeringConnections(input: DescribeVpcPeeringConnectionsRequest): DescribeVpcPeeringConnectionsResponse =
        call("DescribeVpcPeeringConnections", input, DescribeVpcPeeringConnectionsOperationSerializer(), DescribeVpcPeeringConnectionsOperationDeserializer())

    public suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse =
        call("ListTagsForResource", input, ListTagsForResourceOperationSerializer(), ListTagsForResourceOperationDeserializer())

    public suspend fun resolveAlias(input: ResolveAliasRequest): ResolveAliasResponse =
        call("ResolveAlias", input, ResolveAliasOperationSerializer(), ResolveAliasOperationDeserializer())

    public suspend fun updateAlias(input: UpdateAliasRequest): UpdateAliasResponse =
        call("UpdateAlias", input, UpdateAliasOperationSerializer(), UpdateAliasOperationDeserializer())

    public suspend fun updateScript(input: UpdateScriptRequest): UpdateScriptResponse =
        call("UpdateScript", input, UpdateScriptOperationSerializer(), UpdateScriptOperationDeserializer())

    // Runs one operation: serializer -> HTTP -> deserializer. JSON 1.1 requests name their
    // operation in the X-Amz-Target header; CBOR requests name it in the path. The older
    // HttpSerialize/HttpDeserialize forms (transform/) run through it too.
    private suspend fun <I, O> call(operation: String, input: I, serializer: HttpSerializer<I>, deserializer: HttpDeserializer<O>): O {
        val context = ExecutionContext()
        val builder = when (serializer) {
            is HttpSerializer.NonStreaming -> serializer.serialize(context, input)
            is HttpSerialize -> serializer.serialize(context, input)
        }
        if (builder.headers["Content-Type"] == "application/x-amz-json-1.1") builder.headers.setMissing("X-Amz-Target", "GameLift.$operation")
        val request = builder.build()
        val body = request.body.readAll()
        val sent = HttpRequest.newBuilder(URI.create(endpoint.toString() + request.path))
            .method(request.method.name, if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofByteArray(body))
            .apply { request.headers.entries().forEach { (name, value) -> header(name, value) } }
            .build()
        val received = http.sendAsync(sent, BodyHandlers.ofByteArray()).await()
        val headers = Headers().apply { received.headers().map().forEach { (name, values) -> set(name, values.first()) } }
        val payload = received.body()?.takeIf { it.isNotEmpty() }
        val response = HttpResponse(HttpStatusCode(received.statusCode()), headers, if (payload == null) HttpBody.Empty else HttpBody.fromBytes(payload))
        val call = HttpCall(request, response)
        return when (deserializer) {
            is HttpDeserializer.NonStreaming -> deserializer.deserialize(context, call, payload)
            is HttpDeserialize -> deserializer.deserialize(context, call)
        }
    }

    // The Java 17 HttpClient holds no resources that need releasing; close is here for use { }.
    override fun close() {}
}
