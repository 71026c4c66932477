/*
 * Declares one accessor through which a host hands out its LocMarketing instance.
 */
package com.calvitia.locmarketing;

public interface LocationMarketingApiProvider {
  LocMarketing getLocationMarketingSdk();
}
