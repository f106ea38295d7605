/*
 * Wraps a string naming a game server group action. fromValue turns every string into an
 * SdkUnknown that carries it.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * An action of a game server group that can be suspended or resumed.
 */
public sealed class GameServerGroupAction {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : GameServerGroupAction() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<GameServerGroupAction> = listOf(
        )

        /**
         * Has only the else branch, so each input becomes a new SdkUnknown. Two results from equal
         * strings are equal because SdkUnknown is a data class.
         */
        public fun fromValue(value: kotlin.String): GameServerGroupAction = when (value) {
            else -> SdkUnknown(value)
        }

        /**
         * Returns the same list on each call, and no SdkUnknown ever appears in it.
         */
        public fun values(): kotlin.collections.List<GameServerGroupAction> = values
    }
}
