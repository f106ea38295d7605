package aws.sdk.kotlin.services.gamelift.model

/**
 * Details for remotely accessing a fleet instance.
 */
public class InstanceAccess private constructor(builder: Builder) {
    /**
     * The credentials that are required to remotely access a fleet instance.
     */
    public val credentials: aws.sdk.kotlin.services.gamelift.model.InstanceCredentials? =
        builder.credentials

    /**
     * A unique identifier for the fleet that this instance belongs to.
     */
    public val fleetId: String? = builder.fleetId

    /**
     * A unique identifier for the instance being targeted for remote access.
     */
    public val instanceId: String? = builder.instanceId

    /**
     * The IP address of an instance being targeted for remote access.
     */
    public val ipAddress: String? = builder.ipAddress

    /**
     * The operating system that is running on the target instance.
     */
    public val operatingSystem: aws.sdk.kotlin.services.gamelift.model.OperatingSystem? =
        builder.operatingSystem

    public companion object {
        public operator fun invoke(block: aws.sdk.kotlin.services.gamelift.model.InstanceAccess.Builder.() -> Unit):
            aws.sdk.kotlin.services.gamelift.model.InstanceAccess =
            aws.sdk.kotlin.services.gamelift.model.InstanceAccess.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InstanceAccess(")
        // The nested credentials and the IP address are both masked. The other three properties
        // print as they are.
        append("credentials=*** Sensitive Data Redacted ***,")
        append("fleetId=$fleetId,")
        append("instanceId=$instanceId,")
        append("ipAddress=*** Sensitive Data Redacted ***,")
        append("operatingSystem=$operatingSystem")
        append(")")
    }

    /**
     * Null properties contribute 0. Credentials start the chain, so their hash is multiplied by 31
     * four times (31^4 = 923521) before wrapping to 32 bits.
     */
    override fun hashCode(): Int {
        var result = credentials?.hashCode() ?: 0
        result = 31 * result + (fleetId?.hashCode() ?: 0)
        result = 31 * result + (instanceId?.hashCode() ?: 0)
        result = 31 * result + (ipAddress?.hashCode() ?: 0)
        result = 31 * result + (operatingSystem?.hashCode() ?: 0)
        return result
    }

    /**
     * Credentials compare through their own equals, which checks both secret and userName.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InstanceAccess

        if (credentials != other.credentials) return false
        if (fleetId != other.fleetId) return false
        if (instanceId != other.instanceId) return false
        if (ipAddress != other.ipAddress) return false
        if (operatingSystem != other.operatingSystem) return false

        return true
    }

    /**
     * Being inline, this is why the Builder constructor and build carry PublishedApi. Unchanged
     * properties, credentials included, keep the same reference.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.gamelift.model.InstanceAccess.Builder.() -> Unit = {}):
        aws.sdk.kotlin.services.gamelift.model.InstanceAccess =
        aws.sdk.kotlin.services.gamelift.model.InstanceAccess.Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The credentials that are required to remotely access a fleet instance.
         */
        public var credentials: aws.sdk.kotlin.services.gamelift.model.InstanceCredentials? = null

        /**
         * A unique identifier for the fleet that this instance belongs to.
         */
        public var fleetId: String? = null

        /**
         * A unique identifier for the instance being targeted for remote access.
         */
        public var instanceId: String? = null

        /**
         * The IP address of an instance being targeted for remote access.
         */
        public var ipAddress: String? = null

        /**
         * The operating system that is running on the target instance.
         */
        public var operatingSystem: aws.sdk.kotlin.services.gamelift.model.OperatingSystem? = null

        @PublishedApi
        internal constructor()

        // Copies references, so the copy shares this instance's InstanceCredentials object.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.gamelift.model.InstanceAccess) : this() {
            this.credentials = x.credentials
            this.fleetId = x.fleetId
            this.instanceId = x.instanceId
            this.ipAddress = x.ipAddress
            this.operatingSystem = x.operatingSystem
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.gamelift.model.InstanceAccess =
            aws.sdk.kotlin.services.gamelift.model.InstanceAccess(this)

        // Builds a fresh InstanceCredentials from the block and replaces any credentials set
        // before. Nothing from an earlier value carries over.
        public fun credentials(block: aws.sdk.kotlin.services.gamelift.model.InstanceCredentials.Builder.() -> Unit) {
            this.credentials = aws.sdk.kotlin.services.gamelift.model.InstanceCredentials(block)
        }

        internal fun correctErrors(): aws.sdk.kotlin.services.gamelift.model.InstanceAccess.Builder = apply {
        }
    }
}
