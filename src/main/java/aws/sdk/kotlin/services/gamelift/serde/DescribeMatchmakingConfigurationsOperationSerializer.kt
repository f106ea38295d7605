/*
 * Builds the POST request for DescribeMatchmakingConfigurations at path "/".
 * serializeDescribeMatchmakingConfigurationsOperationBody writes the request's non-null members
 * into a JSON object and returns the bytes, which the serializer wraps as the body. A JSON 1.1
 * content type is added only when the body is not Empty and no Content-Type is already present.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeMatchmakingConfigurationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class DescribeMatchmakingConfigurationsOperationSerializer : HttpSerializer.NonStreaming<DescribeMatchmakingConfigurationsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeMatchmakingConfigurationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeDescribeMatchmakingConfigurationsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type already on the builder unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Returns raw bytes and not an HttpBody, so the caller decides how to wrap them.
 */
internal fun serializeDescribeMatchmakingConfigurationsOperationBody(context: ExecutionContext, input: DescribeMatchmakingConfigurationsRequest): ByteArray {
        val serializer = JsonSerializer()
        val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Limit"))
        val NAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Names"))
        val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
        val RULESETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RuleSetName"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(LIMIT_DESCRIPTOR)
            field(NAMES_DESCRIPTOR)
            field(NEXTTOKEN_DESCRIPTOR)
            field(RULESETNAME_DESCRIPTOR)
        }
        // Each member is written only when it is non-null, so absent members produce no key at
        // all.
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            if (input.limit != null) {
                // Limit is written as a JSON number, with no range check done here.
                field(LIMIT_DESCRIPTOR, input.limit)
            }
            if (input.names != null) {
                // A non-null but empty names list still writes an empty JSON array, and the
                // strings keep their list order.
                listField(NAMES_DESCRIPTOR) {
                    for (el0 in input.names) {
                        serializeString(el0)
                    }
                }
            }
            if (input.nextToken != null) {
                field(NEXTTOKEN_DESCRIPTOR, input.nextToken)
            }
            if (input.ruleSetName != null) {
                field(RULESETNAME_DESCRIPTOR, input.ruleSetName)
            }
        }
        // The bytes are taken only after serializeStruct has closed the object.
        return serializer.toByteArray()
    }
