package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Properties describing a custom game build.
 */
public class Build private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) assigned to the build resource.
     */
    public val buildArn: kotlin.String? = builder.buildArn

    /**
     * A unique identifier for the build.
     */
    public val buildId: kotlin.String? = builder.buildId

    /**
     * A time stamp indicating when this data object was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * A descriptive label that is associated with a build.
     */
    public val name: kotlin.String? = builder.name

    /**
     * Operating system that the game server binaries are built to run on.
     */
    public val operatingSystem: aws.sdk.kotlin.services.gamelift.model.OperatingSystem? = builder.operatingSystem

    /**
     * The server SDK version used to integrate the game server build.
     */
    public val serverSdkVersion: kotlin.String? = builder.serverSdkVersion

    /**
     * File size of the uploaded game build, expressed in bytes.
     */
    public val sizeOnDisk: kotlin.Long? = builder.sizeOnDisk

    /**
     * Current status of the build.
     */
    public val status: aws.sdk.kotlin.services.gamelift.model.BuildStatus? = builder.status

    /**
     * Version information that is associated with a build or script.
     */
    public val version: kotlin.String? = builder.version

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Build = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("Build(")
        append("buildArn=$buildArn,")
        append("buildId=$buildId,")
        append("creationTime=$creationTime,")
        append("name=$name,")
        append("operatingSystem=$operatingSystem,")
        append("serverSdkVersion=$serverSdkVersion,")
        append("sizeOnDisk=$sizeOnDisk,")
        append("status=$status,")
        append("version=$version")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = buildArn?.hashCode() ?: 0
        result = 31 * result + (buildId?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (operatingSystem?.hashCode() ?: 0)
        result = 31 * result + (serverSdkVersion?.hashCode() ?: 0)
        result = 31 * result + (sizeOnDisk?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Build

        if (buildArn != other.buildArn) return false
        if (buildId != other.buildId) return false
        if (creationTime != other.creationTime) return false
        if (name != other.name) return false
        if (operatingSystem != other.operatingSystem) return false
        if (serverSdkVersion != other.serverSdkVersion) return false
        if (sizeOnDisk != other.sizeOnDisk) return false
        if (status != other.status) return false
        if (version != other.version) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Build = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: Build) : this() {
            this.buildArn = x.buildArn
            this.buildId = x.buildId
            this.creationTime = x.creationTime
            this.name = x.name
            this.operatingSystem = x.operatingSystem
            this.serverSdkVersion = x.serverSdkVersion
            this.sizeOnDisk = x.sizeOnDisk
            this.status = x.status
            this.version = x.version
        }

        public constructor()

        public var buildArn: kotlin.String? = null

        public var buildId: kotlin.String? = null

        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var name: kotlin.String? = null

        public var operatingSystem: aws.sdk.kotlin.services.gamelift.model.OperatingSystem? = null

        public var serverSdkVersion: kotlin.String? = null

        public var sizeOnDisk: kotlin.Long? = null

        public var status: aws.sdk.kotlin.services.gamelift.model.BuildStatus? = null

        public var version: kotlin.String? = null

        @PublishedApi
        internal fun build(): Build = Build(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
