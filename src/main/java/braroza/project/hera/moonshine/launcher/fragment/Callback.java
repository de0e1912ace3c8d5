/*
 * Declares a contract of two methods: a no-argument onReady, and appendTo, which receives a
 * StringBuilder to write into.
 */
package braroza.project.hera.moonshine.launcher.fragment;

public interface Callback {
    void onReady();

    void appendTo(StringBuilder html);
}
