package app.browser.core.dialog

/** Removes the URL from the history. */
class DeleteEntryAction(val manager: Promise, val url: String) : () -> Unit {
    override fun invoke() {
        manager.deleteEntry(url).subscribe()
    }
}
