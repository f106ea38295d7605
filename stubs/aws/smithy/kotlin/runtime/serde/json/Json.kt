// Replacement of the runtime's JSON serde (aws.smithy.kotlin.runtime.serde.json), encoding through Jackson.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.TreeDeserializer
import aws.smithy.kotlin.runtime.serde.TreeSerializer
import com.fasterxml.jackson.databind.ObjectMapper

/** The name of a field or struct in JSON. */
public data class JsonSerialName(public val name: String) : FieldTrait

private val mapper = ObjectMapper()

private fun jsonName(traits: Set<FieldTrait>): String? = traits.filterIsInstance<JsonSerialName>().firstOrNull()?.name

public class JsonSerializer : TreeSerializer(mapper, ::jsonName) {
    public fun toHttpBody(): HttpBody = HttpBody.fromBytes(toByteArray())
}

public class JsonDeserializer(payload: ByteArray) : TreeDeserializer(mapper, payload, ::jsonName)
