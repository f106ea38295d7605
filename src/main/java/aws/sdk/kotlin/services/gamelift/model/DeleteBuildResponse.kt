/*
 * Models the empty result of a build deletion. With no fields, equals depends only on the class
 * and hashCode is the class hash, so copy or invoke return a new instance that is equal to any
 * other.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the DeleteBuild operation; it has no members.
 */
public class DeleteBuildResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteBuildResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("DeleteBuildResponse(")
        append(")")
    }

    /**
     * The value is the same for every instance, so all instances land in the same hash bucket.
     */
    override fun hashCode(): kotlin.Int = javaClass.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteBuildResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Has an empty body because there are no fields to take from the source.
        @PublishedApi
        internal constructor(x: DeleteBuildResponse) : this() {
        }

        public constructor()

        @PublishedApi
        internal fun build(): DeleteBuildResponse = DeleteBuildResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
