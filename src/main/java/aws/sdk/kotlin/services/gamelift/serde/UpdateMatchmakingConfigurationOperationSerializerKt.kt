/*
 * Encodes an UpdateMatchmakingConfigurationRequest as the CBOR request body. The request holds no
 * members yet, so the body is an empty map.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateMatchmakingConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateMatchmakingConfigurationOperationBody(context: ExecutionContext, input: UpdateMatchmakingConfigurationRequest): HttpBody {
    val serializer = CborSerializer()
    val descriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateMatchmakingConfigurationRequest"))
    }
    serializer.serializeStruct(descriptor) {
    }
    return serializer.toHttpBody()
}
