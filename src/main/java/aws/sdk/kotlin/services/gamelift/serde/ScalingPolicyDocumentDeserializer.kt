/*
 * Reads one ScalingPolicy from a CBOR map into a model object. A field descriptor is built for
 * each known key and registered on an object descriptor. The loop then walks the map's entries,
 * matches each key to its descriptor and writes the decoded value onto a ScalingPolicy.Builder.
 * Enum-typed fields arrive as strings and pass through their type's fromValue, while the nested
 * TargetConfiguration map is handed to its own deserializer on the same stream. When the map ends,
 * correctErrors runs on the builder and build produces the result.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ComparisonOperatorType
import aws.sdk.kotlin.services.gamelift.model.LocationUpdateStatus
import aws.sdk.kotlin.services.gamelift.model.MetricName
import aws.sdk.kotlin.services.gamelift.model.PolicyType
import aws.sdk.kotlin.services.gamelift.model.ScalingAdjustmentType
import aws.sdk.kotlin.services.gamelift.model.ScalingStatusType
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.sdk.kotlin.services.gamelift.model.ScalingPolicy

internal fun deserializeScalingPolicyDocument(deserializer: CborDeserializer): ScalingPolicy {
    val builder = ScalingPolicy.Builder()
    // Descriptors are locals, so they are created anew on every call. Each pairs the CBOR key to
    // match with the kind of value expected; for example, ComparisonOperator is an Enum that is
    // read as a string.
    val COMPARISONOPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ComparisonOperator"))
    val EVALUATIONPERIODS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("EvaluationPeriods"))
    val FLEETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetArn"))
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetId"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Location"))
    val METRICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("MetricName"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val POLICYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("PolicyType"))
    val SCALINGADJUSTMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("ScalingAdjustment"))
    val SCALINGADJUSTMENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ScalingAdjustmentType"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
    val TARGETCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("TargetConfiguration"))
    val THRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("Threshold"))
    val UPDATESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("UpdateStatus"))
    // Registering each field here gives it the index that the when branches below compare against,
    // so a descriptor left out of this block could never match its key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ScalingPolicy"))
        field(COMPARISONOPERATOR_DESCRIPTOR)
        field(EVALUATIONPERIODS_DESCRIPTOR)
        field(FLEETARN_DESCRIPTOR)
        field(FLEETID_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(METRICNAME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(POLICYTYPE_DESCRIPTOR)
        field(SCALINGADJUSTMENT_DESCRIPTOR)
        field(SCALINGADJUSTMENTTYPE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TARGETCONFIGURATION_DESCRIPTOR)
        field(THRESHOLD_DESCRIPTOR)
        field(UPDATESTATUS_DESCRIPTOR)
    }
    // deserializeStruct opens the map and runs the block against it. findNextFieldIndex returns
    // the index of the next recognised key or null at the end of the map. For a key that none of
    // these descriptors names, it returns some other value, which skipValue steps over so reading
    // can continue.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If a key repeats, the later value overwrites the earlier one on the builder; a
                // key that never appears leaves that property untouched.
                COMPARISONOPERATOR_DESCRIPTOR.index -> builder.comparisonOperator = deserializeString().let{ComparisonOperatorType.fromValue(it)}
                EVALUATIONPERIODS_DESCRIPTOR.index -> builder.evaluationPeriods = deserializeInt()
                FLEETARN_DESCRIPTOR.index -> builder.fleetArn = deserializeString()
                FLEETID_DESCRIPTOR.index -> builder.fleetId = deserializeString()
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeString()
                METRICNAME_DESCRIPTOR.index -> builder.metricName = deserializeString().let{MetricName.fromValue(it)}
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                POLICYTYPE_DESCRIPTOR.index -> builder.policyType = deserializeString().let{PolicyType.fromValue(it)}
                SCALINGADJUSTMENT_DESCRIPTOR.index -> builder.scalingAdjustment = deserializeInt()
                SCALINGADJUSTMENTTYPE_DESCRIPTOR.index -> builder.scalingAdjustmentType = deserializeString().let{ScalingAdjustmentType.fromValue(it)}
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let{ScalingStatusType.fromValue(it)}
                // The outer deserializer is passed through, so the nested map is read in place and
                // the loop resumes at the key that follows it.
                TARGETCONFIGURATION_DESCRIPTOR.index -> builder.targetConfiguration = deserializeTargetConfigurationDocument(deserializer)
                THRESHOLD_DESCRIPTOR.index -> builder.threshold = deserializeDouble()
                UPDATESTATUS_DESCRIPTOR.index -> builder.updateStatus = deserializeString().let{LocationUpdateStatus.fromValue(it)}
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every entry has been read and before build, so it sees the builder's final state.
    builder.correctErrors()
    return builder.build()
}
