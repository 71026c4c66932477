/*
 * Lets an object hand out a CoreApi through getApi.
 */
package com.calvitia.positioning;

public interface CalvitiaCoreApiProvider {
    CoreApi getApi();
}
