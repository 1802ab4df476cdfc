package app.home;

import flc.ast.fragment.HomeFragment;

import listener.LearnDialogListener;

/**
 * The home tab's answer to the LearnDialog: the host whose context opens word practice.
 */
public final class LearnDialogActionListener implements LearnDialogListener {

    public final HomeFragment host;

    public LearnDialogActionListener(HomeFragment host) {
        this.host = host;
    }
}
