/*
 * Base fragment that implements the shared View contract and drives a presenter through the
 * fragment lifecycle. onCreate injects fields, onCreateView inflates the subclass layout and binds
 * views, and onViewCreated attaches the presenter. onResume and onPause start and stop it, and
 * onDestroyView detaches it. Most navigation and finishing calls go through the host activity, and
 * the delayed calls use a handler that exists only between onViewCreated and onDestroyView.
 */
package us.melrinex.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import javax.inject.Inject;

import us.melrinex.BuildConfiguration;
import us.melrinex.MelriNexApp;
import us.melrinex.ktx.ContextExtenstionsKt;

public abstract class AbstractFragmentView extends Fragment implements View {

    /**
     * Filled by injection in onCreate and used to scale the delays of the delayed calls.
     */
    @Inject
    protected BuildConfiguration buildConfiguration;

    protected Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any delayed call, because those read buildConfiguration.
        MelriNexApp.from(requireActivity().getApplication()).inject(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super, so the presenter writes into the same bundle the fragment saves.
        getPresenter().onSaveInstanceState(outState);
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        android.view.View inflateView = inflater.inflate(getLayoutResId(), container, false);
        // Binds this fragment's annotated view fields to the freshly inflated layout.
        ButterKnife.bind(this, inflateView);
        return inflateView;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each view gets a fresh handler, and onDestroyView clears it, so delayed work never outlives the
        // view.
        handler = new Handler();
        // The fragment's arguments, not the saved instance state, are handed to the presenter as
        // its saved state.
        getPresenter().attach(this, getArguments());
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().start();
    }

    @Override
    public void onPause() {
        // The presenter stops before super runs. This mirrors onResume, where super runs before start.
        getPresenter().stop();
        super.onPause();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The framework calls onViewCreated before this, so the presenter is already attached when
        // its onCreate runs.
        getPresenter().onCreate(savedInstanceState);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from launchForResult return here, because it uses the fragment's own
        // startActivityForResult.
        getPresenter().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        // Passing null drops every pending delayed launch and finish before the presenter
        // detaches.
        handler.removeCallbacksAndMessages(null);
        getPresenter().detach();
        super.onDestroyView();
    }

    @Override
    public void overrideTransition(int enterAnim, int exitAnim) {
        requireActivity().overridePendingTransition(enterAnim, exitAnim);
    }

    @Override
    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    /**
     * Delegates to startActivity above, so it also goes through the host activity.
     */
    @Override
    public void startActivity2(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void startActivityDelayed(Intent intent, int delay) {
        // The delay is scaled by buildConfiguration before posting. The launch is dropped if onDestroyView
        // runs first.
        handler.postDelayed(() -> launchActivity(intent), buildConfiguration.scaleDuration(delay));
    }

    @Override
    public void launchForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void finishActivity() {
        requireActivity().finish();
    }

    @Override
    public void finishWithResult(Intent intent) {
        // Always sets RESULT_OK with the given intent before finishing.
        requireActivity().setResult(Activity.RESULT_OK, intent);
        requireActivity().finish();
    }

    @Override
    public void finishWithResultDelayed(Intent intent, int delay) {
        // As with startActivityDelayed, the delay is scaled, and the finish is dropped if the view
        // is destroyed first.
        handler.postDelayed(() -> finishWithResultTask(intent), buildConfiguration.scaleDuration(delay));
    }

    @Override
    public void startService(Intent intent) {
        requireActivity().startService(intent);
    }

    @Override
    public void startService2(Intent intent) {
        startService(intent);
    }

    @Override
    public void showShortToast(int messageResId) {
        Toast.makeText(requireContext(), messageResId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLongToast(int messageResId) {
        Toast.makeText(requireContext(), messageResId, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLongToast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMessage(int stringResId){
        // The resource id is passed to the openLink extension with the fragment's context.
        ContextExtenstionsKt.openLink(requireContext(), stringResId);
    }

    /**
     * Every lifecycle hook above calls this, so it must return the same presenter from
     * onViewCreated until onDestroyView.
     */
    public abstract Presenter getPresenter();

    /**
     * Layout inflated in onCreateView.
     */
    public abstract int getLayoutResId();

    private void launchActivity(Intent intent) {
        startActivity(intent);
    }

    private void finishWithResultTask(Intent resultIntent) {
        finishWithResult(resultIntent);
    }
}
