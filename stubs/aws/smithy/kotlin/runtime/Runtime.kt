// Replacement of the runtime's core types (aws.smithy.kotlin.runtime), written from the calls the project makes.
package aws.smithy.kotlin.runtime

import kotlin.reflect.KClass

@DslMarker
public annotation class SdkDsl

@RequiresOptIn
public annotation class InternalApi

/** A typed key into [Attributes]. */
public class AttributeKey<T : Any>(public val name: String) {
    override fun toString(): String = name
}

/** A mutable map from typed keys to values. */
public class Attributes {
    private val values = mutableMapOf<AttributeKey<*>, Any>()

    public operator fun <T : Any> get(key: AttributeKey<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return values[key] as T?
    }

    public operator fun <T : Any> set(key: AttributeKey<T>, value: T) {
        values[key] = value
    }

    public operator fun contains(key: AttributeKey<*>): Boolean = key in values
}

/** Metadata attached to every SDK exception. */
public open class ErrorMetadata {
    public val attributes: Attributes = Attributes()
}

/** Metadata of an error that a service answered with. */
public open class ServiceErrorMetadata : ErrorMetadata() {
    public companion object {
        public val ErrorCode: AttributeKey<String> = AttributeKey("ErrorCode")
        public val ErrorMessage: AttributeKey<String> = AttributeKey("ErrorMessage")
        public val ErrorType: AttributeKey<ServiceException.ErrorType> = AttributeKey("ErrorType")
        public val ProtocolResponse: AttributeKey<Any> = AttributeKey("ProtocolResponse")
        public val RequestId: AttributeKey<String> = AttributeKey("RequestId")
    }

    public val errorCode: String? get() = attributes[ErrorCode]
    public val errorMessage: String? get() = attributes[ErrorMessage]
    public val errorType: ServiceException.ErrorType get() = attributes[ErrorType] ?: ServiceException.ErrorType.Unknown
    public val requestId: String? get() = attributes[RequestId]
}

/** Base of every error the SDK throws. */
public open class SdkBaseException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    public open val sdkErrorMetadata: ErrorMetadata = ErrorMetadata()
}

/** An error that a service answered with. */
public open class ServiceException : SdkBaseException {
    public enum class ErrorType { Client, Server, Unknown }

    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    override val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}
