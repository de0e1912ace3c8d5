/*
 * Runnable that calls sendIconRequests on its fragment, so that network work can be handed to
 * another thread.
 */
package braroza.project.hera.moonshine.launcher.fragment;

final class IconRequestRunner implements Runnable {

    private IconRequestFragment fragment;

    IconRequestRunner(final IconRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {

        fragment.sendIconRequests();
    }

}
