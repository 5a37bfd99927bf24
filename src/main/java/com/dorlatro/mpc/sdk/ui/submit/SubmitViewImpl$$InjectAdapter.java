/*
 * Dagger binding that builds a SubmitViewImpl and fills its injected members. attach looks up the
 * presenter binding and the superclass member binding, and injectMembers uses both, so attach must
 * have run first.
 */
package com.dorlatro.mpc.sdk.ui.submit;

import com.dorlatro.mpc.sdk.ui.base.AbstractFragmentView;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class SubmitViewImpl$$InjectAdapter extends Binding<SubmitViewImpl> {

  public Binding<SubmitPresenter<SubmitView>> presenterBinding;
  public Binding<AbstractFragmentView> fragmentViewBinding;

  public SubmitViewImpl$$InjectAdapter(){
    // Registered under the class key and its members key, and not as a singleton, so get returns a
    // new view each time.
    super(
        "com.dorlatro.mpc.sdk.ui.submit.SubmitViewImpl", "members/com.dorlatro.mpc.sdk.ui.submit.SubmitViewImpl",
        false, SubmitViewImpl.class
    );
  }

  @Override
  public void attach(Linker linker){
    presenterBinding = (Binding<SubmitPresenter<SubmitView>>) linker.requestBinding(
        "com.dorlatro.mpc.sdk.ui.submit.SubmitPresenter<com.dorlatro.mpc.sdk.ui.submit.SubmitView>",
        SubmitViewImpl.class, getClass().getClassLoader()
    );
    fragmentViewBinding = (Binding<AbstractFragmentView>) linker.requestBinding(
        "members/com.dorlatro.mpc.sdk.ui.base.AbstractFragmentView", SubmitViewImpl.class,
        getClass().getClassLoader(), false, true
    );
  }

  @Override
  public void injectMembers(SubmitViewImpl object){
    // Assigns the public field directly, then lets the AbstractFragmentView binding inject the
    // members that superclass declares.
    object.presenter = presenterBinding.get();
    fragmentViewBinding.injectMembers(object);
  }

  @Override
  public SubmitViewImpl get(){
    SubmitViewImpl result = new SubmitViewImpl();
    injectMembers(result);
    return result;
  }
}
