/*
 * Public class whose only member is an empty no-argument constructor; it holds no state.
 */
package com.renlavik.photo.frame;

public class DataBindingInfo {
    public DataBindingInfo() {
    }
}
