/*
 * Wraps an optional Compute as the reply to a compute lookup. It is created through the companion
 * invoke or through copy, and equality, hashing and text delegate to the wrapped Compute, with
 * null giving 0 for the hash and "null" in the text.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the returned data in response to a request operation.
 */
public class DescribeComputeResponse private constructor(builder: Builder) {
    /**
     * The set of properties for the requested compute resource.
     */
    public val compute: aws.sdk.kotlin.services.gamelift.model.Compute? = builder.compute

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeComputeResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("DescribeComputeResponse(")
        // Prints whatever Compute.toString returns, or null when no compute is set.
        append("compute=$compute")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = compute?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeComputeResponse

        // Depends on Compute.equals; a response with a null compute equals only another response
        // whose compute is also null.
        if (compute != other.compute) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeComputeResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: DescribeComputeResponse) : this() {
            // Copies the reference, so the copy and the original share one Compute object until
            // the block assigns a new one.
            this.compute = x.compute
        }

        public constructor()

        public var compute: aws.sdk.kotlin.services.gamelift.model.Compute? = null

        @PublishedApi
        internal fun build(): DescribeComputeResponse = DescribeComputeResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
