/*
 * Wraps one optional Script record in an immutable value that is built through Builder and
 * compared by that record.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the returned data in response to a request operation.
 */
public class DescribeScriptResponse private constructor(builder: Builder) {
    /**
     * A set of properties describing the requested script.
     */
    public val script: Script? = builder.script

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeScriptResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("DescribeScriptResponse(")
        // Delegates to Script's toString for the nested value and prints null when it is absent.
        append("script=$script")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = script?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeScriptResponse

        // Equality defers entirely to Script's equals.
        if (script != other.script) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeScriptResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: DescribeScriptResponse) : this() {
            // Shares the source's Script object with the new Builder rather than duplicating it.
            this.script = x.script
        }

        public constructor()

        // Stays null unless it is assigned, so an empty invoke block produces a response with no
        // script.
        public var script: Script? = null

        @PublishedApi
        internal fun build(): DescribeScriptResponse = DescribeScriptResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
