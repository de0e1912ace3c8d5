/*
 * Base for the icon grid screens. onCreateView inflates the shared layout and keeps its grid,
 * which subclasses then fill through setGridAdapter.
 */
package braroza.project.hera.moonshine.launcher.icons.core;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

import braroza.project.hera.moonshine.launcher.R;

/**
 * A fragment holding a GridView and the R.id.pending spinner, which subclasses hide once the
 * grid has its adapter.
 */
public class BaseGridFragment extends Fragment {
    private GridView gridView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_icons_base, container, false);
        // The reference is replaced each time the view is created again.
        gridView = (GridView) v.findViewById(R.id.icons_grid);
        return v;
    }

    public GridView getGridView() {
        return gridView;
    }

    /**
     * Valid only after onCreateView. Before that gridView is null and this throws
     * NullPointerException.
     */
    public void setGridAdapter(ListAdapter adapter) {
        gridView.setAdapter(adapter);
    }
}
