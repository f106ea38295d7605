/*
 * Turns an HTTP reply to the DescribeScript call into a DescribeScriptResponse or a thrown
 * GameLift error. The deserializer class checks the status first. A success status leads to
 * deserializeDescribeScriptOperationBody, which reads a CBOR map into the response builder. Any
 * other status leads to throwDescribeScriptError, which decodes the rpcv2Cbor error body and picks
 * an exception type from its code. Both paths get the same payload bytes, which may be null.
 */
@file:JvmName("DescribeScriptOperationDeserializerKt")

package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeScriptResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

class DescribeScriptOperationDeserializer : HttpDeserializer.NonStreaming<DescribeScriptResponse> {
    /**
     * The if/else is an expression, and the error branch type-checks because
     * throwDescribeScriptError returns Nothing.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeScriptResponse =
        if (!call.response.status.isSuccess()) {
            throwDescribeScriptError(context, call, payload)
        } else {
            val builder = DescribeScriptResponse.Builder()
            // A null payload skips body parsing, so the builder is finished with no fields read,
            // and correctErrors and build still run.
            if (payload != null) {
                deserializeDescribeScriptOperationBody(builder, payload)
            }
            builder.correctErrors()
            builder.build()
        }
}

internal fun throwDescribeScriptError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes so that the per-code deserializers and the
    // error metadata read the same body.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the body cannot be parsed as an rpcv2Cbor error, a generic GameLiftException is
        // thrown with the parse failure as its cause and no error details.
        val exception = GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex)
        exception.setAseErrorMetadata(wrappedCall.response, null)
        throw exception
    }

    // Four codes map to their own exception deserializers, and any other code falls to a generic
    // GameLiftException that carries only the error message; every branch attaches the same
    // metadata before throwing.
    when (errorDetails.code) {
        "UnauthorizedException" -> {
            val err = UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedCall.response, errorDetails)
            throw err
        }
        "InternalServiceException" -> {
            val err = InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedCall.response, errorDetails)
            throw err
        }
        "NotFoundException" -> {
            val err = NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedCall.response, errorDetails)
            throw err
        }
        "InvalidRequestException" -> {
            val err = InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedCall.response, errorDetails)
            throw err
        }
        else -> {
            val err = GameLiftException(errorDetails.message)
            err.setAseErrorMetadata(wrappedCall.response, errorDetails)
            throw err
        }
    }
}

internal fun deserializeDescribeScriptOperationBody(builder: DescribeScriptResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val SCRIPT_DESC = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Script"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCRIPT_DESC)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Only the Script field is stored, and the loop ends when findNextFieldIndex
                // returns null at the end of the map.
                SCRIPT_DESC.index -> builder.script = deserializeScriptDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
