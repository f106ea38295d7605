/*
 * Holds one immutable pair of key and value strings, either of which may be null. It is built
 * through the nested Builder by the companion invoke or by copy, and equals, hashCode and toString
 * all cover key and then value.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A key-value pair of custom game properties.
 */
public class GameProperty private constructor(builder: Builder) {
    /**
     * The game property identifier.
     */
    public val key: kotlin.String? = builder.key

    /**
     * The game property value.
     */
    public val value: kotlin.String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GameProperty = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("GameProperty(")
        append("key=$key,")
        append("value=$value")
        append(")")
    }

    /**
     * With a key hash of 3 and a value hash of 5, the result is 31 * 3 + 5 = 98. Swapping the two
     * strings changes the hash, which matches equals, since equals compares key with key and value
     * with value.
     */
    override fun hashCode(): kotlin.Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GameProperty

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Builder(this) starts from the current key and value, so copy { value = null } keeps the key
     * and clears only the value.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GameProperty = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: GameProperty) : this() {
            this.key = x.key
            this.value = x.value
        }

        public constructor()

        public var key: kotlin.String? = null

        public var value: kotlin.String? = null

        @PublishedApi
        internal fun build(): GameProperty = GameProperty(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
