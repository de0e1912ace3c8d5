/*
 * Refreshes a SilkListView's rows when scrolling comes to rest. onScrollStateChanged keeps the
 * last state in the view's package-level scrollState field. Only on a change into
 * SCROLL_STATE_IDLE does it call notifyDataSetChanged on the adapter, so visible rows are rebound.
 */
package braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.views.list;

import android.widget.AbsListView;

import braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.adapters.SilkAdapter;

final class ListScrollListener implements AbsListView.OnScrollListener {

    private SilkListView listView;

    ListScrollListener(SilkListView listView) {
        this.listView = listView;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // Repeated reports of the same state are ignored, so one stop gives one refresh.
        if (listView.scrollState != scrollState) {
            listView.scrollState = scrollState;
            SilkAdapter adapter = (SilkAdapter) listView.getAdapter();
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
                adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisible, int visibleCount, int totalCount) {
        // No edge listener is ever attached, so these edge checks have no effect
        if (null != null && visibleCount < totalCount) {
            if (firstVisible == 0) {
            } else if (firstVisible == (totalCount - visibleCount)) {
            }
        }
    }
}
