/*
 * Acts as a drawer section row that always reports view type 0 and is never selectable or
 * checkable. It also forwards the a_2 methods to a wrapped delegate. The two-argument a first
 * removes a stored key that the comparator rates equal, while holding a lock on the delegate, and
 * then stores the new entry.
 */
package braroza.project.hera.moonshine.launcher.fragment.drawer;

import java.util.Collection;
import java.util.Comparator;

public class SectionItem implements b.f.a.a.b.a_2, DrawerItem
	{
	private b.f.a.a.b.a_2 delegate;
	private Comparator comparator;
	
	private SectionItem() {
		}
	
	
	@Override
	public void f ()
		{
		delegate.f();
		}
	
	
	@Override
	public Object a (Object key)
		{
		return delegate.a(key);
		}
	
	
	@Override
	public void b (Object key)
		{
		delegate.b(key);
		}
	
	
	
	@Override
	public Collection g ()
		{
		return delegate.g();
		}
	
	// Drops the first stored key the comparator treats as equal before storing the new entry.
	@Override
	public boolean a (Object key, Object value)
		{
		// The search and the removal share one synchronized block on the delegate. Another thread
		// that locks the same delegate therefore cannot change the stored keys between the two
		// steps.
		synchronized (delegate)
			{
			Object sectionHeaderToRemove = null;
			for (Object old : delegate.g())
				{
				if (0 == comparator.compare(key, old))
					{
					sectionHeaderToRemove = old;
					break;
					}
				}
			// If no stored key matches, nothing is removed and the entry is simply added.
			if (sectionHeaderToRemove != null)
				delegate.b(sectionHeaderToRemove);
			}
		return delegate.a(key, value);
		}
	
	
	@Override
	public final boolean isCheckable ()
		{
		return false;
		}
	@Override
	public final int getViewType() {
		return 0;
	}
	@Override
	public final String getTitle() {
		return null;
	}
	@Override
	public final boolean isSelectable() {
		return false;
	}
	@Override
	public final int getId() {
		return 0;
	}
	
	
	
}
