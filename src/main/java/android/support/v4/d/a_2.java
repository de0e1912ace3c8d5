package android.support.v4.d;

/**
 * The same helper as android.support.v4.helper.a_2, under the name the tasks and ThemeApp use.
 * Every member lives in that class.
 */
public class a_2 extends android.support.v4.helper.a_2 {
}
