/*
 * Describes one location by its ARN, its name and its ping beacon, the last being a nested model
 * object. Instances come from Builder.build through the companion invoke or copy and never change
 * after construction. Equality and hashing use all three fields, so for the nested value they rely
 * on PingBeacon's own equals and hashCode.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Properties of a location.
 */
public class LocationModel private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) that is assigned to a custom location resource.
     */
    public val locationArn: kotlin.String? = builder.locationArn

    /**
     * The location's name.
     */
    public val locationName: kotlin.String? = builder.locationName

    /**
     * Information about the UDP ping beacon for this location.
     */
    public val pingBeacon: aws.sdk.kotlin.services.gamelift.model.PingBeacon? = builder.pingBeacon

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LocationModel = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("LocationModel(")
        append("locationArn=$locationArn,")
        append("locationName=$locationName,")
        append("pingBeacon=$pingBeacon")
        append(")")
    }

    /**
     * Multiplies the running value by 31 before adding each later field, so field order counts:
     * locationArn null, locationName "a" and pingBeacon null give (0 * 31 + 97) * 31 + 0 = 3007.
     */
    override fun hashCode(): kotlin.Int {
        var result = locationArn?.hashCode() ?: 0
        result = 31 * result + (locationName?.hashCode() ?: 0)
        result = 31 * result + (pingBeacon?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LocationModel

        if (locationArn != other.locationArn) return false
        if (locationName != other.locationName) return false
        if (pingBeacon != other.pingBeacon) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LocationModel = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Takes each field from the source by reference, so the copy shares the same PingBeacon
        // object unless the block sets a new one.
        @PublishedApi
        internal constructor(x: LocationModel) : this() {
            this.locationArn = x.locationArn
            this.locationName = x.locationName
            this.pingBeacon = x.pingBeacon
        }

        public constructor()

        public var locationArn: kotlin.String? = null

        public var locationName: kotlin.String? = null

        public var pingBeacon: aws.sdk.kotlin.services.gamelift.model.PingBeacon? = null

        @PublishedApi
        internal fun build(): LocationModel = LocationModel(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
