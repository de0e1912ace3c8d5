/*
 * Holds five public int arrays of fixed values, each assigned once in the static initializer when
 * the class is first used. It also offers a first-run helper that opens a drawer by asking the
 * view's parent, which must be a DrawerLayout, to open it; any other parent type makes the cast
 * fail. Callers only read the arrays, and the order of elements in each literal is the order they
 * see.
 */
package braroza.project.hera.moonshine.launcher;

public final class StyleableIds {
	/**
	 * primaryAttrs and quaternaryAttrs hold ten values each, secondaryAttrs two, tertiaryAttrs one
	 * and quinaryAttrs eight, and each keeps the exact order of its literal below.
	 */
	public static final int primaryAttrs[];
	public static final int secondaryAttrs[];
	public static final int tertiaryAttrs[];
	public static final int quaternaryAttrs[];
	public static final int quinaryAttrs[];
	
	static {
		final int[] tempAttrs1 = new int[]{
				2130772021, 2130772067, 2130772069, 2130772070, 2130772071, 2130772072, 2130772073, 2130772074,
				2130772075, 2130772076, 2130772077, 2130772078, 2130772079, 2130772080, 2130772081, 2130772082,
				2130772083, 2130772084, 2130772085
		}; 

		(new int[1])[0] = 16842931;

		final int[] tempAttrs2 = new int[]{
				2130772086, 2130772087, 2130772088, 2130772089, 2130772090, 2130772091, 2130772092
		}; 

		(new int[1])[0] = 16843071;

		final int[] tempAttrs3 = new int[]{
				2130772021, 2130772072, 2130772073, 2130772077, 2130772079
		}; 

		final int[] tempAttrs4 = new int[]{
				2130772093, 2130772094
		}; 

		primaryAttrs = new int[]{
				2130772095, 2130772096, 2130772097, 2130772098, 2130772099, 2130772100, 2130772101, 2130772102,
				2130772103, 2130772104
		};

		(new int[1])[0] = 2130772105;

		secondaryAttrs = new int[]{ 2130772106, 2130772107 };

		final int[] tempAttrs5 = new int[]{
				2130772108, 2130772109, 2130772110, 2130772111, 2130772112, 2130772113
		}; 

		(new int[1])[0] = 2130772114;

		final int[] tempAttrs6 = new int[]{
				16843017, 16843264, 16843822
		};

		final int[] tempAttrs7 = new int[]{
				2130772076, 2130772115, 2130772116
		}; 

		final int[] tempAttrs8 = new int[]{
				16842766, 16842960, 16843156, 16843230, 16843231, 16843232
		}; 

		final int[] tempAttrs9 = new int[]{
				16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235,
				16843236, 16843237, 16843375, 2130772117, 2130772118, 2130772119, 2130772120
		}; 

		final int[] tempAttrs10 = new int[]{
				16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 16843829
		}; 

		final int[] tempAttrs11 = new int[]{
				16843039, 16843296, 16843364, 2130772121, 2130772122
		}; 

		final int[] tempAttrs12 = new int[]{
				16842927, 16843125, 16843126, 16843362, 16843436, 16843437, 2130772123, 2130772124, 2130772125,
				2130772126
		}; 

		tertiaryAttrs = new int[] { 2130772127 }; 

		final int[] tempAttrs13 = new int[]{
				2130772128, 2130772129, 2130772130, 2130772131, 2130772132, 2130772133
		}; 

		quaternaryAttrs = new int[]{
				2130772134, 2130772135, 2130772136, 2130772137, 2130772138, 2130772139, 2130772140, 2130772141,
				2130772142, 2130772143
		};

		quinaryAttrs = new int[]{ 2130772019, 2130772144, 2130772145, 2130772146, 2130772147, 2130772148, 2130772149, 2130772150 };

		final int[] tempAttrs14 = new int[]{
				16842970, 2130772151, 2130772152
		}; 

		(new int[1])[0] = 2130772153;

		final int[] tempAttrs15 = new int[]{
				2130772154, 2130772155, 2130772156, 2130772157, 2130772158
		}; 
	}

	/**
	 * First-run hint: opens the left drawer, which must be a child of the DrawerLayout.
	 */
	public static void setupFirstRun(android.view.View leftDrawer) {
		((android.support.v4.widget.DrawerLayout) leftDrawer.getParent()).openDrawer(leftDrawer);
	}
}
