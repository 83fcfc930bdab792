/*
 * Wraps a list of AddressSettingListBean entries under data; the field stays null until setData
 * runs, and getData returns that same list reference, not a copy.
 */
package com.evdavik.polo.bean.mine;

import java.util.List;

public class AddressList {
    /**
     * id :
     * accountId :
     * userName :
     * userSex :
     * userMobile :
     * addressArea : 610000-610400-610431
     * addressDetails :
     */

    private List<AddressSettingListBean> data;

    public List<AddressSettingListBean> getData() {
        return data;
    }

    public void setData(List<AddressSettingListBean> data) {
        this.data = data;
    }
}
