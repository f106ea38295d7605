/*
 * Carries the name, version, tags and script source for a script creation request. The source can
 * be given as an S3Location, as raw zip bytes, or both, and nothing here requires either one. It
 * is an immutable value built from a mutable Builder through the companion invoke or copy, and
 * build passes the Builder to the private constructor, which reads each of the five fields once.
 * equals, hashCode and toString walk the fields in the same order.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input for a request operation.
 */
public class CreateScriptRequest private constructor(builder: Builder) {
    /**
     * A descriptive label that is associated with a script.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The location of the zip file that contains the script files.
     */
    public val storageLocation: S3Location? = builder.storageLocation

    /**
     * A list of labels to assign to the new script resource.
     */
    public val tags: kotlin.collections.List<Tag>? = builder.tags

    /**
     * Version information that is associated with the script.
     */
    public val version: kotlin.String? = builder.version

    /**
     * A data object containing your script files in a zip file.
     */
    public val zipFile: kotlin.ByteArray? = builder.zipFile

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateScriptRequest = Builder().apply(block).build()
    }

    /**
     * The output lists the five fields in declaration order separated by commas, with no comma
     * after zipFile.
     */
    public override fun toString(): kotlin.String = buildString {
        append("CreateScriptRequest(")
        append("name=$name,")
        append("storageLocation=$storageLocation,")
        append("tags=$tags,")
        append("version=$version,")
        append("zipFile=$zipFile")
        append(")")
    }

    /**
     * Combines the five fields left to right and multiplies by 31 before adding each new one, with
     * a null field adding 0. For example, a request with only name set hashes to 31^4, that is
     * 923521, times the name hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (storageLocation?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (zipFile?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateScriptRequest

        if (name != other.name) return false
        if (storageLocation != other.storageLocation) return false
        if (tags != other.tags) return false
        if (version != other.version) return false
        if (zipFile != other.zipFile) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateScriptRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Copies every field reference, including the zipFile array, so the new Builder holds the
        // same array as this request.
        @PublishedApi
        internal constructor(x: CreateScriptRequest) : this() {
            this.name = x.name
            this.storageLocation = x.storageLocation
            this.tags = x.tags
            this.version = x.version
            this.zipFile = x.zipFile
        }

        public constructor()

        public var name: kotlin.String? = null

        public var storageLocation: S3Location? = null

        public var tags: kotlin.collections.List<Tag>? = null

        public var version: kotlin.String? = null

        // build keeps this array's reference rather than its contents, so bytes changed in the
        // array later are seen by the built request.
        public var zipFile: kotlin.ByteArray? = null

        @PublishedApi
        internal fun build(): CreateScriptRequest = CreateScriptRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
