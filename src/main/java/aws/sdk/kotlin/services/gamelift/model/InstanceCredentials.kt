package aws.sdk.kotlin.services.gamelift.model

/**
 * Set of credentials that are used to remotely access a fleet instance.
 */
public class InstanceCredentials private constructor(builder: Builder) {
    /**
     * Secret string that is used to remotely access a fleet instance.
     */
    public val secret: String? = builder.secret

    /**
     * User login string for connecting to the fleet instance.
     */
    public val userName: String? = builder.userName

    public companion object {
        public operator fun invoke(block: aws.sdk.kotlin.services.gamelift.model.InstanceCredentials.Builder.() -> Unit):
            aws.sdk.kotlin.services.gamelift.model.InstanceCredentials =
            aws.sdk.kotlin.services.gamelift.model.InstanceCredentials.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InstanceCredentials(")
        // Both fields are hidden, userName included, so every instance prints the same text.
        append("*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * The hash comes from the secret itself: the secret's hash times 31 plus the userName's hash,
     * with null counting as 0.
     */
    override fun hashCode(): Int {
        var result = secret?.hashCode() ?: 0
        result = 31 * result + (userName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InstanceCredentials

        // This compares the plain secret strings. Two credentials built separately with equal
        // secret and userName are equal.
        if (secret != other.secret) return false
        if (userName != other.userName) return false

        return true
    }

    public inline fun copy(block: aws.sdk.kotlin.services.gamelift.model.InstanceCredentials.Builder.() -> Unit = {}):
        aws.sdk.kotlin.services.gamelift.model.InstanceCredentials =
        aws.sdk.kotlin.services.gamelift.model.InstanceCredentials.Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Secret string that is used to remotely access a fleet instance.
         */
        public var secret: String? = null

        /**
         * User login string for connecting to the fleet instance.
         */
        public var userName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.gamelift.model.InstanceCredentials) : this() {
            this.secret = x.secret
            this.userName = x.userName
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.gamelift.model.InstanceCredentials =
            aws.sdk.kotlin.services.gamelift.model.InstanceCredentials(this)

        internal fun correctErrors(): aws.sdk.kotlin.services.gamelift.model.InstanceCredentials.Builder = apply {
        }
    }
}
