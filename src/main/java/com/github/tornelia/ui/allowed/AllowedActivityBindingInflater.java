/*
 * Inflates activity_allowed with no parent, binds its toolbar as the title bar and returns an
 * ActivityAllowedBinding; INSTANCE serves code that expects a one-argument Function1.
 */
package com.github.tornelia.ui.allowed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.github.tornelia.databinding.ActivityAllowedBinding;
import app.ui.binding.TitleBarBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AllowedActivityBindingInflater extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object inflaterObject){
        LayoutInflater inflater = (LayoutInflater) inflaterObject;
        // A null inflater fails here, naming the parameter p0, before anything is inflated.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        View root = inflater.inflate(app.steve.focusios15.R.layout.activity_allowed, null, false);
        View toolbar = root.findViewById(app.steve.focusios15.R.id.toolbar);
        // Only the toolbar is required; when it is absent, the exception names it by its resource
        // name.
        if (toolbar == null) {
            String resourceName = root.getResources().getResourceName(app.steve.focusios15.R.id.toolbar);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TitleBarBinding titleBar = TitleBarBinding.bind(toolbar);
        return new ActivityAllowedBinding((LinearLayout) root, titleBar);
    }
    public static final AllowedActivityBindingInflater INSTANCE = new AllowedActivityBindingInflater();

    public AllowedActivityBindingInflater() {
        // Arity 1 matches invoke; the owner, name and signature only describe the reference and do
        // not change what invoke does.
        super(1, ActivityAllowedBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/tornelia/databinding/ActivityAllowedBinding;", 0);
    }
}
