/*
 * Holds an optional warmup time and an optional target tracking setting as an immutable object
 * built from a Builder through invoke or copy. equals, hashCode and toString all use both
 * properties.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How a game server group scales.
 */
public class GameServerGroupAutoScalingPolicy private constructor(builder: Builder) {
    /**
     * Seconds a new instance takes to start serving.
     */
    public val estimatedInstanceWarmup: kotlin.Int? = builder.estimatedInstanceWarmup

    /**
     * The target the group's scaling tracks.
     */
    public val targetTrackingConfiguration: TargetTrackingConfiguration? = builder.targetTrackingConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GameServerGroupAutoScalingPolicy = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("GameServerGroupAutoScalingPolicy(")
        append("estimatedInstanceWarmup=$estimatedInstanceWarmup,")
        append("targetTrackingConfiguration=$targetTrackingConfiguration")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With estimatedInstanceWarmup = 60 and no target configuration, the result is 60 and then
        // 31*60+0 = 1860.
        var result = estimatedInstanceWarmup?.hashCode() ?: 0
        result = 31 * result + (targetTrackingConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GameServerGroupAutoScalingPolicy

        // The warmup compares as Int?, so null and 0 differ. The target configuration compares
        // through its own equals.
        if (estimatedInstanceWarmup != other.estimatedInstanceWarmup) return false
        if (targetTrackingConfiguration != other.targetTrackingConfiguration) return false

        return true
    }

    /**
     * copy { estimatedInstanceWarmup = 120 } keeps this object's target configuration and changes
     * only the warmup in the new object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GameServerGroupAutoScalingPolicy = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Marked @PublishedApi so the public inline copy can call it; it seeds both fields from x.
        @PublishedApi
        internal constructor(x: GameServerGroupAutoScalingPolicy) : this() {
            this.estimatedInstanceWarmup = x.estimatedInstanceWarmup
            this.targetTrackingConfiguration = x.targetTrackingConfiguration
        }

        public constructor()

        public var estimatedInstanceWarmup: kotlin.Int? = null

        public var targetTrackingConfiguration: TargetTrackingConfiguration? = null

        // Marked @PublishedApi because the inline invoke and copy call it.
        @PublishedApi
        internal fun build(): GameServerGroupAutoScalingPolicy = GameServerGroupAutoScalingPolicy(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
