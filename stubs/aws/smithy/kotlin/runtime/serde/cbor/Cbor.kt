// Replacement of the runtime's CBOR serde (aws.smithy.kotlin.runtime.serde.cbor), encoding through Jackson CBOR.
package aws.smithy.kotlin.runtime.serde.cbor

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.TreeDeserializer
import aws.smithy.kotlin.runtime.serde.TreeSerializer
import com.fasterxml.jackson.dataformat.cbor.databind.CBORMapper

/** The name of a field or struct in CBOR. */
public data class CborSerialName(public val name: String) : FieldTrait

private val mapper = CBORMapper()

private fun cborName(traits: Set<FieldTrait>): String? = traits.filterIsInstance<CborSerialName>().firstOrNull()?.name

public class CborSerializer : TreeSerializer(mapper, ::cborName) {
    public fun toHttpBody(): HttpBody = HttpBody.fromBytes(toByteArray())
}

public class CborDeserializer(payload: ByteArray) : TreeDeserializer(mapper, payload, ::cborName)
