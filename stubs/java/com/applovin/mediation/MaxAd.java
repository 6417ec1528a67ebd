/* Stand-in for AppLovin MAX's MaxAd (not served here): no ad is ever loaded, so it carries nothing. */
package com.applovin.mediation;

public interface MaxAd {
}
