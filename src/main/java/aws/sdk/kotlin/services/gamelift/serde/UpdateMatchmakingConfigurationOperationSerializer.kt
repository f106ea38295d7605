/*
 * Builds the HTTP request for UpdateMatchmakingConfiguration: a POST to a fixed operation path,
 * with a CBOR body produced by serializeUpdateMatchmakingConfigurationOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateMatchmakingConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdateMatchmakingConfigurationOperationSerializer : HttpSerializer.NonStreaming<UpdateMatchmakingConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateMatchmakingConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/UpdateMatchmakingConfiguration"
        builder.body = serializeUpdateMatchmakingConfigurationOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Encodes an UpdateMatchmakingConfigurationRequest as the CBOR request body. The request holds no
 * members yet, so the body is an empty map.
 */
internal fun serializeUpdateMatchmakingConfigurationOperationBody(context: ExecutionContext, input: UpdateMatchmakingConfigurationRequest): HttpBody {
    val serializer = CborSerializer()
    val descriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateMatchmakingConfigurationRequest"))
    }
    serializer.serializeStruct(descriptor) {
    }
    return serializer.toHttpBody()
}
