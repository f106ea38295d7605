/*
 * Holds the immutable input for a script update as five nullable fields, copied once from a
 * Builder by the private constructor. Callers get an instance through the companion invoke or get
 * a changed one through copy, and both run a configuration block on a Builder before build.
 * equals, hashCode and toString walk the same five fields in the same order.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input for a request operation.
 */
public class UpdateScriptRequest private constructor(builder: Builder) {
    /**
     * A descriptive label that is associated with a script.
     */
    public val name: kotlin.String? = builder.name

    /**
     * A unique identifier for the script to update.
     */
    public val scriptId: kotlin.String? = builder.scriptId

    /**
     * The location of the zip file that contains the script files.
     */
    public val storageLocation: S3Location? = builder.storageLocation

    /**
     * Version information that is associated with the script.
     */
    public val version: kotlin.String? = builder.version

    /**
     * A data object containing your script files in a zip file.
     */
    public val zipFile: kotlin.ByteArray? = builder.zipFile

    public companion object {
        /**
         * Starts from an all-null Builder, so any field the block leaves unset stays null in the
         * result.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateScriptRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("UpdateScriptRequest(")
        append("name=$name,")
        append("scriptId=$scriptId,")
        append("storageLocation=$storageLocation,")
        append("version=$version,")
        append("zipFile=$zipFile")
        append(")")
    }

    /**
     * Folds each field in as 31 * result + hash, with null counting as 0; with only name set to
     * hash h, the result is h * 31^4 = 923521 * h, wrapping on Int overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (scriptId?.hashCode() ?: 0)
        result = 31 * result + (storageLocation?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (zipFile?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A null other or an object of any other class returns false here, so the cast below only
        // runs on an UpdateScriptRequest.
        if (javaClass != other?.javaClass) return false

        other as UpdateScriptRequest

        if (name != other.name) return false
        if (scriptId != other.scriptId) return false
        if (storageLocation != other.storageLocation) return false
        if (version != other.version) return false
        if (zipFile != other.zipFile) return false

        return true
    }

    /**
     * Builder(this) first copies every current field, and the block then overrides only what it
     * sets; an empty block yields an equal but distinct instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateScriptRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // @PublishedApi lets the public inline copy call this internal constructor from callers'
        // code.
        @PublishedApi
        internal constructor(x: UpdateScriptRequest) : this() {
            this.name = x.name
            this.scriptId = x.scriptId
            this.storageLocation = x.storageLocation
            this.version = x.version
            this.zipFile = x.zipFile
        }

        public constructor()

        public var name: kotlin.String? = null

        public var scriptId: kotlin.String? = null

        public var storageLocation: S3Location? = null

        public var version: kotlin.String? = null

        public var zipFile: kotlin.ByteArray? = null

        @PublishedApi
        internal fun build(): UpdateScriptRequest = UpdateScriptRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
