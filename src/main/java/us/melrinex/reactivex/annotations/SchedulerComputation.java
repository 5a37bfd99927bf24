/*
 * Runtime-retained qualifier that keys one binding apart from the others of its type.
 */
package us.melrinex.reactivex.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface SchedulerComputation {
}
