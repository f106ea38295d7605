/*
 * Reads one JSON object into a VpcPeeringAuthorization. Each field name in the input is matched
 * against a fixed set of descriptors, and the decoded value is assigned to a builder, which is
 * then built into the result. Unknown fields are skipped, and the two time fields are read as
 * epoch seconds.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.VpcPeeringAuthorization
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeVpcPeeringAuthorizationDocument(deserializer: Deserializer): VpcPeeringAuthorization {
    // Fields missing from the input are never assigned here, so they keep whatever the builder
    // holds by default.
    val builder = VpcPeeringAuthorization.Builder()
    
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val EXPIRATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ExpirationTime"))
    val GAMELIFTAWSACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GameLiftAwsAccountId"))
    val PEERVPCAWSACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PeerVpcAwsAccountId"))
    val PEERVPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PeerVpcId"))
    
    // Registering the field descriptors here gives each one the index that the loop below compares
    // against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(CREATIONTIME_DESCRIPTOR)
        field(EXPIRATIONTIME_DESCRIPTOR)
        field(GAMELIFTAWSACCOUNTID_DESCRIPTOR)
        field(PEERVPCAWSACCOUNTID_DESCRIPTOR)
        field(PEERVPCID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // This returns null once the object has no more fields, which ends the loop. Keys that
            // match no descriptor go to the else branch, and their values are skipped so reading
            // stays in step.
            when (findNextFieldIndex()) {
                // Timestamps arrive as numeric seconds since the Unix epoch, not as formatted date
                // strings.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EXPIRATIONTIME_DESCRIPTOR.index -> builder.expirationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                GAMELIFTAWSACCOUNTID_DESCRIPTOR.index -> builder.gameLiftAwsAccountId = deserializeString()
                PEERVPCAWSACCOUNTID_DESCRIPTOR.index -> builder.peerVpcAwsAccountId = deserializeString()
                PEERVPCID_DESCRIPTOR.index -> builder.peerVpcId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
