/*
 * The modeled-error readers are shared by CBOR and JSON 1.1 operations, and the service answers an error in
 * the request's own protocol: a JSON error body is an object, so it starts with '{', which no CBOR map does.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun errorBodyDeserializer(payload: ByteArray): Deserializer =
    if (payload.firstOrNull() == '{'.code.toByte()) JsonDeserializer(payload) else CborDeserializer(payload)
