/*
 * Extensions that map a Kotlin class to its Java class, either unchanged or with primitives
 * replaced by their boxed types.
 */
package app.reflect

import kotlin.reflect.KClass

fun <T : Any> (KClass<T>).toJavaClass(): Class<T> {
    return this.java
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> (KClass<T>).toWrapperClass(): Class<T> {
    if (this.java.isPrimitive) {
        return when (this.java.name) {
            "boolean" -> Boolean::class.javaObjectType
            "byte" -> Byte::class.javaObjectType
            "char" -> Char::class.javaObjectType
            "short" -> Short::class.javaObjectType
            "int" -> Int::class.javaObjectType
            "long" -> Long::class.javaObjectType
            "float" -> Float::class.javaObjectType
            "double" -> Double::class.javaObjectType
            "void" -> Void::class.java
            else -> java
        } as Class<T>
    } else {
        return java
    }
}
