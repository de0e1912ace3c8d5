// Stands for listviewanimations' SwingBottomInAnimationAdapter: hands on to it, wrapping the given adapter.
package b.d.a.b.a;

import android.widget.BaseAdapter;

import com.nhaarman.listviewanimations.swinginadapters.prepared.SwingBottomInAnimationAdapter;

public class a_2 extends b.d.a.b.a_2 {

    public a_2(BaseAdapter adapter) {
        super(new SwingBottomInAnimationAdapter(adapter));
    }
}
