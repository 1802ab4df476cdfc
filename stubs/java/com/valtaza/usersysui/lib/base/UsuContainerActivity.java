// Stand-in for the page host of the maker's user-system UI library (not served here): shows one page by class name.
package com.valtaza.usersysui.lib.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class UsuContainerActivity extends FragmentActivity {
    public static void start(Context context, Class<? extends Fragment> page) {
        context.startActivity(new Intent(context, UsuContainerActivity.class).putExtra("page", page.getName()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Fragment page = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), getIntent().getStringExtra("page"));
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commit();
        }
    }
}
