/*
 * Carries the optional inputs of a build-creation call as an immutable object assembled from a
 * mutable Builder. An instance comes from the companion invoke, which starts from an empty
 * Builder, or from copy, which starts from a Builder seeded with this instance's values. Both
 * paths end in build(), which calls the private constructor. Every field may be null, and nothing
 * in this class checks which fields are set together.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the CreateBuild operation.
 */
public class CreateBuildRequest private constructor(builder: Builder) {
    /**
     * A descriptive label that is associated with a build.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The operating system that your game server binaries run on.
     */
    public val operatingSystem: aws.sdk.kotlin.services.gamelift.model.OperatingSystem? = builder.operatingSystem

    /**
     * A server SDK version you used when integrating your game server build.
     */
    public val serverSdkVersion: kotlin.String? = builder.serverSdkVersion

    /**
     * Information indicating where your game build files are stored.
     */
    public val storageLocation: aws.sdk.kotlin.services.gamelift.model.S3Location? = builder.storageLocation

    /**
     * A list of labels to assign to the new build resource.
     */
    public val tags: List<aws.sdk.kotlin.services.gamelift.model.Tag>? = builder.tags

    /**
     * Version information that is associated with a build or script.
     */
    public val version: kotlin.String? = builder.version

    public companion object {
        /**
         * The block runs before build(), so if it assigns a field twice, the request keeps the
         * last value.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateBuildRequest = Builder().apply(block).build()
    }

    /**
     * Fields print in declaration order, with a comma after each one except the last. A null field
     * prints as null, and tags prints through the list's own toString.
     */
    public override fun toString(): kotlin.String = buildString {
        append("CreateBuildRequest(")
        append("name=$name,")
        append("operatingSystem=$operatingSystem,")
        append("serverSdkVersion=$serverSdkVersion,")
        append("storageLocation=$storageLocation,")
        append("tags=$tags,")
        append("version=$version")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The six field hashes are folded left to right, and the running value is multiplied by 31
        // before each new hash is added. Because of this, swapping two field values usually
        // changes the result. tags hashes through List.hashCode, which depends on element order.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (operatingSystem?.hashCode() ?: 0)
        result = 31 * result + (serverSdkVersion?.hashCode() ?: 0)
        result = 31 * result + (storageLocation?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Null and any object of another class are rejected here, so the cast that follows cannot
        // throw.
        if (javaClass != other?.javaClass) return false

        other as CreateBuildRequest

        if (name != other.name) return false
        if (operatingSystem != other.operatingSystem) return false
        if (serverSdkVersion != other.serverSdkVersion) return false
        if (storageLocation != other.storageLocation) return false
        // List equality compares elements pairwise in order, so the same tags in a different order
        // make two requests unequal.
        if (tags != other.tags) return false
        if (version != other.version) return false

        return true
    }

    /**
     * With the default empty block, this returns a new instance equal to this one. The original is
     * never changed.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateBuildRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: CreateBuildRequest) : this() {
            this.name = x.name
            this.operatingSystem = x.operatingSystem
            this.serverSdkVersion = x.serverSdkVersion
            this.storageLocation = x.storageLocation
            this.tags = x.tags
            this.version = x.version
        }

        public constructor()

        public var name: kotlin.String? = null

        public var operatingSystem: aws.sdk.kotlin.services.gamelift.model.OperatingSystem? = null

        public var serverSdkVersion: kotlin.String? = null

        public var storageLocation: aws.sdk.kotlin.services.gamelift.model.S3Location? = null

        public var tags: List<aws.sdk.kotlin.services.gamelift.model.Tag>? = null

        public var version: kotlin.String? = null

        @PublishedApi
        internal fun build(): CreateBuildRequest = CreateBuildRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
