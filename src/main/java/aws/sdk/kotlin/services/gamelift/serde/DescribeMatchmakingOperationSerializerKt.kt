package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeMatchmakingRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The body is a CBOR map whose only possible field is "TicketIds".
 */
internal fun serializeDescribeMatchmakingOperationBody(context: ExecutionContext, input: DescribeMatchmakingRequest): ByteArray {
        val serializer = CborSerializer()
        val TICKETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("TicketIds"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(TICKETIDS_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null list omits the field, giving {}, while an empty list is still written as
            // "TicketIds": [].
            if (input.ticketIds != null) {
                listField(TICKETIDS_DESCRIPTOR) {
                    for (el0 in input.ticketIds) {
                        serializeString(el0)
                    }
                }
            }
        }
        return serializer.toByteArray()
    }
