/*
 * Shows the screen where the user picks passports, a port, a line and a terminal, then submits
 * them as a trip. It is a passive view: the click handlers forward to the injected presenter, and
 * the presenter calls back into the show and set methods to fill the form. Choices cascade
 * downward: a new port clears the line and terminal, and a new line clears the terminal, so later
 * fields never keep a value chosen for an earlier, replaced choice. The widget fields are assigned
 * by the companion view-binding class and cleared again on unbind.
 */
package us.melrinex.ui.declarationEntryPoint;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlatro.mpc.sdk.core.Passport;
import com.dorlatro.mpc.sdk.ui.MpcUi;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.dorlatro.mpc.sdk.ui.R;
import us.melrinex.ui.base.AbstractFragmentView;
import us.melrinex.ui.base.Presenter;
import us.melrinex.ui.dialog.TripHistoryIncompleteDialog;
import us.melrinex.ui.view.PassportThumbnailView;

public class DeclarationEntryPointViewImpl extends AbstractFragmentView implements DeclarationEntryPointView {

    /**
     * Filled by members injection; getPresenter hands it to the base class, and every click
     * handler below delegates to it.
     */
    @Inject DeclarationEntryPointPresenter<DeclarationEntryPointView> presenter;

    /**
     * Assigned by id from the bound layout and set back to null on unbind, so these are only
     * usable while the view is bound.
     */
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.passportThumbnailView) PassportThumbnailView passportThumbnailView;
    @BindView(R.id.etPort) EditText etPort;
    @BindView(R.id.etTerminal) EditText etTerminal;
    @BindView(R.id.etLine) EditText etLine;
    @BindView(R.id.entryQuestionsButton) Button entryQuestionsButton;
    @BindView(R.id.ilPort) TextInputLayout ilPort;
    @BindView(R.id.ilLine) TextInputLayout ilLine;
    @BindView(R.id.ilTerminal) TextInputLayout ilTerminal;
    @BindView(R.id.svContainer) ScrollView svContainer;
    @BindView(R.id.declarationHistoryButton) Button declarationHistoryButton;

    /**
     * The arguments go through setArguments so the fragment framework keeps them when it recreates
     * the fragment.
     */
    public static DeclarationEntryPointViewImpl newInstance(Bundle args) {
        DeclarationEntryPointViewImpl declarationEntryPointFragment = new DeclarationEntryPointViewImpl();
        declarationEntryPointFragment.setArguments(args);
        return declarationEntryPointFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_declaration_entry_point;
    }

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    /**
     * Only the history button's alpha changes (1 when loading is true, 0.5 when false); the button
     * stays enabled, so clicks still reach the presenter.
     */
    @Override
    public void showLoading(boolean loading) {
        if(loading) {
            declarationHistoryButton.setAlpha(1f);
        } else {
            declarationHistoryButton.setAlpha(0.5f);
        }
    }

    @Override
    public void showError(@StringRes int error) {
        // The argument is a string resource id, not text; requireContext throws if the fragment is
        // not attached when an error arrives.
        Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setupToolbar reads the toolbar field, so it runs only after super.onCreateView has
        // returned.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setupToolbar();
        return view;
    }

    private void setupToolbar() {
        // Without this the fragment would not receive the home item in onOptionsItemSelected. The
        // cast requires the host to be an AppCompatActivity; a null activity simply skips toolbar
        // setup.
        setHasOptionsMenu(true);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            activity.setSupportActionBar(toolbar);
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            activity.getSupportActionBar().setTitle(R.string.declaration_entry_title);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home (up) item finishes the whole host activity, not just this fragment, and then
        // applies the transition with the two given resource ids; other items fall through to the
        // base class.
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                getActivity().finish();
                overrideTransition(2130772026, 2130772024);
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public void showPassports(ArrayList<String> ids) {
        // Clearing first makes the call replace the shown passports rather than append to them.
        passportThumbnailView.clear();
        passportThumbnailView.addPassportIds(ids);
    }

    @Override
    public void showPortSelection(String port, boolean hideTerminal) {
        // A new port invalidates any earlier line and terminal, so both are emptied. GONE removes
        // the terminal input from layout entirely instead of leaving a blank gap.
        etPort.setText(port);
        etLine.setText(null);
        etTerminal.setText(null);
        if (hideTerminal) {
            ilTerminal.setVisibility(View.GONE);
        } else {
            ilTerminal.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSelection(String item) {
        // Picking a line empties the terminal. The scroll is posted so it runs after the next
        // layout pass, when the scroll view's height already includes the updated content.
        etLine.setText(item);
        etTerminal.setText(null);
        svContainer.post(this::scrollToBottom);
    }

    private void scrollToBottom() {
        svContainer.fullScroll(View.FOCUS_DOWN);
    }

    @Override
    public void showTerminal(String terminal) {
        etTerminal.setText(terminal);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        entryQuestionsButton.setEnabled(enabled);
    }

    @Override
    public void clearPassports() {
        // Resets the whole form, not only the passports: all three text fields, the terminal's
        // visibility, the submit button and the thumbnails.
        etPort.setText(null);
        etTerminal.setText(null);
        etLine.setText(null);
        ilTerminal.setVisibility(View.GONE);
        entryQuestionsButton.setEnabled(false);
        passportThumbnailView.clear();
    }

    @Override
    public void showPassportsSection(boolean visible) {
        // Changes only clickability and enabled state; the inputs stay on screen whatever the
        // flag.
        ilPort.setClickable(visible);
        etPort.setEnabled(visible);

        ilLine.setClickable(visible);
        etLine.setEnabled(visible);

        ilTerminal.setClickable(visible);
        etTerminal.setEnabled(visible);
    }

    @Override
    public void showTrip(List<Passport> passports, String portOfEntry, String line, String terminal) {
        // Passes the trip values straight to the MpcUi notice, using the host activity;
        // requireActivity throws when detached.
        MpcUi.getInstance(requireContext()).showNotice(requireActivity(),500,passports,portOfEntry,line,terminal);
    }

    /**
     * No ids are listed here; the companion binding class decides which views call each handler.
     */
    @OnClick
    void onClickAddPassport() {
        presenter.openPassportSelector();
    }

    @OnClick
    void onClickPort() {
        presenter.openPortSearch();
    }

    @OnClick
    void onClickLine() {
        presenter.openLineSearch();
    }

    @OnClick
    void onClickTerminal() {
        presenter.openTerminalSearch();
    }

    @OnClick
    void onClickEntryQuestions() {
        presenter.submitTrip();
    }

    @OnClick
    void onClickDeclarationHistory() {
        presenter.onHistoryClick();
    }

    @Override
    public void showHistoryNotFound() {
        // Shown through the parent fragment manager under a fixed tag, so a duplicate can be
        // looked up by that tag.
        TripHistoryIncompleteDialog dialog = TripHistoryIncompleteDialog.newInstance();
        dialog.show(getParentFragmentManager(), "trip_history_incomplete_dialog");
    }
}
