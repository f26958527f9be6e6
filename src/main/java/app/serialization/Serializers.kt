/*
 * Gives nullable versions of serializers, with an untyped entry point that casts its argument and
 * forwards it to the generic one.
 */
package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

@Suppress("UNCHECKED_CAST")
fun createNullableSerializer(serializer: KSerializer<*>): KSerializer<*> = makeNullableSerializer(serializer as KSerializer<Any>)

/**
 * A descriptor already marked nullable is returned as it is, so it is never wrapped twice.
 */
@Suppress("UNCHECKED_CAST")
fun <T: Any> makeNullableSerializer(serializer: KSerializer<T>): KSerializer<T?> =
    if (serializer.descriptor.isNullable) serializer as KSerializer<T?> else serializer.nullable
