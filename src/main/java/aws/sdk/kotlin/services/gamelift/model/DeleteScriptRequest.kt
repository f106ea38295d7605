/*
 * Holds an optional script identifier as the input for deleting a script. The companion invoke
 * builds it from a block, copy rebuilds it from a Builder seeded with the current identifier, and
 * equals and hashCode compare that identifier alone.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input for a request operation.
 */
public class DeleteScriptRequest private constructor(builder: Builder) {
    /**
     * A unique identifier for the script to delete.
     */
    public val scriptId: kotlin.String? = builder.scriptId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteScriptRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("DeleteScriptRequest(")
        append("scriptId=$scriptId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With one field, the hash is that field's hash, or 0 when scriptId is null.
        var result = scriptId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // The cast cannot fail here, because the class check above has already rejected null and
        // every other type.
        other as DeleteScriptRequest

        if (scriptId != other.scriptId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteScriptRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: DeleteScriptRequest) : this() {
            // Copies the identifier so that copy { } with an empty block gives a request equal to
            // the original.
            this.scriptId = x.scriptId
        }

        public constructor()

        public var scriptId: kotlin.String? = null

        @PublishedApi
        internal fun build(): DeleteScriptRequest = DeleteScriptRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
