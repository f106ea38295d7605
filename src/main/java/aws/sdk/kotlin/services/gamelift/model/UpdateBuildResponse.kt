/*
 * Wraps the build returned by a build update as an immutable value that is created only through
 * its Builder. Its single field is null unless it is set.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the UpdateBuild operation.
 */
public class UpdateBuildResponse private constructor(builder: Builder) {
    /**
     * The updated build resource.
     */
    public val build: aws.sdk.kotlin.services.gamelift.model.Build? = builder.build

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateBuildResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("UpdateBuildResponse(")
        append("build=$build")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null build hashes to 0, so every response without a build has that hash, and all such
        // responses are equal to each other.
        var result = build?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateBuildResponse

        if (build != other.build) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateBuildResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: UpdateBuildResponse) : this() {
            this.build = x.build
        }

        public constructor()

        // A property and a function can both be named build, because Kotlin reads build() as a
        // call and build as the property.
        public var build: aws.sdk.kotlin.services.gamelift.model.Build? = null

        @PublishedApi
        internal fun build(): UpdateBuildResponse = UpdateBuildResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
