/*
 * Shows items as a single-choice list, reports the picked value, then dismisses the dialog.
 */
package choices.dialog.list.single.helper

import androidx.appcompat.app.AlertDialog

fun <T> showSingleChoice(builder: AlertDialog.Builder, items: List<Pair<T, String>>, checked: T, onClick: (T) -> Unit) {
    val labels = items.map { it.second }.toTypedArray<CharSequence>()
    // If no item equals checked, the index is -1 and nothing is preselected.
    builder.setSingleChoiceItems(labels, items.indexOfFirst { it.first == checked }) { dialog, which ->
        onClick(items[which].first)
        dialog.dismiss()
    }
}
