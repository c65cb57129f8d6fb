package app.hotspot.ui;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.SequencesKt;

/**
 * Stateless, so one INSTANCE is shared. It takes a NetworkInterface and passes its address
 * enumeration on as a sequence.
 */
public final class InterfaceAddressesLambda extends Lambda implements Function1 {
    public static final InterfaceAddressesLambda INSTANCE = new InterfaceAddressesLambda(1);

    public InterfaceAddressesLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        NetworkInterface nif = (NetworkInterface) obj;
        Enumeration<InetAddress> inetAddresses = nif.getInetAddresses();
        return SequencesKt.asSequence(CollectionsKt.iterator(inetAddresses));
    }
}
