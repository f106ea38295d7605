@file:JvmName("RequestUploadCredentialsResponseKt")

package aws.sdk.kotlin.services.gamelift.model

/**
 * Both properties may be null; build performs no checks on them.
 */
class RequestUploadCredentialsResponse private constructor(builder: Builder) {
    /**
     * Amazon S3 path and key, identifying where the game build files are stored.
     */
    val storageLocation: aws.sdk.kotlin.services.gamelift.model.S3Location? = builder.storageLocation

    /**
     * AWS credentials for the Amazon S3 location where the game build files are stored.
     */
    val uploadCredentials: aws.sdk.kotlin.services.gamelift.model.AwsCredentials? = builder.uploadCredentials

    companion object {
        /**
         * Invoke the DSL builder.
         * @param block of type Builder
         * @return RequestUploadCredentialsResponse
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit):
                aws.sdk.kotlin.services.gamelift.model.RequestUploadCredentialsResponse {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    public override fun toString(): kotlin.String = buildString {
        append("RequestUploadCredentialsResponse")
        append("(")
        append("storageLocation=").append(storageLocation).append(",")
        // The credentials are always masked, even when null, so printing or logging this response
        // never exposes them; only storageLocation is shown.
        append("uploadCredentials=*** Sensitive Data Redacted ***")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        var result = storageLocation.hashCode()
        // Standard 31-multiplier fold over both properties. With storageLocation null (0) the
        // result is 31 * 0 + h = h, where h is the credentials' hash. A new property must be added
        // here and in equals together.
        result = 31 * result + (uploadCredentials.hashCode())
        return result
    }

    /**
     * Equal only when both storageLocation and uploadCredentials match; identity short-cuts the
     * check.
     */
    public override fun equals(other: kotlin.Any?): kotlin.Boolean = (other === this) || (other is aws.sdk.kotlin.services.gamelift.model.RequestUploadCredentialsResponse && this.storageLocation == other.storageLocation && this.uploadCredentials == other.uploadCredentials)

    /**
     * [copy] may safely be used to create instances of [RequestUploadCredentialsResponse] that share property values
     * with the current object.
     * @return a new [RequestUploadCredentialsResponse] with the properties changed by [block].
     */
    public inline fun copy(block: aws.sdk.kotlin.services.gamelift.model.RequestUploadCredentialsResponse.Builder.() -> kotlin.Unit = {}):
            aws.sdk.kotlin.services.gamelift.model.RequestUploadCredentialsResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         * Amazon S3 path and key, identifying where the game build files are stored.
         */
        var storageLocation: aws.sdk.kotlin.services.gamelift.model.S3Location? = null

        /**
         * AWS credentials for the Amazon S3 location where the game build files are stored.
         */
        var uploadCredentials: aws.sdk.kotlin.services.gamelift.model.AwsCredentials? = null

        @kotlin.PublishedApi
        internal constructor()

        // Copies references, so a copy shares the same S3Location and AwsCredentials objects with
        // this response.
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.gamelift.model.RequestUploadCredentialsResponse) : this() {
            this.storageLocation = x.storageLocation
            this.uploadCredentials = x.uploadCredentials
        }

        @kotlin.PublishedApi
        internal fun build():
                aws.sdk.kotlin.services.gamelift.model.RequestUploadCredentialsResponse =
                RequestUploadCredentialsResponse(this)

        fun storageLocation(block: aws.sdk.kotlin.services.gamelift.model.S3Location.Builder.() -> kotlin.Unit) {
            this.storageLocation = awsSdkKotlinServicesGameliftModelS3LocationDslBuilderRef.invoke(block)
        }

        // Builds new credentials from block and replaces any set earlier rather than merging into
        // them.
        fun uploadCredentials(block: aws.sdk.kotlin.services.gamelift.model.AwsCredentials.Builder.() -> kotlin.Unit) {
            this.uploadCredentials = awsSdkKotlinServicesGameliftModelAwsCredentialsDslBuilderRef.invoke(block)
        }

        // Returns the builder unchanged; no property is filled in or adjusted.
        internal fun correctErrors():
                aws.sdk.kotlin.services.gamelift.model.RequestUploadCredentialsResponse.Builder {
            return this
        }
    }
}

/**
 * Companion of [S3Location], used by the DSL builder functions.
 */
internal val awsSdkKotlinServicesGameliftModelS3LocationDslBuilderRef = S3Location

/**
 * Companion of [AwsCredentials], used by the DSL builder functions.
 */
internal val awsSdkKotlinServicesGameliftModelAwsCredentialsDslBuilderRef = AwsCredentials
