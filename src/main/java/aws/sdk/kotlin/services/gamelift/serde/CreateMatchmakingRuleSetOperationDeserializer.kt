/*
 * Maps a CreateMatchmakingRuleSet HTTP response to a CreateMatchmakingRuleSetResponse: any
 * non-success status goes to throwCreateMatchmakingRuleSetError, which cannot return, and a
 * success reads the created rule set from the payload.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreateMatchmakingRuleSetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Holds no state, so a single instance can handle every CreateMatchmakingRuleSet response.
 */
class CreateMatchmakingRuleSetOperationDeserializer : HttpDeserializer.NonStreaming<CreateMatchmakingRuleSetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateMatchmakingRuleSetResponse {
        if (!call.response.status.isSuccess()) {
            // This call is typed Nothing, so a failed status never reaches the builder below and
            // no explicit return is needed.
            throwCreateMatchmakingRuleSetError(context, call, payload)
        }

        val builder = CreateMatchmakingRuleSetResponse.Builder()
        // A null payload leaves ruleSet unset rather than failing, so the response is still built.
        if (payload != null) deserializeCreateMatchmakingRuleSetOperationBody(builder, payload)
        // correctErrors runs on whatever the payload did or did not fill, and has to come before
        // build.
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns a failed CreateMatchmakingRuleSet response into a thrown exception: the decoded CBOR error
 * code picks a specific deserializer or a generic GameLiftException, and metadata is attached
 * before the throw, so the function never returns. deserializeCreateMatchmakingRuleSetOperationBody
 * reads the success body's RuleSet into the builder.
 */
internal fun throwCreateMatchmakingRuleSetError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries a response rebuilt around the already-read bytes, so each exception
    // deserializer below reads the same payload.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // Reads the error code and message from the CBOR error body; any exception while decoding
        // is caught below.
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val parseException = GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex)
        // No error details were parsed, so null is passed and only response metadata is attached;
        // the decode failure stays as the cause.
        setAseErrorMetadata(parseException, wrappedCall.response, null)
        throw parseException
    }

    // Only three codes map to typed deserializers; any other, such as NotFoundException, becomes a
    // plain GameLiftException carrying just the decoded message.
    val exception = when (errorDetails.code) {
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedRegionException" -> UnsupportedRegionExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }

    // Runs for the typed exceptions and the fallback alike, using the wrapped response and the
    // parsed details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Descriptors are rebuilt on each call; RULESET_DESCRIPTOR takes its index from being the only
 * field added to OBJ_DESCRIPTOR.
 */
internal fun deserializeCreateMatchmakingRuleSetOperationBody(builder: CreateMatchmakingRuleSetResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val RULESET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RuleSet"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RULESET_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the map; unknown keys
        // are skipped, and an absent RuleSet leaves builder.ruleSet unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested rule set is read from the same deserializer, which moves its position
                // past that value before the next key lookup.
                RULESET_DESCRIPTOR.index -> builder.ruleSet = deserializeMatchmakingRuleSetDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
