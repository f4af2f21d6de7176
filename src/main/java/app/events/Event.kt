package app.events

/** What the bookmark list reports. */
sealed class Event {
    /** The list scrolled so that [position] is the row to select. */
    class ScrollChange(val position: Int) : Event()

    /** The row at [position] was tapped. */
    class Click(val position: Int) : Event()
}
