/*
 * Lets the dependency graph create and fill TosNoticeViewImpl. attach looks up the two bindings it
 * needs. injectMembers sets the presenter field and then has the base fragment's members filled.
 * get constructs a new fragment and injects it. attach must run before injectMembers or get, since
 * both use the bindings it stores.
 */
package com.dorlatro.mpc.sdk.ui.airsidetosnotice;

import com.dorlatro.mpc.sdk.ui.base.AbstractFragmentView;

import dagger.internal.Binding;
import dagger.internal.Linker;

/**
* Dagger injection adapter for {@link TosNoticeViewImpl}.
*/
public final class TosNoticeViewImpl$$InjectAdapter extends Binding<TosNoticeViewImpl> 
{
    public Binding<TosNoticePresenter<TosNoticeView>> presenterBinding;
    public Binding<AbstractFragmentView> parentBinding;
 
    public TosNoticeViewImpl$$InjectAdapter()
    {
        // The first key provides the type, the members/ key names member injection, and false
        // marks it as not a singleton.
        super("com.dorlatro.mpc.sdk.ui.airsidetosnotice.TosNoticeViewImpl", "members/com.dorlatro.mpc.sdk.ui.airsidetosnotice.TosNoticeViewImpl",
                false, TosNoticeViewImpl.class);
    }
 
    @Override
    public void attach(Linker linker)
    {
        presenterBinding = (Binding<TosNoticePresenter<TosNoticeView>>)linker.requestBinding( "com.dorlatro.mpc.sdk.ui.airsidetosnotice.TosNoticePresenter<com.dorlatro.mpc.sdk.ui.airsidetosnotice.TosNoticeView>",
                TosNoticeViewImpl.class, TosNoticeViewImpl$$InjectAdapter.class.getClassLoader());
        // The false and true flags request this as a library binding that need not carry
        // injections of its own, so the base class may have no injectable fields.
        parentBinding = (Binding<AbstractFragmentView>)linker.requestBinding("members/com.dorlatro.mpc.sdk.ui.base.AbstractFragmentView",
                TosNoticeViewImpl.class, TosNoticeViewImpl$$InjectAdapter.class.getClassLoader(), false, true );
    }
 
    @Override
    public void injectMembers(TosNoticeViewImpl object)
    {
        object.presenter = presenterBinding.get();
        parentBinding.injectMembers(object);
    }
 
    @Override
    public TosNoticeViewImpl get()
    {
        TosNoticeViewImpl result = new TosNoticeViewImpl();
        injectMembers(result);
        return result;
    }
 
}
