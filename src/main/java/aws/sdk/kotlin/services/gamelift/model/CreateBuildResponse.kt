/*
 * Holds the three optional results of a build-creation call in an immutable object. It is built
 * the same way as the request: a lambda fills a Builder, and build() passes it to the private
 * constructor. copy follows the same path but starts from the current values, so changing a copy
 * leaves the original untouched.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the CreateBuild operation.
 */
public class CreateBuildResponse private constructor(builder: Builder) {
    /**
     * The newly created build resource.
     */
    public val build: aws.sdk.kotlin.services.gamelift.model.Build? = builder.build

    /**
     * Amazon S3 location for your game build file.
     */
    public val storageLocation: aws.sdk.kotlin.services.gamelift.model.S3Location? = builder.storageLocation

    /**
     * This element is returned only when the operation is called without a storage location.
     */
    public val uploadCredentials: aws.sdk.kotlin.services.gamelift.model.AwsCredentials? = builder.uploadCredentials

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateBuildResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("CreateBuildResponse(")
        append("build=$build,")
        append("storageLocation=$storageLocation,")
        append("uploadCredentials=$uploadCredentials")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With only storageLocation set, to an object whose hash is 5, the steps give 0, then 5,
        // then 31*5+0 = 155.
        var result = build?.hashCode() ?: 0
        result = 31 * result + (storageLocation?.hashCode() ?: 0)
        result = 31 * result + (uploadCredentials?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateBuildResponse

        if (build != other.build) return false
        if (storageLocation != other.storageLocation) return false
        if (uploadCredentials != other.uploadCredentials) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateBuildResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: CreateBuildResponse) : this() {
            // Plain assignment copies references, so the new Builder and anything built from it
            // share the same nested objects as the source response.
            this.build = x.build
            this.storageLocation = x.storageLocation
            this.uploadCredentials = x.uploadCredentials
        }

        public constructor()

        public var build: aws.sdk.kotlin.services.gamelift.model.Build? = null

        public var storageLocation: aws.sdk.kotlin.services.gamelift.model.S3Location? = null

        public var uploadCredentials: aws.sdk.kotlin.services.gamelift.model.AwsCredentials? = null

        @PublishedApi
        internal fun build(): CreateBuildResponse = CreateBuildResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
