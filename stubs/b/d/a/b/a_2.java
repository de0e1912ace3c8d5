// Stands for listviewanimations' AnimationAdapter: decorates one of the library's animation adapters and
// hands on to it; a(AbsListView) is setAbsListView, which the library needs before the list shows rows.
package b.d.a.b;

import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.nhaarman.listviewanimations.BaseAdapterDecorator;

public abstract class a_2 extends BaseAdapterDecorator {

    protected a_2(BaseAdapter animationAdapter) {
        super(animationAdapter);
    }

    public void a(AbsListView listView) {
        setAbsListView(listView);
    }
}
