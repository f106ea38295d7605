/*
 * Holds an immutable reference to a launch template, made of an optional ID, an optional name and
 * an optional version, all stored as strings. Instances come from the companion invoke or from
 * copy. Both fill a nested Builder and pass it to the private constructor, so a field left unset
 * on the Builder is null on the instance.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The launch template a game server group starts its instances from.
 */
public class LaunchTemplateSpecification private constructor(builder: Builder) {
    /**
     * ID of the launch template.
     */
    public val launchTemplateId: kotlin.String? = builder.launchTemplateId

    /**
     * Name of the launch template.
     */
    public val launchTemplateName: kotlin.String? = builder.launchTemplateName

    /**
     * Version of the launch template.
     */
    public val version: kotlin.String? = builder.version

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LaunchTemplateSpecification = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("LaunchTemplateSpecification(")
        append("launchTemplateId=$launchTemplateId,")
        append("launchTemplateName=$launchTemplateName,")
        append("version=$version")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Mixes the three field hashes as result = 31 * result + hash, with null counting as 0.
        // For example, launchTemplateName "a" alone gives 0, then 97, then 31 * 97 = 3007.
        var result = launchTemplateId?.hashCode() ?: 0
        result = 31 * result + (launchTemplateName?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Fails for null and for any object whose runtime class differs, before any field
        // comparison.
        if (javaClass != other?.javaClass) return false

        other as LaunchTemplateSpecification

        if (launchTemplateId != other.launchTemplateId) return false
        if (launchTemplateName != other.launchTemplateName) return false
        if (version != other.version) return false

        return true
    }

    /**
     * Seeds a Builder with all three current values, so the block only needs to set the fields
     * that should change.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LaunchTemplateSpecification = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: LaunchTemplateSpecification) : this() {
            this.launchTemplateId = x.launchTemplateId
            this.launchTemplateName = x.launchTemplateName
            this.version = x.version
        }

        public constructor()

        public var launchTemplateId: kotlin.String? = null

        public var launchTemplateName: kotlin.String? = null

        public var version: kotlin.String? = null

        @PublishedApi
        internal fun build(): LaunchTemplateSpecification = LaunchTemplateSpecification(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
