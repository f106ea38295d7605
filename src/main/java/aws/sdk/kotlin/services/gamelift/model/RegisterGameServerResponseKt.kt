@file:JvmName("RegisterGameServerResponseKt")

package aws.sdk.kotlin.services.gamelift.model

/**
 * Companion of [GameServer], used by the DSL builder functions.
 */
internal val awsSdkKotlinServicesGameliftModelGameServerDslBuilderRef = GameServer
