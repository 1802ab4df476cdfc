package app.home;

import listener.LearnDialogListener;
import stark.common.basic.base.BaseNoModelFragment;

/**
 * A tab's answer to the LearnDialog: the host whose context opens word practice.
 */
public class LearnDialogActionListener implements LearnDialogListener {

    public final BaseNoModelFragment<?> host;

    public LearnDialogActionListener(BaseNoModelFragment<?> host) {
        this.host = host;
    }
}
