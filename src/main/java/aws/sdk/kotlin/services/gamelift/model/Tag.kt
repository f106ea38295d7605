/*
 * Pairs a nullable key with a nullable value as one resource label. It is built only through the
 * nested Builder via the companion invoke or copy, and build hands the Builder to the private
 * constructor.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A label that you can assign to a resource.
 */
public class Tag private constructor(builder: Builder) {
    /**
     * The key for a developer-defined key:value pair for tagging a resource.
     */
    public val key: kotlin.String? = builder.key

    /**
     * The value for a developer-defined key:value pair for tagging a resource.
     */
    public val value: kotlin.String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Tag = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("Tag(")
        append("key=$key,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The key is folded in before the value, so swapping them changes the hash. Key "a" with a
        // null value gives 31 * 97 = 3007, while a null key with value "a" gives 97.
        var result = key?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Tag

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    /**
     * A call such as tag.copy { value = "x" } keeps the key and replaces only the value.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Tag = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: Tag) : this() {
            this.key = x.key
            this.value = x.value
        }

        public constructor()

        // Neither field is required, so build accepts a Tag whose key and value are both null.
        public var key: kotlin.String? = null

        public var value: kotlin.String? = null

        @PublishedApi
        internal fun build(): Tag = Tag(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
