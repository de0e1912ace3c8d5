/*
 * A ListView that installs a ListScrollListener from every constructor and shares its scrollState
 * field with that listener.
 */
package braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.views.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

import braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.adapters.SilkAdapter;

/**
 * The Silk ListView. Use this class in place of the regular ListView.
 * The main difference is that this ListView only accepts SilkAdapters.
 */
public class SilkListView extends ListView {

    /**
     * Updated by ListScrollListener. It starts at 0, the value of SCROLL_STATE_IDLE, so no refresh
     * happens until a scroll has begun and ended.
     */
    int scrollState;

    public SilkListView(Context context) {
        super(context);
        initListeners();
    }

    public SilkListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListeners();
    }

    public SilkListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initListeners();
    }

    private void initListeners() {
        this.setOnScrollListener(new ListScrollListener(this));
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // A null adapter also fails the instanceof test and throws.
        if (adapter instanceof SilkAdapter)
            super.setAdapter((SilkAdapter) adapter);
        else
            throw new RuntimeException("The SilkListView only accepts SilkAdapters.");
    }
}
