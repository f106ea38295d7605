package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Objects are made only through Builder, so each field is read from the builder once at
 * construction and is never reassigned.
 */
class DescribeInstancesResponse private constructor(builder: Builder) {
    /**
     * Collection of objects containing properties for each instance returned.
     */
    val instances: List<Instance>? = builder.instances
    /**
     * Token that indicates where to resume retrieving results on the next call to this operation. If no token is returned, these results represent the end of the list.
     */
    val nextToken: String? = builder.nextToken

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeInstancesResponse(")
        append("instances=$instances,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field counts as 0 and each step multiplies by 31, following the fields equals
        // compares, so equal responses always hash alike.
        var result = instances?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeInstancesResponse

        if (instances != other.instances) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The builder starts from this object's values, so fields the block leaves alone keep them;
     * the instances list is shared, not copied.
     */
    fun copy(block: Builder.() -> Unit = {}): DescribeInstancesResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * Collection of objects containing properties for each instance returned.
         */
        var instances: List<Instance>? = null
        /**
         * Token that indicates where to resume retrieving results on the next call to this operation. If no token is returned, these results represent the end of the list.
         */
        var nextToken: String? = null

        // @PublishedApi lets the public inline invoke call this internal constructor.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DescribeInstancesResponse) : this() {
            this.instances = x.instances
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeInstancesResponse = DescribeInstancesResponse(this)

        internal fun correctErrors() = this
    }
}
