// Replacement of the runtime's operation context (aws.smithy.kotlin.runtime.operation).
package aws.smithy.kotlin.runtime.operation

/** Per-call values shared by an operation's serializer and deserializer. */
public class ExecutionContext {
    public val attributes: aws.smithy.kotlin.runtime.Attributes = aws.smithy.kotlin.runtime.Attributes()
}
