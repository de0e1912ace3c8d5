package braroza.project.hera.moonshine.launcher.docks;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

/**
 * Shows the dock pack: every dock_pack drawable that exists, one per row of DockAdapter's grid.
 */
public class Docks extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GridView grid = new GridView(this);
        grid.setAdapter(new DockAdapter(this));
        setContentView(grid);
    }
}
