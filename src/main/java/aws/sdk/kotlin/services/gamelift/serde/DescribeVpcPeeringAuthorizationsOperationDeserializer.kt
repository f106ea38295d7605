/*
 * Turns an HTTP reply to the DescribeVpcPeeringAuthorizations call into a response object or a
 * thrown GameLift error, using JSON rather than CBOR. The deserializer class sends non-success
 * statuses to throwDescribeVpcPeeringAuthorizationsError, which reads the error code from the
 * headers and JSON body and picks an exception type. Successful replies go to
 * deserializeDescribeVpcPeeringAuthorizationsOperationBody, which fills the builder's list. Both
 * routes share the payload bytes passed in, which may be null.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeVpcPeeringAuthorizationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.sdk.kotlin.services.gamelift.model.VpcPeeringAuthorization
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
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

class DescribeVpcPeeringAuthorizationsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeVpcPeeringAuthorizationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeVpcPeeringAuthorizationsResponse =
        if (!call.response.status.isSuccess()) {
            throwDescribeVpcPeeringAuthorizationsError(context, call, payload)
        } else {
            val builder = DescribeVpcPeeringAuthorizationsResponse.Builder()
            // With a null payload the builder keeps its defaults, but correctErrors and build
            // still run.
            if (payload != null) {
                deserializeDescribeVpcPeeringAuthorizationsOperationBody(builder, payload)
            }
            builder.correctErrors()
            builder.build()
        }
}

internal fun throwDescribeVpcPeeringAuthorizationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response carries the payload so that the per-code deserializers and the metadata
    // see the same body. It is built before parsing, so even a parse failure can attach it.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // The original headers are passed because the error code can come from them as well as
        // from the body.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'awsJson1_1' error"
        throw GameLiftException(message, ex).also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }

    // Each branch only builds the exception, and metadata is attached once below, so a new code
    // needs just one added line here. Unknown codes become a plain GameLiftException with the
    // parsed message.
    val ex = when (errorDetails.code) {
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        else -> GameLiftException(errorDetails.message)
    }

    ex.setAseErrorMetadata(wrappedResponse, errorDetails as AwsErrorDetails)
    throw ex
}

/**
 * Only VpcPeeringAuthorizations is read. Other fields are skipped, and an absent list leaves the
 * builder's list as it was.
 */
internal fun deserializeDescribeVpcPeeringAuthorizationsOperationBody(builder: DescribeVpcPeeringAuthorizationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val VPCPEERINGAUTHORIZATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("VpcPeeringAuthorizations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VPCPEERINGAUTHORIZATIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                VPCPEERINGAUTHORIZATIONS_DESCRIPTOR.index -> builder.vpcPeeringAuthorizations =
                    deserializer.deserializeList(VPCPEERINGAUTHORIZATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<VpcPeeringAuthorization>()
                        while (hasNextElement()) {
                            // A JSON null inside the array is rejected rather than stored, so one
                            // null element fails the whole response with a
                            // DeserializationException; for example, [{...}, null] throws on the
                            // second element.
                            val el0 = if (nextHasValue()) { deserializeVpcPeeringAuthorizationDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'VpcPeeringAuthorizations'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                // A null from findNextFieldIndex marks the end of the JSON object and ends the
                // loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
