package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import j.o.b.q;
import j.o.c.k_2;

public abstract class BindingViewHolder<T> extends RecyclerView.b0 {
    public T item;

    public BindingViewHolder(ViewGroup parent, q<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends e.b0.a> _binding) {
        // Inflation sits in a static helper because the super call must be the first statement.
        super(inflate(parent,_binding));

    }

    private static View inflate(ViewGroup parent, q<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends e.b0.a> _binding) {

        k_2.e(parent, "parent");
        k_2.e(_binding, "_binding");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        k_2.d(inflater, "from(parent.context)");
        // False leaves attaching the item view to RecyclerView.
        e.b0.a binding = _binding.l(inflater, parent, false);

        return binding.b();
    }

    public abstract void bindItem(T item);

    public final void setItem(T item) {
        this.item = item;
        // A null item is stored but not bound, so bindItem never receives null.
        if (item == null) return;
        bindItem(item);
    }
}
