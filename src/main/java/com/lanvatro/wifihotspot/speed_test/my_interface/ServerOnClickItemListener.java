/*
 * Callback for a tap on a server item, reporting its list index.
 */
package com.lanvatro.wifihotspot.speed_test.my_interface;

public interface ServerOnClickItemListener {

    void serverClick(int index);
}
