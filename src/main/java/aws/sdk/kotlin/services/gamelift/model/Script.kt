/*
 * Describes a Realtime script: its identifiers, name, version, Node.js version, size, creation
 * time and S3 storage location, all optional and filled through Builder. build snapshots the
 * builder's fields, and storageLocation keeps the same S3Location object, whose properties are all
 * vals. Equality and hashing cover all eight fields, including a field-by-field comparison of the
 * nested S3Location.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Properties describing a Realtime script.
 */
public class Script private constructor(builder: Builder) {
    /**
     * A time stamp indicating when this data object was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * A descriptive label that is associated with a script.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The Node.js version used for execution of your Realtime script.
     */
    public val nodeJsVersion: kotlin.String? = builder.nodeJsVersion

    /**
     * The ARN that is assigned to the script.
     */
    public val scriptArn: kotlin.String? = builder.scriptArn

    /**
     * A unique identifier for the script.
     */
    public val scriptId: kotlin.String? = builder.scriptId

    /**
     * The file size of the uploaded Realtime script, expressed in bytes.
     */
    public val sizeOnDisk: kotlin.Long? = builder.sizeOnDisk

    /**
     * The location of the stored script files.
     */
    public val storageLocation: S3Location? = builder.storageLocation

    /**
     * Version information that is associated with a script.
     */
    public val version: kotlin.String? = builder.version

    public companion object {
        /**
         * Example: Script { scriptId = "s"; sizeOnDisk = 1024L } leaves the other six fields null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Script = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("Script(")
        append("creationTime=$creationTime,")
        append("name=$name,")
        append("nodeJsVersion=$nodeJsVersion,")
        append("scriptArn=$scriptArn,")
        append("scriptId=$scriptId,")
        append("sizeOnDisk=$sizeOnDisk,")
        append("storageLocation=$storageLocation,")
        append("version=$version")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Hashing follows declaration order. sizeOnDisk uses Long.hashCode, which XORs the high
        // and low 32 bits, so 1024L contributes 1024.
        var result = creationTime?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (nodeJsVersion?.hashCode() ?: 0)
        result = 31 * result + (scriptArn?.hashCode() ?: 0)
        result = 31 * result + (scriptId?.hashCode() ?: 0)
        result = 31 * result + (sizeOnDisk?.hashCode() ?: 0)
        // storageLocation contributes S3Location's hash, which is folded from bucket, key,
        // objectVersion and roleArn.
        result = 31 * result + (storageLocation?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Script

        // Fields are checked in declaration order, and the first mismatch returns false.
        if (creationTime != other.creationTime) return false
        if (name != other.name) return false
        if (nodeJsVersion != other.nodeJsVersion) return false
        if (scriptArn != other.scriptArn) return false
        if (scriptId != other.scriptId) return false
        if (sizeOnDisk != other.sizeOnDisk) return false
        // Two Scripts whose S3Locations differ only in objectVersion are unequal, because
        // S3Location.equals compares all four of its fields.
        if (storageLocation != other.storageLocation) return false
        if (version != other.version) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Script = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: Script) : this() {
            this.creationTime = x.creationTime
            this.name = x.name
            this.nodeJsVersion = x.nodeJsVersion
            this.scriptArn = x.scriptArn
            this.scriptId = x.scriptId
            this.sizeOnDisk = x.sizeOnDisk
            this.storageLocation = x.storageLocation
            this.version = x.version
        }

        public constructor()

        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var name: kotlin.String? = null

        public var nodeJsVersion: kotlin.String? = null

        public var scriptArn: kotlin.String? = null

        public var scriptId: kotlin.String? = null

        // The size is a Long, so byte counts above Int's 2147483647 limit still fit.
        public var sizeOnDisk: kotlin.Long? = null

        public var storageLocation: S3Location? = null

        public var version: kotlin.String? = null

        @PublishedApi
        internal fun build(): Script = Script(this)

        // Returns the builder as is, with no field checked or filled.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
