package com.github.tornelia.ui.allowed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import app.ads.AdMarker;
import com.github.tornelia.databinding.ActivityAllowedBinding;
import app.ui.binding.TitleBarBinding;
import app.focus.ui.AdStateSource;
import app.focus.ui.AdUiState;
import com.github.tornelia.ui.MainViewModel;

import e.j.b.f_2;
import e.r.o0;

import j.e_2;
import j.o.c.k_2;
import j.o.c.x;

import k.a.l2.d1;
import k.a.l2.f1;
import k.a.l2.q0;

public final class AllowedNotificationActivity extends HiltBindingActivity implements AdStateSource {

    public static final int INITIAL_INDEX = 0;

    public final j.c viewModel;

    public q0<AdMarker> state;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The cast holds only because the inflater given to super builds an
        // ActivityAllowedBinding.
        TitleBarBinding titleBar = ((ActivityAllowedBinding) getBinding()).titleBar;
        TextView title = titleBar.title;
        k_2.d(title, "title");
        e.u.a
                .b(title,"Allowed Notifications");
        ImageButton btnLeft = titleBar.btnLeft;
        k_2.d(btnLeft, "btnLeft");
        e.u.a.I(btnLeft, true);
        titleBar.btnLeft.setOnClickListener(new AllowedBackClickListener(this));

        e.u.a
                .E(((MainViewModel) AllowedNotificationActivity
                .this.viewModel.getValue()).transform(
                        AdUiState.Idle.INSTANCE).adMarker,
                        AllowedNotificationActivity.this,
                        new AllowedAdObserver(AllowedNotificationActivity.this));
    }

    public AllowedNotificationActivity() {
        // This resolves to the allowed package's BindingInflater, which inflates activity_allowed.
        // The class of the same name in com.github.tornelia.ui inflates activity_main.
        super(BindingInflater.INSTANCE);

        // Built with this package's producers, so the view model comes from this activity's own
        // store.
        viewModel = new o0(x.a(MainViewModel.class), new ViewModelStoreProducer(AllowedNotificationActivity.this), new DefaultFactoryProducer(AllowedNotificationActivity.this));

        state = f1.a(null);
    }

    /**
     * categoryId may be null and is put into the extras unchanged. With a null context the intent
     * is built but never started, so nothing happens.
     */
    public static final void start(Context context, Integer categoryId, int tabIndex) {
        Intent intent = new Intent(context, AllowedNotificationActivity.class);
        intent.putExtras(f_2.h(new e_2<>("categoryId", categoryId), new e_2<>("tabIndex", Integer.valueOf(tabIndex))));
        if (context != null) {
            context.startActivity(intent);
        }
    }

    @Override
    public d1<AdMarker> observeAds() {
        return this.state;
    }
}
