/*
 * Function object that inflates the activity_main layout into an ActivityMainBinding. It takes a
 * LayoutInflater and locates the toolbar child. The toolbar is wrapped in a TitleBarBinding, and
 * the root is cast to LinearLayout. The shared INSTANCE is what MainActivity hands to its
 * superclass as its binding factory.
 */
package com.github.tornelia.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.github.tornelia.databinding.ActivityMainBinding;
import app.ui.binding.TitleBarBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object inflaterObject){
        LayoutInflater inflater = (LayoutInflater) inflaterObject;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated with no parent and attachToRoot false, so the caller is responsible for
        // attaching the root view.
        View root = inflater.inflate(app.steve.focusios15.R.layout.activity_main, null, false);
        View toolbar = root.findViewById(app.steve.focusios15.R.id.toolbar);
        // A layout without the toolbar ID fails fast with an exception naming the resource,
        // instead of building a partial binding.
        if (toolbar == null) {
            String resourceName = root.getResources().getResourceName(app.steve.focusios15.R.id.toolbar);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TitleBarBinding titleBar = TitleBarBinding.bind(toolbar);
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException.
        return new ActivityMainBinding((LinearLayout) root, titleBar);
    }
    public static final com.github.tornelia.ui.BindingInflater INSTANCE = new com.github.tornelia.ui.BindingInflater();

    public BindingInflater() {
        // Arity 1 plus the owner class, name and JVM signature of ActivityMainBinding.inflate,
        // which describe this object as a reference to that method.
        super(1, ActivityMainBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/tornelia/databinding/ActivityMainBinding;", 0);
    }
}
