// Stand-in for Banner (com.youth.banner), not served by any registry: only the members this app calls.
package com.youth.banner.listener;

/** Called with the index of the tapped banner page. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
