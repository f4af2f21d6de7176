// PENDING(area-browser): placeholder for the ad SDK stand-in of issue "Ad SDK stand-ins and the ad host" (stubs-ads branch), only the members MainActivity calls; delete when that branch is merged.
package com.facebook.ads;

public interface AdListener {
}
