/*
 * View contract: a view receives the presenter that drives it, typed by the generic parameter.
 */
package com.ixmebex.cow.common;

public interface BaseView<T extends BasePresenter> {
    void setPresenter(T presenter);
}
