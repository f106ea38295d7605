package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The location in Amazon S3 where build or script files are stored.
 */
public class S3Location private constructor(builder: Builder) {
    /**
     * An Amazon S3 bucket identifier.
     */
    public val bucket: kotlin.String? = builder.bucket

    /**
     * The name of the zip file that contains the build files or script files.
     */
    public val key: kotlin.String? = builder.key

    /**
     * The version of the file, if object versioning is turned on for the bucket.
     */
    public val objectVersion: kotlin.String? = builder.objectVersion

    /**
     * The ARN for an IAM role that allows the service to access the S3 bucket.
     */
    public val roleArn: kotlin.String? = builder.roleArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): S3Location = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("S3Location(")
        append("bucket=$bucket,")
        append("key=$key,")
        append("objectVersion=$objectVersion,")
        append("roleArn=$roleArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = bucket?.hashCode() ?: 0
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (objectVersion?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as S3Location

        if (bucket != other.bucket) return false
        if (key != other.key) return false
        if (objectVersion != other.objectVersion) return false
        if (roleArn != other.roleArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): S3Location = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: S3Location) : this() {
            this.bucket = x.bucket
            this.key = x.key
            this.objectVersion = x.objectVersion
            this.roleArn = x.roleArn
        }

        public constructor()

        public var bucket: kotlin.String? = null

        public var key: kotlin.String? = null

        public var objectVersion: kotlin.String? = null

        public var roleArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): S3Location = S3Location(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
