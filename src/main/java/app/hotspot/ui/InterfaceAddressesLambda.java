package app.hotspot.ui;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

/**
 * Stateless, so one INSTANCE is shared. It takes a NetworkInterface and passes its address
 * enumeration on, wrapped in g4.h_2.
 */
public final class InterfaceAddressesLambda extends p4.j_2 implements o4.l_2 {
    public static final InterfaceAddressesLambda INSTANCE = new InterfaceAddressesLambda(1);

    public InterfaceAddressesLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        NetworkInterface nif = (NetworkInterface) obj;
        Enumeration<InetAddress> inetAddresses = nif.getInetAddresses();
        return v4.f_2.z(new g4.h_2(inetAddresses));
    }
}
