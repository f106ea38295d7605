/*
 * Immutable value holding one page of scripts and the token for the next page, built the same way
 * as the other response models: a Builder is filled by invoke or copy, then build passes it to the
 * private constructor. Equality and hashing cover both fields.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListScriptsResponse private constructor(builder: Builder) {
    /** Token for retrieving the next page of results. */
    val nextToken: String? = builder.nextToken
    /** The scripts returned by the request. */
    val scripts: List<Script>? = builder.scripts

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ListScriptsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListScriptsResponse(")
        append("nextToken=$nextToken,")
        append("scripts=$scripts")
        append(")")
    }

    override fun hashCode(): Int {
        // The token is hashed before the scripts, so swapping the order of these steps would
        // change the resulting hash values.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (scripts?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The check compares exact classes, so only another ListScriptsResponse can be equal.
        if (other == null || this::class != other::class) return false

        other as ListScriptsResponse

        if (nextToken != other.nextToken) return false
        if (scripts != other.scripts) return false

        return true
    }

    fun copy(block: Builder.() -> Unit = {}): ListScriptsResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /** Token for retrieving the next page of results. */
        var nextToken: String? = null
        /** The scripts returned by the request. */
        var scripts: List<Script>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListScriptsResponse) : this() {
            // These are reference assignments, so a copy shares the scripts list with its source.
            this.nextToken = x.nextToken
            this.scripts = x.scripts
        }

        @PublishedApi
        internal fun build(): ListScriptsResponse = ListScriptsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
