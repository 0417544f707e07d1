/*
 * Orders LanguageItem values by their nameRes numbers, ascending; any other argument fails the
 * cast.
 */
package app.switcher

import app.model.LanguageItem

class ItemComparator<T> : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        return compareValues(
            (a as LanguageItem).nameRes, (b as LanguageItem).nameRes
        )
    }
}
