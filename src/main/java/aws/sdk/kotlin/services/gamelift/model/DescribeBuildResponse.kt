/*
 * Wraps an optional Build as the output of the DescribeBuild operation. The companion invoke and
 * copy build it through the Builder, and equals, hashCode and toString delegate to the wrapped
 * Build or treat null as 0 or "null".
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the DescribeBuild operation.
 */
public class DescribeBuildResponse private constructor(builder: Builder) {
    /**
     * Set of properties describing the requested build.
     */
    public val build: aws.sdk.kotlin.services.gamelift.model.Build? = builder.build

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeBuildResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("DescribeBuildResponse(")
        append("build=$build")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = build?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeBuildResponse

        // Delegates to Build.equals; both sides null also counts as equal.
        if (build != other.build) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeBuildResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: DescribeBuildResponse) : this() {
            // Passes the same Build reference along, so the copy shares that object with the
            // original.
            this.build = x.build
        }

        public constructor()

        // The property named build sits beside the build() method; Kotlin tells them apart because
        // the method is called with parentheses.
        public var build: aws.sdk.kotlin.services.gamelift.model.Build? = null

        @PublishedApi
        internal fun build(): DescribeBuildResponse = DescribeBuildResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
