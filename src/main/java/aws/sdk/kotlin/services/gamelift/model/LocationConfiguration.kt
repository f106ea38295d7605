/*
 * Names one location to add to a fleet, in an object that only Builder.build creates. All the
 * value methods turn on the single location string. Copy builds a new instance from a builder
 * seeded with the current value.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A location to add to a fleet.
 */
public class LocationConfiguration private constructor(builder: Builder) {
    /**
     * The location's name, such as us-west-2.
     */
    public val location: kotlin.String? = builder.location

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LocationConfiguration = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("LocationConfiguration(")
        append("location=$location")
        append(")")
    }

    /**
     * Equals the location string's hash, or 0 if location is null.
     */
    override fun hashCode(): kotlin.Int {
        var result = location?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LocationConfiguration

        // Case counts: location values "us-west-2" and "US-WEST-2" are different strings, so the
        // two objects are not equal.
        if (location != other.location) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LocationConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: LocationConfiguration) : this() {
            this.location = x.location
        }

        public constructor()

        public var location: kotlin.String? = null

        @PublishedApi
        internal fun build(): LocationConfiguration = LocationConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
