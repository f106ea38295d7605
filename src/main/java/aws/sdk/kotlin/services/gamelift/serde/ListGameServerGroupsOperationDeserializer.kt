/*
 * Converts a ListGameServerGroups HTTP result into a response object, sending non-success statuses
 * to throwListGameServerGroupsError before any body parsing.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ListGameServerGroupsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListGameServerGroupsOperationDeserializer :  HttpDeserializer.NonStreaming<ListGameServerGroupsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListGameServerGroupsResponse {
        if (!call.response.status.isSuccess()) throwListGameServerGroupsError(context, call, payload)

        val builder = ListGameServerGroupsResponse.Builder()

        // A null payload skips body parsing, so the builder reaches correctErrors and build with
        // no fields set.
        payload?.let { deserializeListGameServerGroupsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Never returns. A known error code is mapped to its typed exception, and anything else becomes a
 * generic GameLiftException.
 */
internal fun throwListGameServerGroupsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw GameLiftException("Failed to parse response as 'awsJson1_1' error", ex).apply {
            setAseErrorMetadata(this, wrappedCall.response, null)
        }
    }

    val message = errorDetails.message

    when (errorDetails.code) {
        "UnauthorizedException" -> {
            val parsed = UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            throw parsed.apply {
                setAseErrorMetadata(this, wrappedResponse, errorDetails)
            }
        }
        "InternalServiceException" -> {
            val parsed = InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
            throw parsed.apply {
                setAseErrorMetadata(this, wrappedResponse, errorDetails)
            }
        }
        "InvalidRequestException" -> {
            val parsed = InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            throw parsed.apply {
                setAseErrorMetadata(this, wrappedResponse, errorDetails)
            }
        }
    }

    // Unknown or missing error code: fall back to the generic service exception
    val parsed = GameLiftException(message)
    throw parsed.apply {
        setAseErrorMetadata(this, wrappedResponse, errorDetails)
    }
}

internal fun deserializeListGameServerGroupsOperationBody(builder: ListGameServerGroupsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val GAMESERVERGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("GameServerGroups"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GAMESERVERGROUPS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                GAMESERVERGROUPS_DESCRIPTOR.index -> {
                    builder.gameServerGroups = buildList {
                        deserializer.deserializeList(GAMESERVERGROUPS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                val el0 = if (nextHasValue()) deserializeGameServerGroupDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'GameServerGroups'.")
                                add(el0)
                            }
                        }
                    }
                }
                NEXTTOKEN_DESCRIPTOR.index -> { builder.nextToken = deserializeString() }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
