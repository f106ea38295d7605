package aws.sdk.kotlin.services.gamelift.model

/**
 * Properties that describe an instance of a fleet.
 */
public class Instance private constructor(builder: Builder) {
    /**
     * The time at which the instance was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * The DNS identifier assigned to the instance.
     */
    public val dnsName: String? = builder.dnsName

    /**
     * The Amazon Resource Name (ARN) of the fleet that this instance belongs to.
     */
    public val fleetArn: String? = builder.fleetArn

    /**
     * A unique identifier for the fleet that the instance belongs to.
     */
    public val fleetId: String? = builder.fleetId

    /**
     * A unique identifier for the instance.
     */
    public val instanceId: String? = builder.instanceId

    /**
     * The IP address assigned to the instance.
     */
    public val ipAddress: String? = builder.ipAddress

    /**
     * The fleet location of the instance.
     */
    public val location: String? = builder.location

    /**
     * The operating system that is running on this instance.
     */
    public val operatingSystem: aws.sdk.kotlin.services.gamelift.model.OperatingSystem? =
        builder.operatingSystem

    /**
     * Current status of the instance.
     */
    public val status: aws.sdk.kotlin.services.gamelift.model.InstanceStatus? = builder.status

    /**
     * The EC2 instance type of this instance.
     */
    public val type: aws.sdk.kotlin.services.gamelift.model.Ec2InstanceType? = builder.type

    /**
     * Lets callers write Instance { ... }. Any property the block does not set stays null.
     */
    public companion object {
        public operator fun invoke(block: aws.sdk.kotlin.services.gamelift.model.Instance.Builder.() -> Unit):
            aws.sdk.kotlin.services.gamelift.model.Instance = aws.sdk.kotlin.services.gamelift.model.Instance.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Instance(")
        append("creationTime=$creationTime,")
        append("dnsName=$dnsName,")
        append("fleetArn=$fleetArn,")
        append("fleetId=$fleetId,")
        append("instanceId=$instanceId,")
        // The IP address is masked in the string form, yet equals and hashCode below still compare
        // and hash its real value.
        append("ipAddress=*** Sensitive Data Redacted ***,")
        append("location=$location,")
        append("operatingSystem=$operatingSystem,")
        append("status=$status,")
        append("type=$type")
        append(")")
    }

    /**
     * Each null property adds 0 before the next multiply by 31, and Int arithmetic wraps on
     * overflow. With only dnsName set, having hash h, the result is h × 31^8 truncated to 32 bits.
     */
    override fun hashCode(): Int {
        var result = creationTime?.hashCode() ?: 0
        result = 31 * result + (dnsName?.hashCode() ?: 0)
        result = 31 * result + (fleetArn?.hashCode() ?: 0)
        result = 31 * result + (fleetId?.hashCode() ?: 0)
        result = 31 * result + (instanceId?.hashCode() ?: 0)
        result = 31 * result + (ipAddress?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (operatingSystem?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match rather than an is-check keeps equality symmetric. All ten
        // properties must then match, so two instances with every property null are equal.
        if (other == null || this::class != other::class) return false

        other as Instance

        if (creationTime != other.creationTime) return false
        if (dnsName != other.dnsName) return false
        if (fleetArn != other.fleetArn) return false
        if (fleetId != other.fleetId) return false
        if (instanceId != other.instanceId) return false
        if (ipAddress != other.ipAddress) return false
        if (location != other.location) return false
        if (operatingSystem != other.operatingSystem) return false
        if (status != other.status) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Being inline, this can call the Builder constructor and build only because both are marked
     * PublishedApi. Properties the block leaves alone keep this instance's values.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.gamelift.model.Instance.Builder.() -> Unit = {}):
        aws.sdk.kotlin.services.gamelift.model.Instance =
        aws.sdk.kotlin.services.gamelift.model.Instance.Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The time at which the instance was created.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The DNS identifier assigned to the instance.
         */
        public var dnsName: String? = null

        /**
         * The Amazon Resource Name (ARN) of the fleet that this instance belongs to.
         */
        public var fleetArn: String? = null

        /**
         * A unique identifier for the fleet that the instance belongs to.
         */
        public var fleetId: String? = null

        /**
         * A unique identifier for the instance.
         */
        public var instanceId: String? = null

        /**
         * The IP address assigned to the instance.
         */
        public var ipAddress: String? = null

        /**
         * The fleet location of the instance.
         */
        public var location: String? = null

        /**
         * The operating system that is running on this instance.
         */
        public var operatingSystem: aws.sdk.kotlin.services.gamelift.model.OperatingSystem? = null

        /**
         * Current status of the instance.
         */
        public var status: aws.sdk.kotlin.services.gamelift.model.InstanceStatus? = null

        /**
         * The EC2 instance type of this instance.
         */
        public var type: aws.sdk.kotlin.services.gamelift.model.Ec2InstanceType? = null

        @PublishedApi
        internal constructor()

        // Assigns each reference as-is, so no value is cloned.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.gamelift.model.Instance) : this() {
            this.creationTime = x.creationTime
            this.dnsName = x.dnsName
            this.fleetArn = x.fleetArn
            this.fleetId = x.fleetId
            this.instanceId = x.instanceId
            this.ipAddress = x.ipAddress
            this.location = x.location
            this.operatingSystem = x.operatingSystem
            this.status = x.status
            this.type = x.type
        }

        // This is the only path to the private constructor. The instance reads every property once
        // here, so changing the builder afterwards does not alter an already built instance.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.gamelift.model.Instance =
            aws.sdk.kotlin.services.gamelift.model.Instance(this)

        // Returns this same builder with no property changed.
        internal fun correctErrors(): aws.sdk.kotlin.services.gamelift.model.Instance.Builder = apply {
        }
    }
}
