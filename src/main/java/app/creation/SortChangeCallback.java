/*
 * HiltVideoFragment's inject() casts its generated component to this and calls onSortChanged once.
 */
package app.creation;

public interface SortChangeCallback {
    void onSortChanged(final VideoFragment fragment);
}
