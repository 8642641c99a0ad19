package org.syrimex.orb;

/**
 * Stand-in for the SyriMex ORB: GlassFish's ORB does the ORB work, and its Anys keep what their
 * output stream wrote. Picked with org.omg.CORBA.ORBClass=org.syrimex.orb.ORB in ORB.init.
 */
public class ORB
    extends com.sun.corba.ee.impl.orb.ORBImpl
{
    static
    {
        // GlassFish's management layer refuses to start on Java 17 without it.
        System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    }

    @Override
    public synchronized org.omg.CORBA.Any create_any()
    {
        return new Any(this);
    }
}
