/*
 * Routes each Event to the BookmarkFragment bound as this function reference's receiver. Scroll
 * changes record the first visible row, then select the event's position; clicks go to the
 * fragment's adapter; any other event throws NoWhenBranchMatchedException.
 */
package app.bookmark.ui

import support.core.core.StringDecoder
import app.events.Event
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.jvm.internal.FunctionReferenceImpl

class Promise(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, BookmarkFragment::class.java,
    StringDecoder.decode(4910522122163047156L),
    StringDecoder.decode(4910522053443570420L),
    0
), (Event) -> Any? {

    override operator fun invoke(event: Event) {
        val receiver = this.receiver as BookmarkFragment

        if (event is Event.ScrollChange) {
            val layoutManager = receiver.recyclerView?.layoutManager
            // Read before selectItem runs, so it holds the row visible before this event.
            receiver.oldFirstVisiblePosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            receiver.selectItem(event.position, true)
        } else if (event is Event.Click) {
            receiver.adapter.handleClick(event)
        } else throw NoWhenBranchMatchedException()
    }
}
