/*
 * Wraps the alias returned by an alias update in an immutable value. The Builder's alias starts as
 * null, so a response built without setting it prints alias=null and hashes to 0.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the returned data in response to a request operation.
 */
public class UpdateAliasResponse private constructor(builder: Builder) {
    /**
     * The updated alias resource.
     */
    public val alias: Alias? = builder.alias

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateAliasResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("UpdateAliasResponse(")
        append("alias=$alias")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = alias?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateAliasResponse

        if (alias != other.alias) return false

        return true
    }

    /**
     * The block runs on a Builder that already holds this instance's alias, so copy { alias = null
     * } clears the alias while copy() keeps it.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateAliasResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: UpdateAliasResponse) : this() {
            // Only the reference is taken here, so the Alias object is shared with the original.
            this.alias = x.alias
        }

        public constructor()

        public var alias: Alias? = null

        @PublishedApi
        internal fun build(): UpdateAliasResponse = UpdateAliasResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
