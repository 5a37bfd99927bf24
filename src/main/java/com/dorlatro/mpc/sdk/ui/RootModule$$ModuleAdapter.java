/*
 * Describes RootModule to Dagger: which classes may be members-injected, which modules it pulls
 * in, and five provides bindings. getBindings registers each binding under its key. Each binding
 * holds the RootModule and, on get, reads one of its fields or a value taken from its
 * configuration. The context, configuration and key passed into RootModule thus become the values
 * every injected class receives for those keys.
 */
package com.dorlatro.mpc.sdk.ui;

import android.content.Context;

import com.dorlatro.mpc.sdk.core.MpcConfiguration;
import com.dorlatro.mpc.sdk.core.MpcCoreModule;
import com.dorlatro.mpc.sdk.core.MpcSdkTrackingDelegate;
import com.dorlatro.mpc.sdk.core.UserConfigModule;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.crypto.SecretKey;

public final class RootModule$$ModuleAdapter extends ModuleAdapter<RootModule> {
  /**
   * Each entry is a members key, "members/" plus a class name; only these classes may be
   * members-injected through this module, and MpcUi is among them.
   */
  public static final String[] INJECTS = { "members/com.dorlatro.mpc.sdk.ui.airsidetosnotice.TosNoticeViewImpl", "members/com.dorlatro.mpc.sdk.ui.cbpnotice.CbpNoticeViewImpl", "members/com.dorlatro.mpc.sdk.ui.overview.OverviewViewImpl", "members/com.dorlatro.mpc.sdk.ui.overview.OverviewDeleteDialog", "members/com.dorlatro.mpc.sdk.ui.questions.QuestionsViewImpl", "members/com.dorlatro.mpc.sdk.ui.submit.SubmitViewImpl", "members/com.dorlatro.mpc.sdk.ui.submitting.SubmittingViewImpl", "members/com.dorlatro.mpc.sdk.ui.MpcUi", };

  public static final Class<?>[] STATIC_INJECTIONS = { };

  /**
   * Bindings of these three modules join this module's own, so an injected class can draw on all
   * of them.
   */
  public static final Class<?>[] INCLUDES = {
    UserConfigModule.class,
    MpcCoreModule.class,
    MpcUiModule.class,
  };

  public RootModule$$ModuleAdapter() {
    // The flags say this module does not override others, is complete (every dependency must
    // resolve within it and its includes), and is not a library module.
    super(RootModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override public void getBindings(BindingsGroup map, RootModule module) {
    // Unqualified types use their plain type name as key; the header text key is prefixed with the
    // CbpNoticeHeaderText qualifier, so only String requests carrying that annotation receive it.
    map.contributeProvidesBinding("android.content.Context", new ProvidesContextProvidesAdapter(module));
    map.contributeProvidesBinding("com.dorlatro.mpc.sdk.core.MpcConfiguration", new ProvidesMpcConfigurationProvidesAdapter(module));
    map.contributeProvidesBinding("javax.crypto.SecretKey", new ProvidesSecretKeyProvidesAdapter(module));
    map.contributeProvidesBinding("com.dorlatro.mpc.sdk.core.MpcSdkTrackingDelegate", new ProvidesMpcSdkTrackingDelegateProvidesAdapter(module));
    map.contributeProvidesBinding("@com.dorlatro.mpc.sdk.ui.annotation.CbpNoticeHeaderText()/java.lang.String", new ProvideCbpNoticeHeaderTextProvidesAdapter(module));
  }

  public static final class ProvidesContextProvidesAdapter extends ProvidesBinding {
    public final RootModule module;

    public ProvidesContextProvidesAdapter(RootModule module) {
      // false means not a singleton, so each get calls the provider method again; the last two
      // strings identify the module class and the providing method.
      super("android.content.Context", false, "com.dorlatro.mpc.sdk.ui.RootModule", "providesContext");
      this.module = module;
      setLibrary(false);
    }

    @Override public Object get() {
      return providesContext();
    }

    public Context providesContext() {
      return module.context;
    }
  }

  public static final class ProvidesMpcConfigurationProvidesAdapter extends ProvidesBinding {
    public final RootModule module;

    public ProvidesMpcConfigurationProvidesAdapter(RootModule module) {
      super("com.dorlatro.mpc.sdk.core.MpcConfiguration", false, "com.dorlatro.mpc.sdk.ui.RootModule", "providesMpcConfiguration");
      this.module = module;
      setLibrary(false);
    }

    @Override public Object get() {
      return providesMpcConfiguration();
    }

    public MpcConfiguration providesMpcConfiguration() {
      return module.configuration;
    }
  }

  public static final class ProvidesSecretKeyProvidesAdapter extends ProvidesBinding {
    public final RootModule module;

    public ProvidesSecretKeyProvidesAdapter(RootModule module) {
      super("javax.crypto.SecretKey", false, "com.dorlatro.mpc.sdk.ui.RootModule", "providesSecretKey");
      this.module = module;
      setLibrary(false);
    }

    @Override public Object get() {
      return providesSecretKey();
    }

    public SecretKey providesSecretKey() {
      return module.secretKey;
    }
  }

  public static final class ProvidesMpcSdkTrackingDelegateProvidesAdapter extends ProvidesBinding {
    public final RootModule module;

    public ProvidesMpcSdkTrackingDelegateProvidesAdapter(RootModule module) {
      super("com.dorlatro.mpc.sdk.core.MpcSdkTrackingDelegate", false, "com.dorlatro.mpc.sdk.ui.RootModule", "providesMpcSdkTrackingDelegate");
      this.module = module;
      setLibrary(false);
    }

    @Override public Object get() {
      return providesMpcSdkTrackingDelegate();
    }

    public MpcSdkTrackingDelegate providesMpcSdkTrackingDelegate() {
      // Read from the configuration on every get, so the delegate is whatever the configuration
      // returns at that moment.
      return module.configuration.getTrackingDelegate();
    }
  }

  public static final class ProvideCbpNoticeHeaderTextProvidesAdapter extends ProvidesBinding {
    public final RootModule module;

    public ProvideCbpNoticeHeaderTextProvidesAdapter(RootModule module) {
      super("@com.dorlatro.mpc.sdk.ui.annotation.CbpNoticeHeaderText()/java.lang.String", false, "com.dorlatro.mpc.sdk.ui.RootModule", "provideCbpNoticeHeaderText");
      this.module = module;
      setLibrary(false);
    }

    @Override public Object get() {
      return provideCbpNoticeHeaderText();
    }

    public String provideCbpNoticeHeaderText() {
      // Likewise read afresh from the configuration on each get, so the header follows the current
      // configuration.
      return module.configuration.getCbpNoticeHeader();
    }
  }
}
