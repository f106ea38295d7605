/*
 * Writes a GameServerGroupAutoScalingPolicy as a struct on the given serializer. The warm-up value
 * is written as an integer field, and the target tracking configuration is handed to
 * serializeTargetTrackingConfigurationDocument, which writes it as a nested struct.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.GameServerGroupAutoScalingPolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes GameServerGroupAutoScalingPolicy as a CBOR struct.
 */
internal fun serializeGameServerGroupAutoScalingPolicyDocument(serializer: Serializer, input: GameServerGroupAutoScalingPolicy) {
    // Only CBOR names are attached to these descriptors, so a format that looks up its own name
    // trait finds none here.
    val ESTIMATEDINSTANCEWARMUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("EstimatedInstanceWarmup"))
    val TARGETTRACKINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("TargetTrackingConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("GameServerGroupAutoScalingPolicy"))
        field(ESTIMATEDINSTANCEWARMUP_DESCRIPTOR)
        field(TARGETTRACKINGCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out entirely rather than written as null.
        input.estimatedInstanceWarmup?.let { field(ESTIMATEDINSTANCEWARMUP_DESCRIPTOR, it) }
        // The nested struct is written by passing a function reference, which receives the
        // serializer along with the configuration value.
        input.targetTrackingConfiguration?.let { field(TARGETTRACKINGCONFIGURATION_DESCRIPTOR, it, ::serializeTargetTrackingConfigurationDocument) }
    }
}
