/*
 * Wires the passport selector fragment's views and clicks with ButterKnife. The constructor finds
 * the toolbar, the list and two floating action buttons in the inflated source view, stores them
 * in the target's fields and sends each button's click to the target's handler. unbind undoes this
 * once, clearing the fields and listeners.
 */
package us.melrinex.ui.passports.selector;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import us.melrinex.R;

public final class PassportSelectorViewImpl_ViewBinding implements Unbinder {
    private PassportSelectorViewImpl target;

    /**
     * Kept so unbind can detach the click listener even though the target's field is cleared as
     * well.
     */
    private View fabAddView;

    private View fabSelectView;

    public PassportSelectorViewImpl_ViewBinding(final PassportSelectorViewImpl target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.passportsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'passportsRecyclerView'", RecyclerView.class);
        // findRequiredView throws if the id is missing from the layout, and the quoted text names
        // the field and method in that error. The same view backs both the field and the click
        // handler.
        view = Utils.findRequiredView(source, R.id.fabAdd, "field 'fabAdd' and method 'onAddClick'");
        target.fabAdd = Utils.castView(view, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
        fabAddView = view;
        // ButterKnife's debouncing listener ignores rapid repeated clicks, so a double tap
        // normally calls onAddClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.fabSelect, "field 'fabSelect' and method 'onSelectClick'");
        target.fabSelect = Utils.castView(view, R.id.fabSelect, "field 'fabSelect'", FloatingActionButton.class);
        fabSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectClick();
            }
        });
    }

    @Override
    public void unbind() {
        PassportSelectorViewImpl target = this.target;
        // A second unbind fails at once instead of reaching the listener views that were already
        // set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.passportsRecyclerView = null;
        target.fabAdd = null;
        target.fabSelect = null;

        fabAddView.setOnClickListener(null);
        fabAddView = null;
        fabSelectView.setOnClickListener(null);
        fabSelectView = null;
    }
}
