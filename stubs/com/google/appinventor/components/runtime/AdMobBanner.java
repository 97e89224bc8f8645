// Stand-in for the AdMob banner extension (ads are not rebuilt): the stand-in network always has an ad.
package com.google.appinventor.components.runtime;

public class AdMobBanner implements Component {
   private String adUnitId;

   public AdMobBanner(Form container) {
   }

   public void AdUnitID(String adUnitId) {
      this.adUnitId = adUnitId;
   }

   public void Visible(boolean visible) {
      if (visible) {
         System.out.println("Banner ad: " + adUnitId);
      }
   }

   public void LoadAd() {
      EventDispatcher.dispatchEvent(this, "AdLoaded");
   }
}
