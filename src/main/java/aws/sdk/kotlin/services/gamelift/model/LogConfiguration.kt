/*
 * Captures a container fleet's log setup: a destination value, a log group ARN and a bucket name.
 * Every field is optional, and build takes whatever the builder holds without checks. Equality,
 * hashing and toString go field by field in declaration order.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where and how a container fleet's logs are collected.
 */
public class LogConfiguration private constructor(builder: Builder) {
    /**
     * Where the logs are sent.
     */
    public val logDestination: LogDestination? = builder.logDestination

    /**
     * The ARN of the log group the logs go to.
     */
    public val logGroupArn: kotlin.String? = builder.logGroupArn

    /**
     * The bucket the logs go to.
     */
    public val s3BucketName: kotlin.String? = builder.s3BucketName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LogConfiguration = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("LogConfiguration(")
        append("logDestination=$logDestination,")
        append("logGroupArn=$logGroupArn,")
        append("s3BucketName=$s3BucketName")
        append(")")
    }

    /**
     * With logDestination null, logGroupArn "a" and s3BucketName null, the result is (31 * 0 + 97)
     * * 31 + 0 = 3007. logDestination contributes through the sealed type's own hashCode.
     */
    override fun hashCode(): kotlin.Int {
        var result = logDestination?.hashCode() ?: 0
        result = 31 * result + (logGroupArn?.hashCode() ?: 0)
        result = 31 * result + (s3BucketName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LogConfiguration

        // Compares logDestination with its equals, which for the data class SdkUnknown means the
        // wrapped strings must match.
        if (logDestination != other.logDestination) return false
        if (logGroupArn != other.logGroupArn) return false
        if (s3BucketName != other.s3BucketName) return false

        return true
    }

    /**
     * Builds a new object from a builder seeded with these three values, so setting one in the
     * block leaves the other two as they were.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LogConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: LogConfiguration) : this() {
            this.logDestination = x.logDestination
            this.logGroupArn = x.logGroupArn
            this.s3BucketName = x.s3BucketName
        }

        public constructor()

        public var logDestination: LogDestination? = null

        public var logGroupArn: kotlin.String? = null

        public var s3BucketName: kotlin.String? = null

        @PublishedApi
        internal fun build(): LogConfiguration = LogConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
