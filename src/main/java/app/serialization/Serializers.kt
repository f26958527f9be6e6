package app.serialization

import kotlinx.serialization.KSerializer
import serializers.KeySerializer
import serializers.KeyedSerializer
import serializers.NullableSerializer

fun createNullableSerializer(serializer: KSerializer<*>): KeyedSerializer<*, *> = KeyedSerializer(KeySerializer, serializer)

/**
 * A serializer whose descriptor is already nullable is reused as is rather than wrapped a second
 * time.
 */
@Suppress("UNCHECKED_CAST")
fun <T: Any> makeNullableSerializer(serializer: KSerializer<T>): KSerializer<T?> =
    if (serializer.descriptor.isNullable) serializer as KSerializer<T?> else NullableSerializer(serializer)
