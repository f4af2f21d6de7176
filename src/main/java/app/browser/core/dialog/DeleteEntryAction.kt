package app.browser.core.dialog

/** Removes the URL from the history, then tells the screen that shows it. */
class DeleteEntryAction(val manager: Promise, val url: String, val onDeleted: () -> Unit) : () -> Unit {
    override fun invoke() {
        manager.deleteEntry(url).subscribe { onDeleted() }
    }
}
