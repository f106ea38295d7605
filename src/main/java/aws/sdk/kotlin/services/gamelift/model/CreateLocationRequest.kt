/*
 * Holds the input for creating a custom location, its name and tags, as an immutable value set
 * through a Builder. invoke starts from an empty Builder and copy from one loaded with this
 * request's name and tags; both run the caller's block and then build, which hands the Builder to
 * the private constructor.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input for a request operation.
 */
public class CreateLocationRequest private constructor(builder: Builder) {
    /**
     * A descriptive name for the custom location.
     */
    public val locationName: kotlin.String? = builder.locationName

    /**
     * A list of labels to assign to the new resource.
     */
    public val tags: kotlin.collections.List<aws.sdk.kotlin.services.gamelift.model.Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateLocationRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("CreateLocationRequest(")
        append("locationName=$locationName,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = locationName?.hashCode() ?: 0
        // Example: with locationName null and tags null, result is 0, then 31 * 0 + 0 = 0.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateLocationRequest

        if (locationName != other.locationName) return false
        // Tags compare as lists, element by element in order, so the same tags in a different
        // order make two requests unequal.
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateLocationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: CreateLocationRequest) : this() {
            // Copies both values from the source request, which copy relies on to keep the fields
            // its block leaves alone.
            this.locationName = x.locationName
            this.tags = x.tags
        }

        public constructor()

        public var locationName: kotlin.String? = null

        public var tags: kotlin.collections.List<aws.sdk.kotlin.services.gamelift.model.Tag>? = null

        @PublishedApi
        internal fun build(): CreateLocationRequest = CreateLocationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
