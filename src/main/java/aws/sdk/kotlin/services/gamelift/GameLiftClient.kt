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

    public suspend fun createGameSession(input: CreateGameSessionRequest): CreateGameSessionResponse =
        call("CreateGameSession", input, CreateGameSessionOperationSerializer(), CreateGameSessionOperationDeserializer())

    public suspend fun createGameSessionQueue(input: CreateGameSessionQueueRequest): CreateGameSessionQueueResponse =
        call("CreateGameSessionQueue", input, CreateGameSessionQueueOperationSerializer(), CreateGameSessionQueueOperationDeserializer())

    public suspend fun createPlayerSession(input: CreatePlayerSessionRequest): CreatePlayerSessionResponse =
        call("CreatePlayerSession", input, CreatePlayerSessionOperationSerializer(), CreatePlayerSessionOperationDeserializer())

    public suspend fun createPlayerSessions(input: CreatePlayerSessionsRequest): CreatePlayerSessionsResponse =
        call("CreatePlayerSessions", input, CreatePlayerSessionsOperationSerializer(), CreatePlayerSessionsOperationDeserializer())

    public suspend fun deleteGameSessionQueue(input: DeleteGameSessionQueueRequest): DeleteGameSessionQueueResponse =
        call("DeleteGameSessionQueue", input, DeleteGameSessionQueueOperationSerializer(), DeleteGameSessionQueueOperationDeserializer())

    public suspend fun describeGameSessionDetails(input: DescribeGameSessionDetailsRequest): DescribeGameSessionDetailsResponse =
        call("DescribeGameSessionDetails", input, DescribeGameSessionDetailsOperationSerializer(), DescribeGameSessionDetailsOperationDeserializer())

    public suspend fun describeGameSessionQueues(input: DescribeGameSessionQueuesRequest): DescribeGameSessionQueuesResponse =
        call("DescribeGameSessionQueues", input, DescribeGameSessionQueuesOperationSerializer(), DescribeGameSessionQueuesOperationDeserializer())

    public suspend fun describeGameSessions(input: DescribeGameSessionsRequest): DescribeGameSessionsResponse =
        call("DescribeGameSessions", input, DescribeGameSessionsOperationSerializer(), DescribeGameSessionsOperationDeserializer())

    public suspend fun startGameSessionPlacement(input: StartGameSessionPlacementRequest): StartGameSessionPlacementResponse =
        call("StartGameSessionPlacement", input, StartGameSessionPlacementOperationSerializer(), StartGameSessionPlacementOperationDeserializer())

    public suspend fun stopGameSessionPlacement(input: StopGameSessionPlacementRequest): StopGameSessionPlacementResponse =
        call("StopGameSessionPlacement", input, StopGameSessionPlacementOperationSerializer(), StopGameSessionPlacementOperationDeserializer())

    public suspend fun terminateGameSession(input: TerminateGameSessionRequest): TerminateGameSessionResponse =
        call("TerminateGameSession", input, TerminateGameSessionOperationSerializer(), TerminateGameSessionOperationDeserializer())

    public suspend fun updateGameSession(input: UpdateGameSessionRequest): UpdateGameSessionResponse =
        call("UpdateGameSession", input, UpdateGameSessionOperationSerializer(), UpdateGameSessionOperationDeserializer())

    public suspend fun updateGameSessionQueue(input: UpdateGameSessionQueueRequest): UpdateGameSessionQueueResponse =
        call("UpdateGameSessionQueue", input, UpdateGameSessionQueueOperationSerializer(), UpdateGameSessionQueueOperationDeserializer())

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
