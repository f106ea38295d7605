/*
 * Groups an access key ID, secret access key and session token into one immutable value. Instances
 * come from the companion invoke or from copy, both of which run a caller block against a Builder
 * and then call build. The three fields are read from the builder once, at construction, and take
 * part in equals, hashCode and toString in the same order.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Temporary access credentials used for uploading game build files.
 */
public class AwsCredentials private constructor(builder: Builder) {
    /**
     * The access key ID that identifies the temporary security credentials.
     */
    public val accessKeyId: kotlin.String? = builder.accessKeyId

    /**
     * The secret access key that can be used to sign requests.
     */
    public val secretAccessKey: kotlin.String? = builder.secretAccessKey

    /**
     * The token that users must pass to the service API to use the temporary credentials.
     */
    public val sessionToken: kotlin.String? = builder.sessionToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AwsCredentials = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("AwsCredentials(")
        append("accessKeyId=$accessKeyId,")
        append("secretAccessKey=$secretAccessKey,")
        append("sessionToken=$sessionToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // For example, with only sessionToken set the result is 31 * (31 * 0 + 0) plus the token's
        // hash, which is just the token's hash; with all three null it is 0.
        var result = accessKeyId?.hashCode() ?: 0
        result = 31 * result + (secretAccessKey?.hashCode() ?: 0)
        result = 31 * result + (sessionToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AwsCredentials

        if (accessKeyId != other.accessKeyId) return false
        if (secretAccessKey != other.secretAccessKey) return false
        if (sessionToken != other.sessionToken) return false

        return true
    }

    /**
     * The block runs after the existing three values are loaded into a new Builder, so a caller
     * can replace only sessionToken and keep both keys.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AwsCredentials = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: AwsCredentials) : this() {
            this.accessKeyId = x.accessKeyId
            this.secretAccessKey = x.secretAccessKey
            this.sessionToken = x.sessionToken
        }

        public constructor()

        public var accessKeyId: kotlin.String? = null

        public var secretAccessKey: kotlin.String? = null

        public var sessionToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): AwsCredentials = AwsCredentials(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
