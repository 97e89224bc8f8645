// Stand-in for the AdMob interstitial extension (ads are not rebuilt): the stand-in network always has an ad.
package com.google.appinventor.components.runtime;

public class AdMobInterstitial implements Component {
   private String adUnitId;

   public AdMobInterstitial(Form container) {
   }

   public void AdUnitID(String adUnitId) {
      this.adUnitId = adUnitId;
   }

   public void LoadAd() {
      EventDispatcher.dispatchEvent(this, "AdLoaded");
   }

   public void ShowAd() {
      System.out.println("Full-screen ad: " + adUnitId);
   }
}
