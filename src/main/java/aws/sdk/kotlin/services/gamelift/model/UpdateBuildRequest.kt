/*
 * Holds the inputs of a build update, namely the build identifier plus a new name and version, as
 * an immutable value made through its Builder. Any field left unset in the Builder stays null in
 * the request, and equals and hashCode treat null as a value of its own.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the UpdateBuild operation.
 */
public class UpdateBuildRequest private constructor(builder: Builder) {
    /**
     * A unique identifier for the build to update.
     */
    public val buildId: kotlin.String? = builder.buildId

    /**
     * A descriptive label that is associated with a build.
     */
    public val name: kotlin.String? = builder.name

    /**
     * Version information that is associated with a build or script.
     */
    public val version: kotlin.String? = builder.version

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateBuildRequest = Builder().apply(block).build()
    }

    /**
     * Every field is printed, null ones as null, with a comma after each field except the last.
     */
    public override fun toString(): kotlin.String = buildString {
        append("UpdateBuildRequest(")
        append("buildId=$buildId,")
        append("name=$name,")
        append("version=$version")
        append(")")
    }

    /**
     * With buildId hash 1, name 2 and version 3: 1*31+2 = 33, then 33*31+3 = 1026. Swapping values
     * between fields changes the result, because each earlier field is multiplied by 31 again.
     */
    override fun hashCode(): kotlin.Int {
        var result = buildId?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateBuildRequest

        // Fields are compared in declaration order, and the first mismatch ends the check.
        if (buildId != other.buildId) return false
        if (name != other.name) return false
        if (version != other.version) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateBuildRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: UpdateBuildRequest) : this() {
            this.buildId = x.buildId
            this.name = x.name
            this.version = x.version
        }

        public constructor()

        public var buildId: kotlin.String? = null

        public var name: kotlin.String? = null

        public var version: kotlin.String? = null

        @PublishedApi
        internal fun build(): UpdateBuildRequest = UpdateBuildRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
