/*
 * Compares a saved snapshot of old bookmark items with the holder's current items, so DiffUtil can
 * work out list changes: two rows are the same item when their key ids match.
 */
package app.bookmark.ui

import androidx.recyclerview.widget.DiffUtil

class BookmarkDiffCallback(
    val oldList: List<BookmarkItem>,
    val holder: BookmarkFragment.BookmarkAdapterHolder
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    /**
     * Reads the holder's live list, so it must not change while DiffUtil is comparing.
     */
    override fun getNewListSize(): Int = holder.items.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].key.id() == holder.items[newItemPosition].key.id()
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Data-class equality compares both the key and the icon.
        return oldList[oldItemPosition] == holder.items[newItemPosition]
    }
}
