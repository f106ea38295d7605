/*
 * Turns one serialized matchmaking rule set into an immutable MatchmakingRuleSet. Four field
 * descriptors are registered in an object descriptor, and the struct reader reports each key as a
 * descriptor index. The matching builder property is filled, and build() runs once the reader
 * signals the end of the object.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.MatchmakingRuleSet
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one MatchmakingRuleSet object, in JSON or CBOR. Keys may come in any order, and an absent key leaves
 * its builder property unset.
 */
internal fun deserializeMatchmakingRuleSetDocument(deserializer: Deserializer): MatchmakingRuleSet {
    val builder = MatchmakingRuleSet.Builder()
    // CreationTime is read as epoch seconds, so a value of 90 becomes the instant 90 seconds after
    // the Unix epoch; the other three fields are plain strings.
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"), JsonSerialName("CreationTime"))
    val RULESETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RuleSetArn"), JsonSerialName("RuleSetArn"))
    val RULESETBODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RuleSetBody"), JsonSerialName("RuleSetBody"))
    val RULESETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RuleSetName"), JsonSerialName("RuleSetName"))
    // findNextFieldIndex matches names only against the fields registered here, so any field
    // handled below must also be listed.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(RULESETARN_DESCRIPTOR)
        field(RULESETBODY_DESCRIPTOR)
        field(RULESETNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index marks the end of the object. A key not registered above yields another
            // value, and skipValue consumes its value so the next key read starts at the right
            // position.
            when (findNextFieldIndex()) {
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                RULESETARN_DESCRIPTOR.index -> builder.ruleSetArn = deserializeString()
                RULESETBODY_DESCRIPTOR.index -> builder.ruleSetBody = deserializeString()
                RULESETNAME_DESCRIPTOR.index -> builder.ruleSetName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
