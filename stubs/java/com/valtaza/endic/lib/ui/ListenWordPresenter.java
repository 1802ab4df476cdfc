// Stand-in for the listening-quiz presenter of the maker's English dictionary library (not served here).
package com.valtaza.endic.lib.ui;

import java.util.ArrayList;

public class ListenWordPresenter extends LearnWordPresenter {
    public ListenWordPresenter(boolean errorMode, ArrayList<Integer> idList) {
        super(errorMode, idList);
    }
}
