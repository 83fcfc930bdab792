/*
 * Stand-in for the Baidu location SDK's options, which no registry serves: only whether a fix
 * carries its address.
 */
package com.baidu.location;

public class LocationClientOption {

    boolean isNeedAddress;

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }
}
