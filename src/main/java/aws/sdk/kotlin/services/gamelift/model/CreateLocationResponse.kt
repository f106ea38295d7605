/*
 * Wraps the custom location returned on creation in an immutable single-field value. The Builder
 * is the only way to make one: invoke fills an empty Builder, copy fills one seeded from this
 * response, and build passes it to the private constructor.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the returned data in response to a request operation.
 */
public class CreateLocationResponse private constructor(builder: Builder) {
    /**
     * The details of the custom location you created.
     */
    public val location: aws.sdk.kotlin.services.gamelift.model.LocationModel? = builder.location

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateLocationResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("CreateLocationResponse(")
        append("location=$location")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is the location's hash, or 0 when none is set.
        var result = location?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateLocationResponse

        // Equal exactly when both locations are equal, including when both are null.
        if (location != other.location) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateLocationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: CreateLocationResponse) : this() {
            // Seeds the Builder so that copy keeps the location unless its block replaces it.
            this.location = x.location
        }

        public constructor()

        public var location: aws.sdk.kotlin.services.gamelift.model.LocationModel? = null

        @PublishedApi
        internal fun build(): CreateLocationResponse = CreateLocationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
