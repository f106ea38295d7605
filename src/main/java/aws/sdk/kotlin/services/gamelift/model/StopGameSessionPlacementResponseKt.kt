@file:JvmName("StopGameSessionPlacementResponseKt")

package aws.sdk.kotlin.services.gamelift.model

/**
 * Lets builder lambdas reach the GameSessionPlacement companion's invoke through this name.
 */
internal val awsSdkKotlinServicesGameliftModelGameSessionPlacementDslBuilderRef: aws.sdk.kotlin.services.gamelift.model.GameSessionPlacement.Companion = aws.sdk.kotlin.services.gamelift.model.GameSessionPlacement
