// Replacement of the runtime's serializer interfaces (aws.smithy.kotlin.runtime.serde), written from the calls the project makes.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

/** A value that writes itself through a serializer. */
public interface SdkSerializable {
    public fun serialize(serializer: Serializer)
}

public fun <T> asSdkSerializable(input: T, serializeFn: (Serializer, T) -> Unit): SdkSerializable = object : SdkSerializable {
    override fun serialize(serializer: Serializer) = serializeFn(serializer, input)
}

/** The same, called on the value: `el.asSdkSerializable(::serializeFooDocument)`. */
@JvmName("asSdkSerializableOn")
public fun <T> T.asSdkSerializable(serializeFn: (Serializer, T) -> Unit): SdkSerializable = asSdkSerializable(this, serializeFn)

/** Writes single values: the elements of a list, or a whole document. */
public interface PrimitiveSerializer {
    // The runtime's primitive serializer also writes bytes, shorts, chars, big numbers and
    // documents, which this stub leaves out.
    public fun serializeBoolean(value: Boolean)
    public fun serializeInt(value: Int)
    public fun serializeLong(value: Long)
    public fun serializeFloat(value: Float)
    public fun serializeDouble(value: Double)
    public fun serializeString(value: String)
    public fun serializeInstant(value: Instant, format: TimestampFormat)
    public fun serializeByteArray(value: ByteArray)
    public fun serializeSdkSerializable(value: SdkSerializable)
    public fun serializeNull()
}

public interface Serializer : PrimitiveSerializer {
    /**
     * The runtime's Serializer also opens a list or a map at the top level with beginList and
     * beginMap; here only a struct can be opened.
     */
    public fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
    public fun toByteArray(): ByteArray
}

/** Writes the fields of one struct. */
public interface StructSerializer : PrimitiveSerializer {
    public fun field(descriptor: SdkFieldDescriptor, value: Boolean)
    public fun field(descriptor: SdkFieldDescriptor, value: Int)
    public fun field(descriptor: SdkFieldDescriptor, value: Long)
    public fun field(descriptor: SdkFieldDescriptor, value: Float)
    public fun field(descriptor: SdkFieldDescriptor, value: Double)
    public fun field(descriptor: SdkFieldDescriptor, value: String)
    public fun field(descriptor: SdkFieldDescriptor, value: ByteArray)
    public fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat)
    public fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
    public fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    public fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit)
    public fun endStruct()
}

public interface ListSerializer : PrimitiveSerializer

/** Writes the entries of one map. */
public interface MapSerializer : PrimitiveSerializer {
    /**
     * The runtime's MapSerializer also has listEntry and mapEntry for nested collections, which
     * this stub leaves out.
     */
    public fun entry(key: String, value: Int?)
    public fun entry(key: String, value: Long?)
    public fun entry(key: String, value: Double?)
    public fun entry(key: String, value: Boolean?)
    public fun entry(key: String, value: String?)
    public fun entry(key: String, value: SdkSerializable?)
}

public fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, input: T, serializeFn: (Serializer, T) -> Unit) {
    field(descriptor, asSdkSerializable(input, serializeFn))
}

public fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}
