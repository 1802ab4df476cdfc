// Stand-in for the page types of the maker's English dictionary library (not served here).
package com.valtaza.endic.lib.ui.constant;

public enum EnPageType {
    LEARN_WORD
}
