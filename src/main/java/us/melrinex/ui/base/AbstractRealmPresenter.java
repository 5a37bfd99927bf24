/*
 * Presenter base that opens the repository's Realm while a view is attached and closes it on
 * detach. It weighs the cryptography helper's state against whether the realm file exists. attach
 * and start open a closed realm when both are present. start sends the user to WelcomeActivity
 * when the file exists without the helper initialized, and throws when the helper is initialized
 * but the file is missing.
 */
package us.melrinex.ui.base;

import android.content.Context;
import android.os.Bundle;

import java.io.File;

import timber.log.Timber;

import us.melrinex.BuildConfiguration;
import us.melrinex.analytics.Tracker;
import us.melrinex.data.CryptographyHelper;
import us.melrinex.data.RealmRepository;
import us.melrinex.ui.welcome.WelcomeActivity;

public class AbstractRealmPresenter<T extends View> extends AbstractPresenter<T> {
    private CryptographyHelper cryptographyHelper;
    private File realmFile;
    private RealmRepository repository;

    public AbstractRealmPresenter(Context context,
                                  Tracker tracker,
                                  BuildConfiguration buildConfiguration,
                                  CryptographyHelper cryptographyHelper,
                                  File realmFile,
                                  RealmRepository repository) {
        super(context, tracker, buildConfiguration);
        this.cryptographyHelper = cryptographyHelper;
        this.realmFile = realmFile;
        this.repository = repository;
    }

    protected RealmRepository getRepository() {
        return repository;
    }

    @Override
    public void attach(T view, Bundle savedState) {
        super.attach(view, savedState);

        // Opening here lets subclasses use the repository before start runs.
        if (cryptographyHelper.isInitialized() && realmFile.exists() && repository.isRealmClosed()) {
            repository.openRealm(getContext());
        }
    }

    @Override
    public void start() {
        super.start();
        // The checks exclude one another; when the helper isn't initialized and the file doesn't
        // exist, nothing happens.
        if (cryptographyHelper.isNotInitialized() && realmFile.exists()) {
            Timber.w("User is not authenticated but DB exists. Class name = %s", getClass().getName());
            getView().startActivity(WelcomeActivity.createIntent(getContext()));
        } else if (cryptographyHelper.isInitialized() && !realmFile.exists()) {
            Timber.w("Something is fishy, realm db does not exist but user is authenticated?");
            throw new IllegalStateException("Something is fishy, realm db does not exist but user is authenticated?");
        } else if (cryptographyHelper.isInitialized() && realmFile.exists() && repository.isRealmClosed()) {
            repository.openRealm(getContext());
        }
    }

    @Override
    protected void onDetached() {
        // Closes the realm on each detach; a later attach or start reopens it.
        repository.closeRealm(getContext());
    }

    protected boolean hasRecords() {
        return repository.isRealmOpen();
    }
}
