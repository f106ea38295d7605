/*
 * Converts a finished ListFleets HTTP call into a ListFleetsResponse. A non-success status
 * is handed to throwListFleetsError, which returns Nothing and so always throws. Otherwise the
 * CBOR payload fills a fresh builder before correctErrors and build.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ListFleetsResponse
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

/**
 * Turns a ListFleets response into a [ListFleetsResponse], or throws the matching error.
 */
internal class ListFleetsOperationDeserializer : HttpDeserializer.NonStreaming<ListFleetsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListFleetsResponse {
        if (!call.response.status.isSuccess()) throwListFleetsError(context, call, payload)

        return ListFleetsResponse.Builder().apply {
            if (payload != null) {
                deserializeListFleetsOperationBody(this, payload)
            }
        }.correctErrors().build()
    }
}

/*
 * Turns ListFleets HTTP results encoded as RPCv2 CBOR into either a thrown exception or a filled
 * response builder. throwListFleetsError parses the error envelope, picks a typed exception from
 * the error code, attaches metadata and throws on every path, so it never returns.
 * deserializeListFleetsOperationBody walks the CBOR map one key at a time, stores FleetIds and
 * NextToken on the builder and skips any other key.
 */
internal fun throwListFleetsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so it is reattached to a copy of the response, and the
    // typed deserializers receive the copied call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the body cannot be parsed as a CBOR error, a generic GameLiftException is thrown with the
    // parse cause and no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // Codes must match exactly; any code not listed here falls through to the generic exception
    // below.
    when (errorDetails.code) {
        "UnauthorizedException" -> {
            val deserializer = UnauthorizedExceptionDeserializer()
            val err = deserializer.deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        "InternalServiceException" -> {
            val deserializer = InternalServiceExceptionDeserializer()
            val err = deserializer.deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        "NotFoundException" -> {
            val deserializer = NotFoundExceptionDeserializer()
            val err = deserializer.deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        "InvalidRequestException" -> {
            val deserializer = InvalidRequestExceptionDeserializer()
            val err = deserializer.deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
    }

    // The fallback keeps the server's message and code metadata, so an unrecognized error can
    // still be inspected.
    val err = GameLiftException(message = errorDetails.message)
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeListFleetsOperationBody(builder: ListFleetsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    // The index of each descriptor is what findNextFieldIndex returns to select a branch below.
    val FLEETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("FleetIds"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ListFleetsResponse"))
        field(FLEETIDS_DESCRIPTOR)

        field(NEXTTOKEN_DESCRIPTOR)

    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass reads one map key. Null means the struct has ended, and the values of
            // unknown keys are skipped so that extra response fields do not stop parsing.
            when (findNextFieldIndex()) {
                FLEETIDS_DESCRIPTOR.index -> builder.fleetIds = buildList<String> {
                    deserializer.deserializeList(FLEETIDS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element in FleetIds aborts the whole parse with
                            // DeserializationException instead of being dropped.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'FleetIds'.")
                            val el0 = deserializeString()
                            this@buildList.add(el0)

                        }
                    }
                }
                // Fields missing from the payload stay unset on the builder, and a repeated key
                // overwrites the earlier value.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
