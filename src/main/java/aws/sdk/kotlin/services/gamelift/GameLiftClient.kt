/*
 * Turns typed request objects into HTTP exchanges with one configured endpoint, then turns the
 * replies back into typed responses. The companion's invoke reads Config once at construction,
 * which fixes the endpoint and creates a single JDK HttpClient that every operation reuses. Each
 * public operation only names its wire operation and pairs a fresh serializer with its
 * deserializer before handing off to call. call serializes into a request builder and adds the
 * target header for JSON 1.1 bodies. It then sends through the JDK client, wraps the reply as a
 * runtime HttpResponse, and lets the deserializer produce the result or throw. Apart from the
 * endpoint and the HTTP client, no state survives from one call to the next.
 */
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
    /**
     * Holds the settings the client reads once. The endpoint and HTTP client are fixed when the
     * client is built, so setting endpointUrl on config afterwards has no effect on requests.
     */
    public class Config {
        /** The base URL that every request goes to, for example `http://127.0.0.1:8080`. */
        public var endpointUrl: String? = null
    }

    public companion object {
        /**
         * Because the constructor is private, this invoke is the only way to build a client, and
         * it allows the GameLiftClient { endpointUrl = ... } form. The block runs on a fresh
         * Config before construction.
         */
        public operator fun invoke(block: Config.() -> Unit): GameLiftClient = GameLiftClient(Config().apply(block))
    }

    private val endpoint = URI.create(requireNotNull(config.endpointUrl) { "endpointUrl must be set" }.trimEnd('/'))
    /**
     * One JDK client is created per GameLiftClient and reused by every call, so all operations
     * share its connection handling.
     */
    private val http = HttpClient.newHttpClient()

    /**
     * Every operation method has this one shape: a wire operation name, the caller's request, and
     * a serializer and deserializer built for this call alone, so nothing from one call carries
     * into the next. For a JSON 1.1 body the name becomes the target, here GameLift.CreateBuild.
     */
    public suspend fun createBuild(input: CreateBuildRequest): CreateBuildResponse =
        call("CreateBuild", input, CreateBuildOperationSerializer(), CreateBuildOperationDeserializer())

    /**
     * Example.kt calls this with build-missing and catches NotFoundException. Because call checks
     * no status itself, that exception would have to be raised inside
     * DeleteBuildOperationDeserializer.
     */
    public suspend fun deleteBuild(input: DeleteBuildRequest): DeleteBuildResponse =
        call("DeleteBuild", input, DeleteBuildOperationSerializer(), DeleteBuildOperationDeserializer())

    /**
     * Example.kt feeds this the buildId from a createBuild response, which may be null when that
     * response carries no build.
     */
    public suspend fun describeBuild(input: DescribeBuildRequest): DescribeBuildResponse =
        call("DescribeBuild", input, DescribeBuildOperationSerializer(), DescribeBuildOperationDeserializer())

    public suspend fun listBuilds(input: ListBuildsRequest): ListBuildsResponse =
        call("ListBuilds", input, ListBuildsOperationSerializer(), ListBuildsOperationDeserializer())

    /**
     * The build operations in this block are in alphabetical order, as are those in each later
     * block. The order of declarations has no effect on behavior.
     */
    public suspend fun requestUploadCredentials(input: RequestUploadCredentialsRequest): RequestUploadCredentialsResponse =
        call("RequestUploadCredentials", input, RequestUploadCredentialsOperationSerializer(), RequestUploadCredentialsOperationDeserializer())

    /**
     * The operation string must match the service's operation name exactly, because call copies it
     * unchanged into the target header.
     */
    public suspend fun updateBuild(input: UpdateBuildRequest): UpdateBuildResponse =
        call("UpdateBuild", input, UpdateBuildOperationSerializer(), UpdateBuildOperationDeserializer())

    /**
     * Starts the compute block. Like every method here, it returns whatever the deserializer
     * yields and adds no checks of its own.
     */
    public suspend fun createLocation(input: CreateLocationRequest): CreateLocationResponse =
        call("CreateLocation", input, CreateLocationOperationSerializer(), CreateLocationOperationDeserializer())

    public suspend fun describeCompute(input: DescribeComputeRequest): DescribeComputeResponse =
        call("DescribeCompute", input, DescribeComputeOperationSerializer(), DescribeComputeOperationDeserializer())

    /**
     * The serializer and deserializer here come from the transform package and are written with
     * full names. call accepts either kind of serializer and deserializer through its two when
     * branches.
     */
    public suspend fun getComputeAccess(input: GetComputeAccessRequest): GetComputeAccessResponse =
        call("GetComputeAccess", input, aws.sdk.kotlin.services.gamelift.transform.GetComputeAccessOperationSerializer(), aws.sdk.kotlin.services.gamelift.transform.GetComputeAccessOperationDeserializer())

    /**
     * Uses the same transform pairing as getComputeAccess. Both operations take a fleet id and a
     * compute name in their requests.
     */
    public suspend fun getComputeAuthToken(input: GetComputeAuthTokenRequest): GetComputeAuthTokenResponse =
        call("GetComputeAuthToken", input, aws.sdk.kotlin.services.gamelift.transform.GetComputeAuthTokenOperationSerializer(), aws.sdk.kotlin.services.gamelift.transform.GetComputeAuthTokenOperationDeserializer())

    /**
     * With a JSON 1.1 body this is sent with the target GameLift.ListCompute. The status filter
     * and the limit travel only inside the serialized request.
     */
    public suspend fun listCompute(input: ListComputeRequest): ListComputeResponse =
        call("ListCompute", input, ListComputeOperationSerializer(), ListComputeOperationDeserializer())

    /**
     * Starts the game server group block. GameServerGroups.kt runs these against one shared group
     * name.
     */
    public suspend fun createGameServerGroup(input: CreateGameServerGroupRequest): CreateGameServerGroupResponse =
        call("CreateGameServerGroup", input, CreateGameServerGroupOperationSerializer(), CreateGameServerGroupOperationDeserializer())

    public suspend fun deleteGameServerGroup(input: DeleteGameServerGroupRequest): DeleteGameServerGroupResponse =
        call("DeleteGameServerGroup", input, DeleteGameServerGroupOperationSerializer(), DeleteGameServerGroupOperationDeserializer())

    public suspend fun describeGameServer(input: DescribeGameServerRequest): DescribeGameServerResponse =
        call("DescribeGameServer", input, DescribeGameServerOperationSerializer(), DescribeGameServerOperationDeserializer())

    public suspend fun describeGameServerInstances(input: DescribeGameServerInstancesRequest): DescribeGameServerInstancesResponse =
        call("DescribeGameServerInstances", input, DescribeGameServerInstancesOperationSerializer(), DescribeGameServerInstancesOperationDeserializer())

    public suspend fun listGameServerGroups(input: ListGameServerGroupsRequest): ListGameServerGroupsResponse =
        call("ListGameServerGroups", input, ListGameServerGroupsOperationSerializer(), ListGameServerGroupsOperationDeserializer())

    public suspend fun listGameServers(input: ListGameServersRequest): ListGameServersResponse =
        call("ListGameServers", input, ListGameServersOperationSerializer(), ListGameServersOperationDeserializer())

    /**
     * Resume and suspend are separate operations with separate wire names, even though their
     * requests take the same kind of action list.
     */
    public suspend fun resumeGameServerGroup(input: ResumeGameServerGroupRequest): ResumeGameServerGroupResponse =
        call("ResumeGameServerGroup", input, ResumeGameServerGroupOperationSerializer(), ResumeGameServerGroupOperationDeserializer())

    public suspend fun suspendGameServerGroup(input: SuspendGameServerGroupRequest): SuspendGameServerGroupResponse =
        call("SuspendGameServerGroup", input, SuspendGameServerGroupOperationSerializer(), SuspendGameServerGroupOperationDeserializer())

    public suspend fun updateGameServer(input: UpdateGameServerRequest): UpdateGameServerResponse =
        call("UpdateGameServer", input, UpdateGameServerOperationSerializer(), UpdateGameServerOperationDeserializer())

    public suspend fun updateGameServerGroup(input: UpdateGameServerGroupRequest): UpdateGameServerGroupResponse =
        call("UpdateGameServerGroup", input, UpdateGameServerGroupOperationSerializer(), UpdateGameServerGroupOperationDeserializer())

    /**
     * Starts the matchmaking block. Matchmaking.kt sends the same player to startMatchmaking and
     * startMatchBackfill, but these methods share nothing beyond call.
     */
    public suspend fun createMatchmakingRuleSet(input: CreateMatchmakingRuleSetRequest): CreateMatchmakingRuleSetResponse =
        call("CreateMatchmakingRuleSet", input, CreateMatchmakingRuleSetOperationSerializer(), CreateMatchmakingRuleSetOperationDeserializer())

    public suspend fun describeMatchmaking(input: DescribeMatchmakingRequest): DescribeMatchmakingResponse =
        call("DescribeMatchmaking", input, DescribeMatchmakingOperationSerializer(), DescribeMatchmakingOperationDeserializer())

    public suspend fun describeMatchmakingConfigurations(input: DescribeMatchmakingConfigurationsRequest): DescribeMatchmakingConfigurationsResponse =
        call("DescribeMatchmakingConfigurations", input, DescribeMatchmakingConfigurationsOperationSerializer(), DescribeMatchmakingConfigurationsOperationDeserializer())

    public suspend fun startMatchBackfill(input: StartMatchBackfillRequest): StartMatchBackfillResponse =
        call("StartMatchBackfill", input, StartMatchBackfillOperationSerializer(), StartMatchBackfillOperationDeserializer())

    public suspend fun startMatchmaking(input: StartMatchmakingRequest): StartMatchmakingResponse =
        call("StartMatchmaking", input, StartMatchmakingOperationSerializer(), StartMatchmakingOperationDeserializer())

    public suspend fun updateMatchmakingConfiguration(input: UpdateMatchmakingConfigurationRequest): UpdateMatchmakingConfigurationResponse =
        call("UpdateMatchmakingConfiguration", input, UpdateMatchmakingConfigurationOperationSerializer(), UpdateMatchmakingConfigurationOperationDeserializer())
    /**
     * Starts the fleet block. deleteFleet is the one call that Fleets.kt guards with a catch.
     */
    public suspend fun createFleet(input: CreateFleetRequest): CreateFleetResponse =
        call("CreateFleet", input, CreateFleetOperationSerializer(), CreateFleetOperationDeserializer())

    public suspend fun deleteFleet(input: DeleteFleetRequest): DeleteFleetResponse =
        call("DeleteFleet", input, DeleteFleetOperationSerializer(), DeleteFleetOperationDeserializer())

    public suspend fun deleteFleetLocations(input: DeleteFleetLocationsRequest): DeleteFleetLocationsResponse =
        call("DeleteFleetLocations", input, DeleteFleetLocationsOperationSerializer(), DeleteFleetLocationsOperationDeserializer())

    public suspend fun deleteScalingPolicy(input: DeleteScalingPolicyRequest): DeleteScalingPolicyResponse =
        call("DeleteScalingPolicy", input, DeleteScalingPolicyOperationSerializer(), DeleteScalingPolicyOperationDeserializer())

    /**
     * The Kotlin name spells Ec2 but the operation string keeps EC2, so the target header reads
     * GameLift.DescribeEC2InstanceLimits. This pair also comes from the transform package.
     */
    public suspend fun describeEc2InstanceLimits(input: DescribeEc2InstanceLimitsRequest): DescribeEc2InstanceLimitsResponse =
        call("DescribeEC2InstanceLimits", input, aws.sdk.kotlin.services.gamelift.transform.DescribeEC2InstanceLimitsOperationSerializer(), aws.sdk.kotlin.services.gamelift.transform.DescribeEC2InstanceLimitsOperationDeserializer())

    public suspend fun describeFleetLocationCapacity(input: DescribeFleetLocationCapacityRequest): DescribeFleetLocationCapacityResponse =
        call("DescribeFleetLocationCapacity", input, DescribeFleetLocationCapacityOperationSerializer(), DescribeFleetLocationCapacityOperationDeserializer())

    public suspend fun describeFleetLocationUtilization(input: DescribeFleetLocationUtilizationRequest): DescribeFleetLocationUtilizationResponse =
        call("DescribeFleetLocationUtilization", input, DescribeFleetLocationUtilizationOperationSerializer(), DescribeFleetLocationUtilizationOperationDeserializer())

    public suspend fun describeFleetPortSettings(input: DescribeFleetPortSettingsRequest): DescribeFleetPortSettingsResponse =
        call("DescribeFleetPortSettings", input, DescribeFleetPortSettingsOperationSerializer(), DescribeFleetPortSettingsOperationDeserializer())

    public suspend fun describeRuntimeConfiguration(input: DescribeRuntimeConfigurationRequest): DescribeRuntimeConfigurationResponse =
        call("DescribeRuntimeConfiguration", input, DescribeRuntimeConfigurationOperationSerializer(), DescribeRuntimeConfigurationOperationDeserializer())

    public suspend fun describeScalingPolicies(input: DescribeScalingPoliciesRequest): DescribeScalingPoliciesResponse =
        call("DescribeScalingPolicies", input, DescribeScalingPoliciesOperationSerializer(), DescribeScalingPoliciesOperationDeserializer())

    /**
     * Any limit the caller sets goes only into the serialized request. This method sends one
     * request and does no paging of its own.
     */
    public suspend fun listFleets(input: ListFleetsRequest): ListFleetsResponse =
        call("ListFleets", input, ListFleetsOperationSerializer(), ListFleetsOperationDeserializer())

    public suspend fun stopFleetActions(input: StopFleetActionsRequest): StopFleetActionsResponse =
        call("StopFleetActions", input, StopFleetActionsOperationSerializer(), StopFleetActionsOperationDeserializer())

    public suspend fun updateFleetAttributes(input: UpdateFleetAttributesRequest): UpdateFleetAttributesResponse =
        call("UpdateFleetAttributes", input, UpdateFleetAttributesOperationSerializer(), UpdateFleetAttributesOperationDeserializer())

    public suspend fun updateFleetCapacity(input: UpdateFleetCapacityRequest): UpdateFleetCapacityResponse =
        call("UpdateFleetCapacity", input, UpdateFleetCapacityOperationSerializer(), UpdateFleetCapacityOperationDeserializer())

    public suspend fun updateFleetPortSettings(input: UpdateFleetPortSettingsRequest): UpdateFleetPortSettingsResponse =
        call("UpdateFleetPortSettings", input, UpdateFleetPortSettingsOperationSerializer(), UpdateFleetPortSettingsOperationDeserializer())

    public suspend fun updateRuntimeConfiguration(input: UpdateRuntimeConfigurationRequest): UpdateRuntimeConfigurationResponse =
        call("UpdateRuntimeConfiguration", input, UpdateRuntimeConfigurationOperationSerializer(), UpdateRuntimeConfigurationOperationDeserializer())
    /**
     * Starts the container block. ContainerFleets.kt wraps only deleteContainerGroupDefinition,
     * and it catches the base GameLiftException.
     */
    public suspend fun createContainerFleet(input: CreateContainerFleetRequest): CreateContainerFleetResponse =
        call("CreateContainerFleet", input, CreateContainerFleetOperationSerializer(), CreateContainerFleetOperationDeserializer())

    public suspend fun createContainerGroupDefinition(input: CreateContainerGroupDefinitionRequest): CreateContainerGroupDefinitionResponse =
        call("CreateContainerGroupDefinition", input, CreateContainerGroupDefinitionOperationSerializer(), CreateContainerGroupDefinitionOperationDeserializer())

    public suspend fun deleteContainerFleet(input: DeleteContainerFleetRequest): DeleteContainerFleetResponse =
        call("DeleteContainerFleet", input, DeleteContainerFleetOperationSerializer(), DeleteContainerFleetOperationDeserializer())

    public suspend fun deleteContainerGroupDefinition(input: DeleteContainerGroupDefinitionRequest): DeleteContainerGroupDefinitionResponse =
        call("DeleteContainerGroupDefinition", input, DeleteContainerGroupDefinitionOperationSerializer(), DeleteContainerGroupDefinitionOperationDeserializer())

    public suspend fun describeContainerFleet(input: DescribeContainerFleetRequest): DescribeContainerFleetResponse =
        call("DescribeContainerFleet", input, DescribeContainerFleetOperationSerializer(), DescribeContainerFleetOperationDeserializer())

    public suspend fun updateContainerFleet(input: UpdateContainerFleetRequest): UpdateContainerFleetResponse =
        call("UpdateContainerFleet", input, UpdateContainerFleetOperationSerializer(), UpdateContainerFleetOperationDeserializer())

    public suspend fun updateContainerGroupDefinition(input: UpdateContainerGroupDefinitionRequest): UpdateContainerGroupDefinitionResponse =
        call("UpdateContainerGroupDefinition", input, UpdateContainerGroupDefinitionOperationSerializer(), UpdateContainerGroupDefinitionOperationDeserializer())
    /**
     * Starts the game session block. CreatePlayerSession takes one player id and
     * CreatePlayerSessions takes a list; they are distinct operations with distinct wire names.
     */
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

    /**
     * In GameSessions.kt, describeGameSessions takes a fleet id while describeGameSessionDetails
     * takes a session id. Both methods simply pass the request through.
     */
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
    /**
     * The last block holds the script, VPC peering, alias and tag operations together, again in
     * alphabetical order.
     */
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

    /**
     * resolveAlias is sent as its own operation; this client does no alias resolution itself.
     */
    public suspend fun resolveAlias(input: ResolveAliasRequest): ResolveAliasResponse =
        call("ResolveAlias", input, ResolveAliasOperationSerializer(), ResolveAliasOperationDeserializer())

    public suspend fun updateAlias(input: UpdateAliasRequest): UpdateAliasResponse =
        call("UpdateAlias", input, UpdateAliasOperationSerializer(), UpdateAliasOperationDeserializer())

    /**
     * This is the last operation. A new one is added the same way: a method, its exact wire name
     * and a matching serializer and deserializer pair. Nothing else in this class needs to be
     * registered.
     */
    public suspend fun updateScript(input: UpdateScriptRequest): UpdateScriptResponse =
        call("UpdateScript", input, UpdateScriptOperationSerializer(), UpdateScriptOperationDeserializer())

    // Runs one operation: serializer -> HTTP -> deserializer. JSON 1.1 requests name their
    // operation in the X-Amz-Target header; CBOR requests name it in the path. The older
    // HttpSerialize/HttpDeserialize forms (transform/) run through it too.
    private suspend fun <I, O> call(operation: String, input: I, serializer: HttpSerializer<I>, deserializer: HttpDeserializer<O>): O {
        // A fresh context is created per call and handed to both the serializer and the
        // deserializer. Anything one of them stores there is visible to the other and to no other
        // call.
        val context = ExecutionContext()
        // The serializer's runtime kind picks the branch. Both branches yield a request builder
        // that call can still change before building.
        val builder = when (serializer) {
            is HttpSerializer.NonStreaming -> serializer.serialize(context, input)
            is HttpSerialize -> serializer.serialize(context, input)
        }
        // The Content-Type check is an exact string match, so only a header that reads
        // application/x-amz-json-1.1 with nothing appended gets a target. setMissing leaves any
        // target the serializer already set. For listBuilds the added header is
        // GameLift.ListBuilds.
        if (builder.headers["Content-Type"] == "application/x-amz-json-1.1") builder.headers.setMissing("X-Amz-Target", "GameLift.$operation")
        // The request is built after the target is added, so the request and the headers copied
        // from it below include that header.
        val request = builder.build()
        // The whole body is read into memory. A null result is sent as noBody, anything else as
        // the byte array.
        val body = request.body.readAll()
        val sent = HttpRequest.newBuilder(URI.create(endpoint.toString() + request.path))
            .method(request.method.name, if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofByteArray(body))
            .apply { request.headers.entries().forEach { (name, value) -> header(name, value) } }
            .build()
        // sendAsync with await suspends the coroutine rather than blocking a thread, and the body
        // is collected as bytes. A transport failure is thrown from here, before any deserializer
        // runs.
        val received = http.sendAsync(sent, BodyHandlers.ofByteArray()).await()
        // Only the first value of each response header survives. A header sent twice, with values
        // a and b, arrives in Headers as a alone.
        val headers = Headers().apply { received.headers().map().forEach { (name, values) -> set(name, values.first()) } }
        // A zero-length body becomes null. The response below then uses HttpBody.Empty, and a
        // NonStreaming deserializer receives null rather than an empty array.
        val payload = received.body()?.takeIf { it.isNotEmpty() }
        // The JDK status code is wrapped as it is; call never compares it against a success range.
        val response = HttpResponse(HttpStatusCode(received.statusCode()), headers, if (payload == null) HttpBody.Empty else HttpBody.fromBytes(payload))
        // Pairs the runtime request, not the JDK one, with the rebuilt response. That pair is all
        // an HttpDeserialize sees.
        val call = HttpCall(request, response)
        // NonStreaming deserializers get the payload bytes directly, and the other kind reads from
        // the call. In both cases the deserializer does the work of turning an error status into
        // an exception, or the body into the typed response.
        return when (deserializer) {
            is HttpDeserializer.NonStreaming -> deserializer.deserialize(context, call, payload)
            is HttpDeserialize -> deserializer.deserialize(context, call)
        }
    }

    // The Java 17 HttpClient holds no resources that need releasing; close is here for use { }.
    override fun close() {}
}
