/*
 * A single no-argument callback, nextActivity, for implementers to receive one signal.
 */
package com.example.adslibrary.interfaces;

public interface SplashInterface {
    void nextActivity();
}
