package com.dorlatro.mpc.sdk.ui.questions;

import com.dorlatro.mpc.sdk.ui.AnimatorHelper;
import com.dorlatro.mpc.sdk.ui.base.AbstractFragmentView;

import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * A {@link Binding} implementation which creates {@code QuestionsViewImpl} instances and injects
 * their {@code @Inject} annotated fields.
*/
public final class QuestionsViewImpl$$InjectAdapter extends Binding {
  /**
   * These are null until attach links them. injectMembers and newInstance depend on that having
   * happened.
   */
  public Binding<QuestionsPresenter<QuestionsView>> presenterBinding;
  public Binding<AnimatorHelper> animatorBinding;
  public Binding<AbstractFragmentView> supertypeBinding;

  public QuestionsViewImpl$$InjectAdapter() {
    // The "members/" key names the binding that fills fields of an existing instance.
    super("com.dorlatro.mpc.sdk.ui.questions.QuestionsViewImpl", "members/com.dorlatro.mpc.sdk.ui.questions.QuestionsViewImpl", false, QuestionsViewImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    presenterBinding = (Binding<QuestionsPresenter<QuestionsView>>) linker.requestBinding("com.dorlatro.mpc.sdk.ui.questions.QuestionsPresenter<com.dorlatro.mpc.sdk.ui.questions.QuestionsView>", QuestionsViewImpl.class, getClass().getClassLoader());
    animatorBinding = (Binding<AnimatorHelper>) linker.requestBinding("com.dorlatro.mpc.sdk.ui.AnimatorHelper", QuestionsViewImpl.class, getClass().getClassLoader());
    // Requested as a members binding so the fields declared in AbstractFragmentView are injected
    // as well.
    supertypeBinding = (Binding<AbstractFragmentView>) linker.requestBinding("members/com.dorlatro.mpc.sdk.ui.base.AbstractFragmentView", QuestionsViewImpl.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void injectMembers(Object object) {
    injectMembers((QuestionsViewImpl) object);
  }

  @Override
  public Object get() {
    return newInstance();
  }

  /**
   * Creates a new {@code QuestionsViewImpl} with its dependencies injected.
   */
  public QuestionsViewImpl newInstance() {
    QuestionsViewImpl result = new QuestionsViewImpl();
    injectMembers(result);
    return result;
  }

  /**
   * Injects dependencies into the fields of {@code object}. Notably,
   * this injects dependencies to supertype members.
   */
  public void injectMembers(QuestionsViewImpl object) {
    // This class's own fields are set first, then those of the supertype.
    object.presenter = presenterBinding.get();
    object.animatorHelper = animatorBinding.get();
    supertypeBinding.injectMembers(object);
  }
}
