/*
 * Attaches the DeclarationEntryPointViewImpl fragment to its inflated layout: the constructor
 * assigns its widget fields by id and sets click listeners that call its handler methods, and
 * unbind reverses both. Every lookup is required, so a missing id or a view of the wrong type
 * throws, with the description string naming the field or method involved. Each view that gets a
 * listener is also kept in a field here, so unbind can detach it. Both the port, line and terminal
 * text fields and their surrounding input layouts call the same handler, so a tap on either opens
 * the same search.
 */
package us.melrinex.ui.declarationEntryPoint;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import com.dorlatro.mpc.sdk.ui.R;
import us.melrinex.ui.view.PassportThumbnailView;

public class DeclarationEntryPointViewImpl_ViewBinding implements Unbinder {
    /**
     * Non-null while bindings are live; unbind clears it and uses null to detect a second call.
     */
    private DeclarationEntryPointViewImpl target;

    /**
     * Views kept only so unbind can remove their listeners; the add-passport view has no field on
     * the target at all.
     */
    private View addPassportView;
    private View portView;
    private View terminalView;
    private View lineView;
    private View entryQuestionsView;
    private View portLayoutView;
    private View lineLayoutView;
    private View terminalLayoutView;
    private View declarationHistoryView;

    public DeclarationEntryPointViewImpl_ViewBinding(final DeclarationEntryPointViewImpl target, View source) {
        this.target = target;

        // Reused for every view that is both stored in a field and given a listener.
        View view;
        // Views that need no listener are found and cast in a single call.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.passportThumbnailView = Utils.findRequiredViewAsType(source, R.id.passportThumbnailView, "field 'passportThumbnailView'", PassportThumbnailView.class);
        // Found and cast in separate steps because the same view also receives a listener; the
        // description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.etPort, "field 'etPort' and method 'onClickPort'");
        target.etPort = Utils.castView(view, R.id.etPort, "field 'etPort'", EditText.class);
        portView = view;
        // The debouncing listener filters out rapid repeat taps before doClick runs, so one quick
        // double tap does not open the search twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPort();
            }
        });
        view = Utils.findRequiredView(source, R.id.etTerminal, "field 'etTerminal' and method 'onClickTerminal'");
        target.etTerminal = Utils.castView(view, R.id.etTerminal, "field 'etTerminal'", EditText.class);
        terminalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTerminal();
            }
        });
        view = Utils.findRequiredView(source, R.id.etLine, "field 'etLine' and method 'onClickLine'");
        target.etLine = Utils.castView(view, R.id.etLine, "field 'etLine'", EditText.class);
        lineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickLine();
            }
        });
        view = Utils.findRequiredView(source, R.id.entryQuestionsButton, "field 'entryQuestionsButton' and method 'onClickEntryQuestions'");
        target.entryQuestionsButton = Utils.castView(view, R.id.entryQuestionsButton, "field 'entryQuestionsButton'", Button.class);
        entryQuestionsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickEntryQuestions();
            }
        });
        // The port layout forwards to the same handler as the port field, so taps on the layout
        // outside the text field also open the port search.
        view = Utils.findRequiredView(source, R.id.ilPort, "field 'ilPort' and method 'onClickPort'");
        target.ilPort = Utils.castView(view, R.id.ilPort, "field 'ilPort'", TextInputLayout.class);
        portLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPort();
            }
        });
        view = Utils.findRequiredView(source, R.id.ilLine, "field 'ilLine' and method 'onClickLine'");
        target.ilLine = Utils.castView(view, R.id.ilLine, "field 'ilLine'", TextInputLayout.class);
        lineLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickLine();
            }
        });
        view = Utils.findRequiredView(source, R.id.ilTerminal, "field 'ilTerminal' and method 'onClickTerminal'");
        target.ilTerminal = Utils.castView(view, R.id.ilTerminal, "field 'ilTerminal'", TextInputLayout.class);
        terminalLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTerminal();
            }
        });
        // The scroll container is only stored for scrolling and gets no listener.
        target.svContainer = Utils.findRequiredViewAsType(source, R.id.svContainer, "field 'svContainer'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.declarationHistoryButton, "field 'declarationHistoryButton' and method 'onClickDeclarationHistory'");
        target.declarationHistoryButton = Utils.castView(view, R.id.declarationHistoryButton, "field 'declarationHistoryButton'", Button.class);
        declarationHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDeclarationHistory();
            }
        });
        // This view is only a click target; its handler is bound but nothing is stored on the
        // fragment.
        view = Utils.findRequiredView(source, R.id.add_passport, "method 'onClickAddPassport'");
        addPassportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickAddPassport();
            }
        });
    }

    @Override
    public void unbind() {
        DeclarationEntryPointViewImpl target = this.target;
        // A second unbind throws here. The field is cleared before any other step, so it stays
        // cleared even if a later step fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields stops it from holding views from a destroyed layout.
        target.toolbar = null;
        target.passportThumbnailView = null;
        target.etPort = null;
        target.etTerminal = null;
        target.etLine = null;
        target.entryQuestionsButton = null;
        target.ilPort = null;
        target.ilLine = null;
        target.ilTerminal = null;
        target.svContainer = null;
        target.declarationHistoryButton = null;

        // Each listener captures the fragment, so clearing them releases the fragment from the
        // views; the listeners are removed in the order they were set.
        portView.setOnClickListener(null);
        portView = null;
        terminalView.setOnClickListener(null);
        terminalView = null;
        lineView.setOnClickListener(null);
        lineView = null;
        entryQuestionsView.setOnClickListener(null);
        entryQuestionsView = null;
        portLayoutView.setOnClickListener(null);
        portLayoutView = null;
        lineLayoutView.setOnClickListener(null);
        lineLayoutView = null;
        terminalLayoutView.setOnClickListener(null);
        terminalLayoutView = null;
        declarationHistoryView.setOnClickListener(null);
        declarationHistoryView = null;
        addPassportView.setOnClickListener(null);
        addPassportView = null;
    }
}
