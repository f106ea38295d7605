/*
 * Wraps the Script record returned by a script creation call in an immutable value. It is built
 * only through its Builder, either from scratch by the companion invoke or from this instance by
 * copy, and build passes the Builder to the private constructor.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the returned data in response to a request operation.
 */
public class CreateScriptResponse private constructor(builder: Builder) {
    /**
     * The newly created script record.
     */
    public val script: Script? = builder.script

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateScriptResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("CreateScriptResponse(")
        append("script=$script")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is the script's own hash, or 0 when script is null.
        var result = script?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateScriptResponse

        if (script != other.script) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateScriptResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Used by copy so that it starts from the current script value.
        @PublishedApi
        internal constructor(x: CreateScriptResponse) : this() {
            this.script = x.script
        }

        public constructor()

        public var script: Script? = null

        @PublishedApi
        internal fun build(): CreateScriptResponse = CreateScriptResponse(this)

        // Returns the Builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
