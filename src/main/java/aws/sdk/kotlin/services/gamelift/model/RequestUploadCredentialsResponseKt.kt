@file:JvmName("RequestUploadCredentialsResponseKt")

package aws.sdk.kotlin.services.gamelift.model

/**
 * Companion of [S3Location], used by the DSL builder functions.
 */
internal val awsSdkKotlinServicesGameliftModelS3LocationDslBuilderRef = S3Location

/**
 * Companion of [AwsCredentials], used by the DSL builder functions.
 */
internal val awsSdkKotlinServicesGameliftModelAwsCredentialsDslBuilderRef = AwsCredentials
