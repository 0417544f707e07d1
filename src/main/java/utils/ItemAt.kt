package utils

/** The item at [index] of [list], or null when the index is outside it. */
fun <T> itemAt(index: Int, list: List<T>): T? = list.getOrNull(index)
