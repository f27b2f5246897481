/*
 * Presenter contract: a subscribe and unsubscribe pair of hooks.
 */
package com.ixmebex.cow.common;

public interface BasePresenter {
    void subscribe();
    void unsubscribe();

}
