// Stand-in for the AdMob rewarded video extension (ads are not rebuilt): a full-screen ad like the interstitial.
package com.google.appinventor.components.runtime;

public class AdMobRewardedVideo extends AdMobInterstitial {
   public AdMobRewardedVideo(Form container) {
      super(container);
   }
}
