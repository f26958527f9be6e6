// Stands in for Compose UI text's AnnotatedString, TextStyle and TextLayoutResult under their renamed names.
package t0

class a_2(spanCount: Int, spans: Any?, @JvmField val a: String)

class s_2

class q_2
