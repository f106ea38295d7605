/*
 * Reads a CBOR-encoded GameSessionDetail onto a builder. It hands the nested GameSession struct to
 * deserializeGameSessionDocument on the same deserializer and maps the ProtectionPolicy text to
 * its enum, then calls correctErrors before build.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.GameSessionDetail
import aws.sdk.kotlin.services.gamelift.model.ProtectionPolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun deserializeGameSessionDetailDocument(deserializer: CborDeserializer): GameSessionDetail {
    val builder = GameSessionDetail.Builder()
    val GAMESESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("GameSession"))
    val PROTECTIONPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ProtectionPolicy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("GameSessionDetail"))
        field(GAMESESSION_DESCRIPTOR)
        field(PROTECTIONPOLICY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole GameSession value from the shared stream,
                // so the loop resumes at the next key of the outer struct.
                GAMESESSION_DESCRIPTOR.index -> builder.gameSession = deserializeGameSessionDocument(deserializer)
                // A null string leaves protectionPolicy null; otherwise fromValue maps the text to
                // the enum.
                PROTECTIONPOLICY_DESCRIPTOR.index -> builder.protectionPolicy = deserializeString()?.let { ProtectionPolicy.fromValue(it) }
                // The null index marks the end of the struct; any other unknown key has its value
                // skipped, so new fields don't break reading.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
