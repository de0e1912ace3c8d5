package b.f.a.b;

import android.content.Context;

import navigation.drawer.menu.items.DrawerIconItem;

/**
 * The drawer icon item under its scrambled name: b() is the label and f() the icon.
 */
public final class a_2 extends DrawerIconItem {

	private a_2(int id, String label, int icon, boolean changesTitle) {
		super(id, label, icon, changesTitle);
	}

	/** An item with the given id, label and icon drawable id. */
	public static a_2 a(int id, String label, int icon, boolean changesTitle, Context context) {
		return new a_2(id, label, icon, changesTitle);
	}

	public String b() {
		return getLabel();
	}

	public int f() {
		return getIcon();
	}
}
