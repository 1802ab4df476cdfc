// Stand-in for the "more info" page of the maker's more library (not served here).
package com.valtaza.more;

import androidx.fragment.app.FragmentActivity;

public class CommonMoreInfoActivity extends FragmentActivity {
}
