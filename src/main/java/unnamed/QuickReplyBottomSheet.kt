package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.CallHistoryAdapter
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.HeaderItem

/**
 * The recent list's sticky day header: attach() puts the header view into the container over the
 * list and, while the list scrolls, shows in it the day of the first visible row (the nearest
 * header at or above it).
 */
class QuickReplyBottomSheet(
    private val adapter: CallHistoryAdapter?,
    private val headerView: () -> View
) {

    fun attach(recyclerView: RecyclerView?, container: ViewGroup?) {
        if (recyclerView == null || container == null) return
        val header = headerView()
        if (header.parent == null) container.addView(header)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                update(recyclerView, header)
            }
        })
    }

    private fun update(recyclerView: RecyclerView, header: View) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val items = adapter?.items ?: return
        var position = layoutManager.findFirstVisibleItemPosition()
        if (position == RecyclerView.NO_POSITION) return
        while (position >= 0 && items.getOrNull(position) !is HeaderItem) position--
        val day = items.getOrNull(position) as? HeaderItem ?: return
        header.findViewById<TextView>(R.id.tvStickyHeader)?.text = day.date
    }
}
