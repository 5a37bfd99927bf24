/*
 * Builds CbpNoticeViewImpl for the dependency graph. attach resolves the presenter binding and the
 * base fragment's member binding. injectMembers fills the presenter field before handing the same
 * object to the base members. get makes a fresh fragment and runs that injection. attach must have
 * run first, or both later methods have no bindings to use.
 */
package com.dorlatro.mpc.sdk.ui.cbpnotice;

import com.dorlatro.mpc.sdk.ui.base.AbstractFragmentView;

import dagger.internal.Binding;
import dagger.internal.Linker;

/**
* Dagger injection adapter for {@link CbpNoticeViewImpl}.
*/
public final class CbpNoticeViewImpl$$InjectAdapter extends Binding<CbpNoticeViewImpl> 
{
    public Binding<CbpNoticePresenter<CbpNoticeView>> presenterBinding;
    public Binding<AbstractFragmentView> parentBinding;
 
    public CbpNoticeViewImpl$$InjectAdapter()
    {
        // Gives the provide key, the members/ key for field injection, and false for a
        // non-singleton binding.
        super("com.dorlatro.mpc.sdk.ui.cbpnotice.CbpNoticeViewImpl", "members/com.dorlatro.mpc.sdk.ui.cbpnotice.CbpNoticeViewImpl",
                false, CbpNoticeViewImpl.class);
    }
 
    @Override
    public void attach(Linker linker)
    {
        presenterBinding = (Binding<CbpNoticePresenter<CbpNoticeView>>)linker.requestBinding( "com.dorlatro.mpc.sdk.ui.cbpnotice.CbpNoticePresenter<com.dorlatro.mpc.sdk.ui.cbpnotice.CbpNoticeView>",
                CbpNoticeViewImpl.class, CbpNoticeViewImpl$$InjectAdapter.class.getClassLoader());
        // Flags false and true request a library binding without required injections, so the base
        // fragment may declare no injectable fields.
        parentBinding = (Binding<AbstractFragmentView>)linker.requestBinding("members/com.dorlatro.mpc.sdk.ui.base.AbstractFragmentView",
                CbpNoticeViewImpl.class, CbpNoticeViewImpl$$InjectAdapter.class.getClassLoader(), false, true );
    }
 
    @Override
    public void injectMembers(CbpNoticeViewImpl object)
    {
        object.presenter = presenterBinding.get();
        parentBinding.injectMembers(object);
    }
 
    @Override
    public CbpNoticeViewImpl get()
    {
        CbpNoticeViewImpl result = new CbpNoticeViewImpl();
        injectMembers(result);
        return result;
    }
 
}
