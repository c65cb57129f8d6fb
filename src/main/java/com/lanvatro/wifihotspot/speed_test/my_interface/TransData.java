/*
 * Callback that passes a list of AddressInfo entries together with one chosen closest entry.
 */
package com.lanvatro.wifihotspot.speed_test.my_interface;

import com.lanvatro.wifihotspot.speed_test.model.AddressInfo;

import java.util.List;

public interface TransData {

    void trans(List<AddressInfo> listAddress, AddressInfo closestAddress);
}
