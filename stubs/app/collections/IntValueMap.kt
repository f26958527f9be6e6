// Stand-in for Compose runtime's internal IdentityArrayIntMap (values with the group each was recorded in).
package app.collections

class IntValueMap {
    var size = 0
    var values: Array<Any?> = arrayOfNulls(4)
    var groups = IntArray(4)
}
