package app.stats

/** The per-type file counts of the home screen's stats, one item per type. */
class StatList {
    /**
     * countText starts empty and is a var, so a count can be rewritten in place.
     */
    class StatItem(@JvmField var countText: String = "")
}
