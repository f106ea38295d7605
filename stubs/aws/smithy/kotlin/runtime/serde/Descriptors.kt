// Replacement of the runtime's serde descriptors (aws.smithy.kotlin.runtime.serde), written from the calls the project makes.
package aws.smithy.kotlin.runtime.serde

/** The kind of value a field holds. */
public sealed class SerialKind {
    public object Blob : SerialKind()
    public object Boolean : SerialKind()
    public object Double : SerialKind()
    public object Enum : SerialKind()
    public object Float : SerialKind()
    public object Integer : SerialKind()
    public object List : SerialKind()
    public object Long : SerialKind()
    public object Map : SerialKind()
    public object String : SerialKind()
    public object Struct : SerialKind()
    public object Timestamp : SerialKind()
}

/** A trait attached to a field or object descriptor, such as its serial name. */
public interface FieldTrait

/** One field of a struct; its index is its place in the object descriptor that registers it. */
public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: Set<FieldTrait> = traits.toSet()
    public var index: Int = -1
        internal set
}

/** A struct: its traits and its fields in registration order. */
public class SdkObjectDescriptor private constructor(public val traits: Set<FieldTrait>, public val fields: List<SdkFieldDescriptor>) {
    public class DslBuilder {
        private val traits = mutableSetOf<FieldTrait>()
        private val fields = mutableListOf<SdkFieldDescriptor>()

        public fun trait(trait: FieldTrait) { traits.add(trait) }

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }

        public fun build(): SdkObjectDescriptor = SdkObjectDescriptor(traits, fields.toList())
    }

    public companion object {
        public fun build(block: DslBuilder.() -> Unit): SdkObjectDescriptor = DslBuilder().apply(block).build()

        public operator fun invoke(block: DslBuilder.() -> Unit): SdkObjectDescriptor = build(block)
    }
}

public class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

public class SerializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)
