/*
 * Carries one attribute value in four nullable slots (a number, a string, a string list and a
 * string-to-number map) as an immutable object built through its Builder. Nothing here checks how
 * many slots are set, so an instance may have none or several filled. equals and hashCode combine
 * all four slots in the order n, s, sdm, sl.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One player attribute value: a string, a number, a list of strings or a map of strings to numbers.
 */
public class AttributeValue private constructor(builder: Builder) {
    /**
     * A number value.
     */
    public val n: kotlin.Double? = builder.n

    /**
     * A string value.
     */
    public val s: kotlin.String? = builder.s

    /**
     * A map of strings to numbers.
     */
    public val sdm: kotlin.collections.Map<kotlin.String, kotlin.Double>? = builder.sdm

    /**
     * A list of strings.
     */
    public val sl: kotlin.collections.List<kotlin.String>? = builder.sl

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AttributeValue = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("AttributeValue(")
        append("n=$n,")
        append("s=$s,")
        append("sdm=$sdm,")
        append("sl=$sl")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null n starts the running value at 0, and each later slot is folded in as 31 times the
        // running value plus that slot's hash, or plus 0 when it is null.
        var result = n?.hashCode() ?: 0
        result = 31 * result + (s?.hashCode() ?: 0)
        result = 31 * result + (sdm?.hashCode() ?: 0)
        result = 31 * result + (sl?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AttributeValue

        if (n != other.n) return false
        if (s != other.s) return false
        // Maps and lists compare by content, so instances built from separately created but equal
        // collections are equal.
        if (sdm != other.sdm) return false
        if (sl != other.sl) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AttributeValue = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: AttributeValue) : this() {
            this.n = x.n
            this.s = x.s
            // sdm and sl are assigned by reference, so the builder and the instance being copied
            // point at the same map and list objects.
            this.sdm = x.sdm
            this.sl = x.sl
        }

        public constructor()

        public var n: kotlin.Double? = null

        public var s: kotlin.String? = null

        public var sdm: kotlin.collections.Map<kotlin.String, kotlin.Double>? = null

        public var sl: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): AttributeValue = AttributeValue(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
