/*
 * Runtime-retained scope annotation: a binding with this scope yields one instance per component.
 */
package thwy.cust.android.ui.Base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
