package choices.dialog.list.single.helper

import androidx.appcompat.app.AlertDialog

/** Lists [items] by label with [checked] selected; a click hands the picked item to [onClick]. */
fun <T> showSingleChoice(
    builder: AlertDialog.Builder,
    items: List<Pair<T, String>>,
    checked: T,
    onClick: (T) -> Unit
) {
    val labels = items.map { it.second }.toTypedArray()
    builder.setSingleChoiceItems(labels, items.indexOfFirst { it.first == checked }) { _, which ->
        onClick(items[which].first)
    }
}
