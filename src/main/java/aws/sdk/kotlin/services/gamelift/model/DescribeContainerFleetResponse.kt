/*
 * Wraps an optional ContainerFleet holding a fleet's settings and status. Instances come from the
 * Builder through invoke or copy, and equality, hashing and text delegate to the wrapped
 * ContainerFleet, treating null as 0 for the hash and as "null" in the text.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A container fleet's settings and status.
 */
public class DescribeContainerFleetResponse private constructor(builder: Builder) {
    /**
     * The fleet's settings and status.
     */
    public val containerFleet: ContainerFleet? = builder.containerFleet

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeContainerFleetResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("DescribeContainerFleetResponse(")
        append("containerFleet=$containerFleet")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Uses the ContainerFleet's own hash, or 0 when none is set, which keeps hashCode
        // consistent with the equality check below.
        var result = containerFleet?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeContainerFleetResponse

        // Relies on ContainerFleet.equals; two responses without a fleet are equal.
        if (containerFleet != other.containerFleet) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeContainerFleetResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: DescribeContainerFleetResponse) : this() {
            // Passes the same ContainerFleet reference into the Builder, so the copy shares that
            // object with the original.
            this.containerFleet = x.containerFleet
        }

        public constructor()

        public var containerFleet: ContainerFleet? = null

        @PublishedApi
        internal fun build(): DescribeContainerFleetResponse = DescribeContainerFleetResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
