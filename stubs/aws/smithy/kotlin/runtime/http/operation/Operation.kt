// Replacement of the runtime's operation serializer interfaces (aws.smithy.kotlin.runtime.http.operation).
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public sealed interface HttpSerializer<in T> {
    public interface NonStreaming<in T> : HttpSerializer<T> {
        public fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
    }
}

public sealed interface HttpDeserializer<out T> {
    public interface NonStreaming<out T> : HttpDeserializer<T> {
        public fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T
    }
}

/** The older form of a request serializer. */
public interface HttpSerialize<in T> : HttpSerializer<T> {
    public suspend fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
}

/** The older form of a response deserializer, reading the body itself. */
public interface HttpDeserialize<out T> : HttpDeserializer<T> {
    public suspend fun deserialize(context: ExecutionContext, call: HttpCall): T
}
