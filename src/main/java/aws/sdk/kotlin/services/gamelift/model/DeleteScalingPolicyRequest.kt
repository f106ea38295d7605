/*
 * Carries an optional fleet identifier and an optional policy name for deleting a scaling policy.
 * Instances come only from the Builder: the companion invoke starts it empty, while copy seeds it
 * with the current values before the block runs. Both fields take part in toString, equals and
 * hashCode.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to delete a scaling policy.
 */
public class DeleteScalingPolicyRequest private constructor(builder: Builder) {
    /**
     * Unique identifier of the fleet.
     */
    public val fleetId: kotlin.String? = builder.fleetId

    /**
     * The policy's name.
     */
    public val name: kotlin.String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteScalingPolicyRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("DeleteScalingPolicyRequest(")
        append("fleetId=$fleetId,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = fleetId?.hashCode() ?: 0
        // Combines the two hashes in declaration order with the multiplier 31, counting null as 0;
        // for example, fleetId null and name "a" give 31*0 + 97 = 97.
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteScalingPolicyRequest

        if (fleetId != other.fleetId) return false
        if (name != other.name) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteScalingPolicyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: DeleteScalingPolicyRequest) : this() {
            this.fleetId = x.fleetId
            this.name = x.name
        }

        public constructor()

        public var fleetId: kotlin.String? = null

        public var name: kotlin.String? = null

        @PublishedApi
        internal fun build(): DeleteScalingPolicyRequest = DeleteScalingPolicyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
