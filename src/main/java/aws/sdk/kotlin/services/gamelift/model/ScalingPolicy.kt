/*
 * Holds the fourteen optional settings of a fleet scaling rule, from comparison operator and
 * threshold to target configuration and update status. The companion invoke and copy run a block
 * on a Builder and then build, which snapshots each builder field into a read-only property. The
 * class enforces no relation between fields, so a threshold with no comparison operator, or a
 * negative evaluation period, builds as given. toString, hashCode, equals and the copying Builder
 * constructor each list every field in one fixed order, so adding a field means changing all four.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A rule that scales a fleet's capacity.
 */
public class ScalingPolicy private constructor(builder: Builder) {
    /**
     * How the metric is compared with the threshold.
     */
    public val comparisonOperator: ComparisonOperatorType? = builder.comparisonOperator

    /**
     * Minutes the condition must hold before the policy acts.
     */
    public val evaluationPeriods: kotlin.Int? = builder.evaluationPeriods

    /**
     * The fleet's ARN.
     */
    public val fleetArn: kotlin.String? = builder.fleetArn

    /**
     * The fleet's identifier.
     */
    public val fleetId: kotlin.String? = builder.fleetId

    /**
     * The location's name.
     */
    public val location: kotlin.String? = builder.location

    /**
     * The metric the policy watches.
     */
    public val metricName: MetricName? = builder.metricName

    /**
     * The policy's name.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The kind of policy.
     */
    public val policyType: PolicyType? = builder.policyType

    /**
     * The amount of the adjustment.
     */
    public val scalingAdjustment: kotlin.Int? = builder.scalingAdjustment

    /**
     * How the adjustment is applied.
     */
    public val scalingAdjustmentType: ScalingAdjustmentType? = builder.scalingAdjustmentType

    /**
     * The policy's status.
     */
    public val status: ScalingStatusType? = builder.status

    /**
     * Settings of a target-based policy.
     */
    public val targetConfiguration: TargetConfiguration? = builder.targetConfiguration

    /**
     * The metric value that triggers the policy.
     */
    public val threshold: kotlin.Double? = builder.threshold

    /**
     * The status of an update to the policy.
     */
    public val updateStatus: LocationUpdateStatus? = builder.updateStatus

    public companion object {
        /**
         * Example: ScalingPolicy { name = "p"; threshold = 80.0 } yields an object whose other
         * twelve fields are null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ScalingPolicy = Builder().apply(block).build()
    }

    /**
     * Fields are printed in declaration order with a comma after each one except updateStatus;
     * nested values such as targetConfiguration appear through their own toString.
     */
    public override fun toString(): kotlin.String = buildString {
        append("ScalingPolicy(")
        append("comparisonOperator=$comparisonOperator,")
        append("evaluationPeriods=$evaluationPeriods,")
        append("fleetArn=$fleetArn,")
        append("fleetId=$fleetId,")
        append("location=$location,")
        append("metricName=$metricName,")
        append("name=$name,")
        append("policyType=$policyType,")
        append("scalingAdjustment=$scalingAdjustment,")
        append("scalingAdjustmentType=$scalingAdjustmentType,")
        append("status=$status,")
        append("targetConfiguration=$targetConfiguration,")
        append("threshold=$threshold,")
        append("updateStatus=$updateStatus")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each step multiplies the running hash by 31 and adds the next field's hash, or 0 for
        // null, and Int overflow simply wraps. With only scalingAdjustment = 2 set, five fields
        // follow it, so the result is 2*31^5 = 57258302.
        var result = comparisonOperator?.hashCode() ?: 0
        result = 31 * result + (evaluationPeriods?.hashCode() ?: 0)
        result = 31 * result + (fleetArn?.hashCode() ?: 0)
        result = 31 * result + (fleetId?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (metricName?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (policyType?.hashCode() ?: 0)
        result = 31 * result + (scalingAdjustment?.hashCode() ?: 0)
        result = 31 * result + (scalingAdjustmentType?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (targetConfiguration?.hashCode() ?: 0)
        result = 31 * result + (threshold?.hashCode() ?: 0)
        result = 31 * result + (updateStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Identical references return true at once. Null or an object of a different class fails
        // here, before the cast below.
        if (javaClass != other?.javaClass) return false

        other as ScalingPolicy

        // Fields are compared in declaration order and the first mismatch returns false;
        // scalingAdjustmentType and status compare SdkUnknown wrappers by their string.
        if (comparisonOperator != other.comparisonOperator) return false
        if (evaluationPeriods != other.evaluationPeriods) return false
        if (fleetArn != other.fleetArn) return false
        if (fleetId != other.fleetId) return false
        if (location != other.location) return false
        if (metricName != other.metricName) return false
        if (name != other.name) return false
        if (policyType != other.policyType) return false
        if (scalingAdjustment != other.scalingAdjustment) return false
        if (scalingAdjustmentType != other.scalingAdjustmentType) return false
        if (status != other.status) return false
        if (targetConfiguration != other.targetConfiguration) return false
        if (threshold != other.threshold) return false
        if (updateStatus != other.updateStatus) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ScalingPolicy = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: ScalingPolicy) : this() {
            this.comparisonOperator = x.comparisonOperator
            this.evaluationPeriods = x.evaluationPeriods
            this.fleetArn = x.fleetArn
            this.fleetId = x.fleetId
            this.location = x.location
            this.metricName = x.metricName
            this.name = x.name
            this.policyType = x.policyType
            this.scalingAdjustment = x.scalingAdjustment
            this.scalingAdjustmentType = x.scalingAdjustmentType
            this.status = x.status
            this.targetConfiguration = x.targetConfiguration
            this.threshold = x.threshold
            this.updateStatus = x.updateStatus
        }

        public constructor()

        // Every builder field starts null and build passes it through as is, so an unset field
        // stays null in the built policy.
        public var comparisonOperator: ComparisonOperatorType? = null

        public var evaluationPeriods: kotlin.Int? = null

        public var fleetArn: kotlin.String? = null

        public var fleetId: kotlin.String? = null

        public var location: kotlin.String? = null

        public var metricName: MetricName? = null

        public var name: kotlin.String? = null

        public var policyType: PolicyType? = null

        public var scalingAdjustment: kotlin.Int? = null

        public var scalingAdjustmentType: ScalingAdjustmentType? = null

        public var status: ScalingStatusType? = null

        public var targetConfiguration: TargetConfiguration? = null

        public var threshold: kotlin.Double? = null

        public var updateStatus: LocationUpdateStatus? = null

        @PublishedApi
        internal fun build(): ScalingPolicy = ScalingPolicy(this)

        // Returns the builder unchanged and fills in no defaults for null fields.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
