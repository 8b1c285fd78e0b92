/*
 * Hosts whichever fragment the intent names. The inflater lambda binds activity_sub into a
 * FramedListBinding. initViews shows and wires the left button, creates the fragment only on first
 * start, and copies its screen title to the bar.
 */
package com.github.tornelia.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.binding.ViewBindingFragment;
import app.focus.ui.CloseClickListener;
import app.focus.ui.InjectedViewBindingSubActivity;
import app.steve.focusios15.R;
import app.ui.binding.FramedListBinding;
import app.ui.binding.TitleBarBinding;

/**
 * Hosts the fragment class given in EXTRA_FRAGMENT_CLASS with the arguments in EXTRA_FRAGMENT_ARGS,
 * under a title bar that shows the fragment's screen title and closes the activity.
 */
public final class SubActivity extends InjectedViewBindingSubActivity<FramedListBinding> {

    public SubActivity() {
        super(inflater -> {
            View root = inflater.inflate(R.layout.activity_sub, null, false);
            TitleBarBinding titleBar = TitleBarBinding.bind(root.findViewById(R.id.toolbar));
            // The casts expect a LinearLayout root and a FrameLayout container; other types throw
            // ClassCastException when the binding is built.
            return new FramedListBinding((LinearLayout) root, (FrameLayout) root.findViewById(R.id.container), titleBar);
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        TitleBarBinding titleBar = getBinding().titleBar;
        titleBar.btnLeft.setVisibility(View.VISIBLE);
        titleBar.btnLeft.setOnClickListener(new CloseClickListener(this));
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.container);
        // After recreation the fragment manager has restored the fragment already.
        if (fragment == null) {
            // EXTRA_FRAGMENT_CLASS must be present; a null class fails on getName below.
            Class<?> fragmentClass = (Class<?>) getIntent().getSerializableExtra("EXTRA_FRAGMENT_CLASS");
            // The fragment factory creates the fragment the same way the manager does when it
            // restores one.
            fragment = fragmentManager.getFragmentFactory().instantiate(getClassLoader(), fragmentClass.getName());
            fragment.setArguments(getIntent().getBundleExtra("EXTRA_FRAGMENT_ARGS"));
            // commitNow puts the fragment in place before initViews continues, so its title can be
            // read right after.
            fragmentManager.beginTransaction().replace(R.id.container, fragment).commitNow();
        }
        if (fragment instanceof ViewBindingFragment) {
            titleBar.title.setText(((ViewBindingFragment<?>) fragment).getScreenTitle());
        }
    }
}
