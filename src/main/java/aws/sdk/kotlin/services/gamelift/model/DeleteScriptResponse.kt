/*
 * Represents the reply to a script deletion as a value with no fields. Its Builder carries no
 * state, so every instance built or copied equals every other instance of the class.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the returned data in response to a request operation.
 */
public class DeleteScriptResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteScriptResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("DeleteScriptResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        return javaClass.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteScriptResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(@Suppress("UNUSED_PARAMETER") x: DeleteScriptResponse) : this()

        public constructor()

        // Internal but marked @PublishedApi, so the public inline invoke and copy, whose bodies
        // are inlined into callers, can still call it.
        @PublishedApi
        internal fun build(): DeleteScriptResponse = DeleteScriptResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
