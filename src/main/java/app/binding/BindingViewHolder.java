/*
 * RecyclerView holder base whose item view comes from a view binding. A static helper runs before
 * the super constructor: it inflates through the given binding factory with attachToParent false,
 * as RecyclerView requires, and passes the root to ViewHolder. The binding object itself is not
 * kept. setItem records the item in both fields and calls the subclass bindItem only when the item
 * is not null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class BindingViewHolder<T, VB extends ViewBinding> extends RecyclerView.ViewHolder {
    public T item;
    public T boundItem;

    public BindingViewHolder(ViewGroup parent, Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> _binding) {
        super(inflate(parent,_binding));

    }

    private static View inflate(ViewGroup parent, Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends ViewBinding> _binding) {

        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(_binding, "_binding");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
        ViewBinding binding = _binding.invoke(inflater, parent, false);

        return binding.getRoot();
    }

    public abstract void bindItem(T item);

    public final void setItem(T item) {
        this.item = item;
        this.boundItem = item;
        if (item == null) return;
        bindItem(item);
    }
}
