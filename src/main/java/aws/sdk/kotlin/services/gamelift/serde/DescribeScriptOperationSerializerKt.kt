@file:JvmName("DescribeScriptOperationSerializerKt")

package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeScriptRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * A null scriptId is left out, so the object is then written with no fields.
 */
internal fun serializeDescribeScriptOperationBody(context: ExecutionContext, input: DescribeScriptRequest): ByteArray {
    val serializer = CborSerializer()
    val SCRIPTID_DESC = SdkFieldDescriptor(SerialKind.String, CborSerialName("ScriptId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCRIPTID_DESC)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.scriptId?.let { field(SCRIPTID_DESC, it) }
    }
    return serializer.toByteArray()
}
