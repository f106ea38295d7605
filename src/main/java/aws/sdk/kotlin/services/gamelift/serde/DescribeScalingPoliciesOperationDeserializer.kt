/*
 * Turns a DescribeScalingPolicies HTTP call into a response object. A non-success status is handed
 * to the error thrower, and a success status has its body decoded into a builder.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeScalingPoliciesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class DescribeScalingPoliciesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeScalingPoliciesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeScalingPoliciesResponse {
        val response = call.response
        // throwDescribeScalingPoliciesError returns Nothing, so nothing after this line runs for
        // an error status.
        if (!response.status.isSuccess()) throwDescribeScalingPoliciesError(context, call, payload)
        val builder = DescribeScalingPoliciesResponse.Builder()

        // A null payload skips decoding and yields a response built with no fields set.
        if (payload != null) deserializeDescribeScalingPoliciesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Handles DescribeScalingPolicies responses in two directions: errors are thrown as
 * GameLiftException subclasses, and success bodies fill a response builder. The error path reads
 * the code from the rpcv2 CBOR envelope, maps it to a per-error deserializer, and attaches
 * metadata before throwing. The success path walks the CBOR map, reading NextToken as a string and
 * ScalingPolicies as a list of decoded documents.
 */
/**
 * Always throws. A parse failure of the envelope becomes a generic exception with null error
 * details.
 */
internal fun `throwDescribeScalingPoliciesError`(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'rpcv2Cbor' error"
        throw GameLiftException(message, ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Five codes map to modeled exceptions; here UnsupportedRegionException is also recognised.
    // Any other code becomes a plain GameLiftException with the server's message.
    val exception: GameLiftException = when (errorDetails.code) {
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "UnsupportedRegionException" -> UnsupportedRegionExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> GameLiftException(errorDetails.message)
    }

    // Metadata is set on whichever exception was chosen, so the modeled and fallback cases carry
    // the same response details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Requires a non-null payload. Keys absent from the map leave the matching builder properties
 * untouched.
 */
internal fun deserializeDescribeScalingPoliciesOperationBody(builder: DescribeScalingPoliciesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val SCALINGPOLICIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ScalingPolicies"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeScalingPoliciesResponse"))
        field(NEXTTOKEN_DESCRIPTOR)
        field(SCALINGPOLICIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The list is collected with buildList and assigned as a whole. A two-element CBOR
                // array, for example, yields two ScalingPolicy entries in order.
                SCALINGPOLICIES_DESCRIPTOR.index -> builder.scalingPolicies = buildList {
                    deserializer.deserializeList(SCALINGPOLICIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element is rejected with DeserializationException rather than
                            // being added to the list.
                            if (nextHasValue()) {
                                val el0 = deserializeScalingPolicyDocument(deserializer)
                                add(el0)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'ScalingPolicies'.")
                            }
                        }
                    }
                }
                // Null ends the map. Any key other than the two known ones is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
