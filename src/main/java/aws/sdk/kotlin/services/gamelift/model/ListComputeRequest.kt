package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input for a request operation.
 */
public class ListComputeRequest private constructor(builder: Builder) {
    /**
     * The compute status to filter the results by.
     */
    public val computeStatus: aws.sdk.kotlin.services.gamelift.model.ListComputeInputStatus? = builder.computeStatus

    /**
     * The name of the container group definition.
     */
    public val containerGroupDefinitionName: kotlin.String? = builder.containerGroupDefinitionName

    /**
     * The unique identifier for the fleet.
     */
    public val fleetId: kotlin.String? = builder.fleetId

    /**
     * The maximum number of results to return. Use this parameter with NextToken to get results as
     * a set of sequential pages.
     */
    public val limit: kotlin.Int? = builder.limit

    /**
     * The name of a fleet location to get compute resource information for.
     */
    public val location: kotlin.String? = builder.location

    /**
     * A token that indicates the start of the next sequential page of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * nextToken and every other field are printed as-is.
     */
    override fun toString(): String = buildString {
        append("ListComputeRequest(")
        append("computeStatus=${ computeStatus },")
        append("containerGroupDefinitionName=${ containerGroupDefinitionName },")
        append("fleetId=${ fleetId },")
        append("limit=${ limit },")
        append("location=${ location },")
        append("nextToken=${ nextToken }")
        append(")")
    }

    /**
     * Fields are mixed in the same order as equals, multiplying by 31 each step, and a null field
     * adds 0. limit adds its raw value, so null and 0 hash alike. With only limit = 2 set, the
     * result is 2 * 31 * 31 = 1922.
     */
    override fun hashCode(): kotlin.Int {
        var result = computeStatus?.hashCode() ?: 0
        result = 31 * result + (containerGroupDefinitionName?.hashCode() ?: 0)
        result = 31 * result + (fleetId?.hashCode() ?: 0)
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // An exact class match is used instead of an is-check, so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as ListComputeRequest

        // Every field takes part, so requests differing only in nextToken or location are unequal.
        if (computeStatus != other.computeStatus) return false
        if (containerGroupDefinitionName != other.containerGroupDefinitionName) return false
        if (fleetId != other.fleetId) return false
        if (limit != other.limit) return false
        if (location != other.location) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Create a copy of this object with the values of the given builder block.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListComputeRequest = Builder(this).apply(block).build()

    public companion object {
        /**
         * Create a new object using a builder block.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListComputeRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var computeStatus: aws.sdk.kotlin.services.gamelift.model.ListComputeInputStatus? = null

        public var containerGroupDefinitionName: kotlin.String? = null

        public var fleetId: kotlin.String? = null

        public var limit: kotlin.Int? = null

        public var location: kotlin.String? = null

        public var nextToken: kotlin.String? = null

        /**
         * PublishedApi lets the public inline copy and invoke call these internal members from
         * caller code.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListComputeRequest) : this() {
            this.computeStatus = x.computeStatus
            this.containerGroupDefinitionName = x.containerGroupDefinitionName
            this.fleetId = x.fleetId
            this.limit = x.limit
            this.location = x.location
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListComputeRequest = ListComputeRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
