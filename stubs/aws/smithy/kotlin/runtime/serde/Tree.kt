// Replacement of the runtime's format-neutral serializer and deserializer: both build or walk a Jackson
// tree, so CBOR and JSON differ only in the Jackson mapper and the serial-name trait they use.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.fasterxml.jackson.databind.node.ObjectNode

/** Builds a tree of nodes and writes it with [mapper]; [nameOf] picks a field's serial name. */
public abstract class TreeSerializer(
    private val mapper: ObjectMapper,
    private val nameOf: (Set<FieldTrait>) -> String?,
) : Serializer, StructSerializer, ListSerializer, MapSerializer {
    private val nodes = JsonNodeFactory.instance
    private var root: JsonNode? = null
    private val open = ArrayDeque<JsonNode>()

    // Where the next value goes: the root, the end of the open list, or a named field/entry of the open object.
    private var slot: String? = null

    private fun put(value: JsonNode) {
        val target = open.lastOrNull()
        val name = slot
        slot = null
        when {
            target == null -> root = value
            target is ArrayNode -> target.add(value)
            name != null -> (target as ObjectNode).set<JsonNode>(name, value)
            else -> throw SerializationException("value written into a struct without a field")
        }
    }

    private fun name(descriptor: SdkFieldDescriptor): String =
        nameOf(descriptor.traits) ?: throw SerializationException("field has no serial name for this format")

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        val node = nodes.objectNode()
        put(node)
        open.addLast(node)
        return this
    }

    override fun endStruct() { open.removeLast() }

    override fun toByteArray(): ByteArray = mapper.writeValueAsBytes(root ?: nodes.objectNode())

    override fun serializeBoolean(value: Boolean) = put(nodes.booleanNode(value))
    override fun serializeInt(value: Int) = put(nodes.numberNode(value))
    override fun serializeLong(value: Long) = put(nodes.numberNode(value))
    override fun serializeFloat(value: Float) = put(nodes.numberNode(value))
    override fun serializeDouble(value: Double) = put(nodes.numberNode(value))
    override fun serializeString(value: String) = put(nodes.textNode(value))
    override fun serializeByteArray(value: ByteArray) = put(nodes.binaryNode(value))
    override fun serializeNull() = put(nodes.nullNode())
    override fun serializeSdkSerializable(value: SdkSerializable) = value.serialize(this)
    /**
     * Every format other than EPOCH_SECONDS is written as ISO 8601 text from java.time, RFC_5322
     * included. The runtime's serializers write RFC_5322 as an HTTP date such as "Tue, 29 Apr 2014
     * 18:30:38 GMT".
     */
    override fun serializeInstant(value: Instant, format: TimestampFormat) = when (format) {
        TimestampFormat.EPOCH_SECONDS -> put(nodes.numberNode(value.toEpochDouble()))
        else -> put(nodes.textNode(value.toString()))
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) { slot = name(descriptor); serializeBoolean(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Int) { slot = name(descriptor); serializeInt(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Long) { slot = name(descriptor); serializeLong(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Float) { slot = name(descriptor); serializeFloat(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Double) { slot = name(descriptor); serializeDouble(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: String) { slot = name(descriptor); serializeString(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: ByteArray) { slot = name(descriptor); serializeByteArray(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat) { slot = name(descriptor); serializeInstant(value, format) }
    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) { slot = name(descriptor); value.serialize(this) }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        val node = nodes.arrayNode()
        slot = name(descriptor)
        put(node)
        open.addLast(node)
        block()
        open.removeLast()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        val node = nodes.objectNode()
        slot = name(descriptor)
        put(node)
        open.addLast(node)
        block()
        open.removeLast()
    }

    override fun entry(key: String, value: Int?) { slot = key; if (value == null) serializeNull() else serializeInt(value) }
    override fun entry(key: String, value: Long?) { slot = key; if (value == null) serializeNull() else serializeLong(value) }
    override fun entry(key: String, value: Double?) { slot = key; if (value == null) serializeNull() else serializeDouble(value) }
    override fun entry(key: String, value: Boolean?) { slot = key; if (value == null) serializeNull() else serializeBoolean(value) }
    override fun entry(key: String, value: String?) { slot = key; if (value == null) serializeNull() else serializeString(value) }
    override fun entry(key: String, value: SdkSerializable?) { slot = key; if (value == null) serializeNull() else value.serialize(this) }
}

/**
 * Walks a tree that [mapper] reads from the payload. Every iterator shares one pending value: finding a
 * field, element or entry makes its value pending, and the next read consumes it.
 */
public abstract class TreeDeserializer(
    mapper: ObjectMapper,
    payload: ByteArray,
    private val nameOf: (Set<FieldTrait>) -> String?,
) : Deserializer {
    private var pending: JsonNode? = try {
        if (payload.isEmpty()) null else mapper.readTree(payload)
    } catch (ex: Exception) {
        throw DeserializationException("payload cannot be decoded: ${ex.message}", ex)
    }

    private fun take(): JsonNode {
        val node = pending ?: throw DeserializationException("no value to read")
        pending = null
        return node
    }

    private fun number(expected: String): JsonNode {
        val node = take()
        if (!node.isNumber) throw DeserializationException("expected $expected but found ${node.nodeType}")
        return node
    }

    override fun deserializeBoolean(): Boolean = take().also { if (!it.isBoolean) throw DeserializationException("expected a boolean but found ${it.nodeType}") }.booleanValue()
    override fun deserializeInt(): Int = number("an integer").intValue()
    override fun deserializeLong(): Long = number("an integer").longValue()
    override fun deserializeFloat(): Float = number("a number").floatValue()
    override fun deserializeDouble(): Double = number("a number").doubleValue()
    override fun deserializeString(): String = take().also { if (!it.isTextual) throw DeserializationException("expected a string but found ${it.nodeType}") }.textValue()
    override fun deserializeByteArray(): ByteArray = take().binaryValue() ?: throw DeserializationException("expected bytes")
    override fun deserializeNull(): Nothing? { take(); return null }
    /**
     * The format argument is ignored. A number is read as epoch seconds and any text is parsed as
     * ISO 8601, so RFC 5322 text fails here with DateTimeParseException. The runtime instead
     * parses the text by the format it is given.
     */
    override fun deserializeInstant(format: TimestampFormat): Instant {
        val node = take()
        return when {
            node.isNumber -> Instant.fromEpochSeconds(node.doubleValue())
            node.isTextual -> Instant(java.time.Instant.parse(node.textValue()))
            else -> throw DeserializationException("expected a timestamp but found ${node.nodeType}")
        }
    }

    private class Values(container: JsonNode) {
        val fields = container.fields()
        val elements = container.elements()
        var key: String? = null

        fun advance(): Map.Entry<String, JsonNode>? = if (fields.hasNext()) fields.next() else null
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        val node = pending?.takeUnless { it.isNull } ?: JsonNodeFactory.instance.objectNode()
        pending = null
        if (!node.isObject) throw DeserializationException("expected a struct but found ${node.nodeType}")
        val values = Values(node)
        return object : Deserializer.FieldIterator, PrimitiveDeserializer by this {
            override fun findNextFieldIndex(): Int? {
                val (name, value) = values.advance() ?: return null
                pending = value
                return descriptor.fields.firstOrNull { nameOf(it.traits) == name }?.index ?: descriptor.fields.size
            }

            override fun skipValue() { take() }
        }
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        val node = take()
        if (!node.isArray) throw DeserializationException("expected a list but found ${node.nodeType}")
        val values = Values(node)
        return object : Deserializer.ElementIterator, PrimitiveDeserializer by this {
            override fun hasNextElement(): Boolean {
                if (!values.elements.hasNext()) return false
                pending = values.elements.next()
                return true
            }

            override fun nextHasValue(): Boolean = pending?.isNull == false
        }
    }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator {
        val node = take()
        if (!node.isObject) throw DeserializationException("expected a map but found ${node.nodeType}")
        val values = Values(node)
        return object : Deserializer.EntryIterator, PrimitiveDeserializer by this {
            override fun hasNextEntry(): Boolean {
                val (name, value) = values.advance() ?: return false
                values.key = name
                pending = value
                return true
            }

            override fun key(): String = values.key ?: throw DeserializationException("no entry to read")
            override fun nextHasValue(): Boolean = pending?.isNull == false
        }
    }
}
