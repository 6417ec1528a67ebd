/*
 * Callback pair through which banner loaders report a loaded or failed ad.
 */
package com.example.adslibrary.interfaces;

public interface AdsInterface {
    void nextActivity(boolean placementAdsShowed);
    void loadToFail(boolean placementAdsShowed);
}
