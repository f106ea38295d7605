/*
 * Holds an optional build identifier as the input of the DescribeBuild operation. Instances are
 * made through the companion invoke, or through copy, which seeds the Builder with the current
 * identifier before running the block. Equality and hashing depend on the identifier alone.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the DescribeBuild operation.
 */
public class DescribeBuildRequest private constructor(builder: Builder) {
    /**
     * A unique identifier for the build to retrieve properties for.
     */
    public val buildId: kotlin.String? = builder.buildId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeBuildRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("DescribeBuildRequest(")
        append("buildId=$buildId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = buildId?.hashCode() ?: 0
        // Equals the identifier's hash, or 0 when buildId is null.
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeBuildRequest

        // Compares with String equality, so identifiers that differ only in case are not equal.
        if (buildId != other.buildId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeBuildRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: DescribeBuildRequest) : this() {
            // Copies buildId so that copy { } returns a request equal to the original.
            this.buildId = x.buildId
        }

        public constructor()

        public var buildId: kotlin.String? = null

        @PublishedApi
        internal fun build(): DescribeBuildRequest = DescribeBuildRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
