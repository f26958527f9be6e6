// Stand-in for Compose UI's internal Ref: a mutable holder of one value.
package node

class Ref<T> {
    var value: T? = null
}
