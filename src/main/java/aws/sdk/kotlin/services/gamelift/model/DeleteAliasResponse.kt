/*
 * Models an empty response to an alias deletion. It has no fields, so any two instances are equal,
 * hash to the class hash and print as DeleteAliasResponse(). The Builder holds no state and exists
 * so that invoke and copy work as they do for the other model types.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the returned data in response to a request operation.
 */
public class DeleteAliasResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteAliasResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("DeleteAliasResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        return javaClass.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // After the class check there are no fields to compare, so matching the class is enough.
        if (javaClass != other?.javaClass) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteAliasResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(@Suppress("UNUSED_PARAMETER") x: DeleteAliasResponse) : this()

        public constructor()

        @PublishedApi
        internal fun build(): DeleteAliasResponse = DeleteAliasResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
