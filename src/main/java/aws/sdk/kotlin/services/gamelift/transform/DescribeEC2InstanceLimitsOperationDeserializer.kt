/*
 * Turns a DescribeEC2InstanceLimits HTTP response into either a DescribeEc2InstanceLimitsResponse
 * or a thrown GameLift exception. The deserializer class checks the status first. A non-success
 * status goes to throwDescribeEc2InstanceLimitsError, which never returns, so the body is parsed
 * as a response only on success. The error path buffers the body, reattaches it to a copied call,
 * parses the error code and maps four known codes to modelled exceptions. The success path reads
 * the EC2InstanceLimits list element by element into the builder.
 */
package aws.sdk.kotlin.services.gamelift.transform

import aws.sdk.kotlin.services.gamelift.model.DescribeEc2InstanceLimitsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.gamelift.model.Ec2InstanceLimit
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.sdk.kotlin.services.gamelift.serde.InternalServiceExceptionDeserializer
import aws.sdk.kotlin.services.gamelift.serde.InvalidRequestExceptionDeserializer
import aws.sdk.kotlin.services.gamelift.serde.UnauthorizedExceptionDeserializer
import aws.sdk.kotlin.services.gamelift.serde.UnsupportedRegionExceptionDeserializer
import aws.sdk.kotlin.services.gamelift.serde.deserializeEc2InstanceLimitDocument
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class DescribeEC2InstanceLimitsOperationDeserializer : HttpDeserialize<DescribeEc2InstanceLimitsResponse> {
    override suspend fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
    ): DescribeEc2InstanceLimitsResponse = with(call) {
        if (!response.status.isSuccess()) {
            // Returns Nothing, so nothing below runs for an error status.
            throwDescribeEc2InstanceLimitsError(context, call)
        }
        val builder = DescribeEc2InstanceLimitsResponse.Builder()
        val payload = response.body.readAll()
        // A null payload skips parsing and leaves the builder's fields unset.
        if (payload != null) {
            deserializeDescribeEC2InstanceLimitsOperationBody(builder, payload)
        }
        builder.apply {
            // correctErrors runs on the builder before build whether or not the body was parsed.
            correctErrors()
        }.build()
    }
}

internal suspend fun throwDescribeEc2InstanceLimitsError(context: ExecutionContext, call: HttpCall): Nothing {
    // The stream can be read only once, so the bytes are buffered and wrapped into wrappedResponse
    // and wrappedCall; the error deserializers below read from those.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body that cannot be parsed as an error becomes a GameLiftException with the parse failure
    // as its cause and with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        val message = "Failed to parse response as 'awsJson1_1' error"
        throw GameLiftException(message, e)
            .apply {
                setAseErrorMetadata(wrappedResponse, null)
            }
    }

    // The error code picks the modelled exception; any other code falls to a plain
    // GameLiftException carrying the parsed message.
    val exception = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedRegionException" -> UnsupportedRegionExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }
    // Metadata from the buffered response and the parsed details is attached on every branch
    // before the throw.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDescribeEC2InstanceLimitsOperationBody(builder: DescribeEc2InstanceLimitsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Declared as a List, so its value is read through deserializeList below.
    val EC2INSTANCELIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EC2InstanceLimits"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EC2INSTANCELIMITS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex reports the end of the object with null; unknown keys are
        // skipped.
        loop@while(true) {
            when (findNextFieldIndex()) {
                EC2INSTANCELIMITS_DESCRIPTOR.index -> builder.ec2InstanceLimits = deserializer.deserializeList(EC2INSTANCELIMITS_DESCRIPTOR) {
                    val col0 = mutableListOf<Ec2InstanceLimit>()
                    while (hasNextElement()) {
                        // Null list entries are rejected: for [{...}, null], the second element
                        // throws a DeserializationException instead of adding a null.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'EC2InstanceLimits'.")
                        }
                        // Each element is parsed with the same deserializer, which moves it past
                        // that element.
                        col0.add(deserializeEc2InstanceLimitDocument(deserializer))
                    }
                    // An empty JSON array yields an empty list, while a missing EC2InstanceLimits
                    // key leaves the builder field unset.
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
