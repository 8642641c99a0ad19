/*
 * Builds, once for the class, the same two ORBs, servant, ties and references as Example.main,
 * then checks that remote references are not local yet pass both names on, that local ones reach
 * the keeper object held here, that references still work after an Any, a CDR stream with holders
 * and unchecked_narrow, and that each Helper refuses the other package's Door and each tie an
 * unknown operation. Every test shares the one Doorkeeper, so each sets both names before asking,
 * and localCallsReachTheServant relies on its own calls being the last ones.
 */
package org.syrimex.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.PortableServer.POA;

import org.syrimex.test.bugs.bug1011.Door;
import org.syrimex.test.bugs.bug1011.DoorHelper;
import org.syrimex.test.bugs.bug1011.DoorHolder;
import org.syrimex.test.bugs.bug1011.DoorPOATie;

/**
 * Doors served by one ORB and called from a second one and from their own, as the example joins them.
 */
class DoorTest
{
    private static ORB server;
    private static ORB client;
    /**
     * Kept so tests can ask the servant directly, without going through any ORB.
     */
    private static Example.Doorkeeper keeper;
    private static DoorPOATie tie1011;
    private static org.syrimex.test.bugs.bug1012.DoorPOATie tie1012;
    private static Door local1011;
    private static org.syrimex.test.bugs.bug1012.Door local1012;
    private static Door remote1011;
    private static org.syrimex.test.bugs.bug1012.Door remote1012;

    @BeforeAll
    static void serve() throws Exception
    {
        server = Example.orb();
        client = Example.orb();
        final POA poa = Example.rootPOA(server);
        keeper = new Example.Doorkeeper();
        tie1011 = new DoorPOATie(keeper, poa);
        tie1012 = new org.syrimex.test.bugs.bug1012.DoorPOATie(keeper, poa);
        local1011 = tie1011._this(server);
        local1012 = tie1012._this(server);
        // Stringifying with the server and reading back with the client makes references that
        // travel over a connection, as in Example.main.
        remote1011 = DoorHelper.narrow(client.string_to_object(server.object_to_string(local1011)));
        remote1012 = org.syrimex.test.bugs.bug1012.DoorHelper.narrow(client.string_to_object(server.object_to_string(local1012)));
    }

    @AfterAll
    static void shutdown()
    {
        client.shutdown(true);
        server.shutdown(true);
    }

    @Test
    void remoteCallsPassBothNamesOn()
    {
        // The cast gives access to _is_local; false shows calls leave the client ORB instead of
        // reaching the servant in-process.
        assertFalse(((ObjectImpl) remote1011)._is_local());
        assertTrue(Example.enter(remote1011, "alice", "alice"));
        // False right after true shows the second call replaced the earlier name rather than
        // adding to it.
        assertFalse(Example.enter(remote1011, "alice", "bob"));
        assertFalse(((ObjectImpl) remote1012)._is_local());
        assertTrue(Example.enter(remote1012, "carol", "carol"));
        assertFalse(Example.enter(remote1012, "carol", "dave"));
    }

    @Test
    void localCallsReachTheServant()
    {
        assertTrue(((ObjectImpl) local1011)._is_local());
        local1011.knock_knock("erin");
        local1011.itsMe("erin");
        // Asking the keeper itself, not a reference, proves the local calls reached this very
        // object.
        assertTrue(keeper.canIComeIn());
        assertTrue(((ObjectImpl) local1012)._is_local());
        local1012.knock_knock("frank");
        // Still false because itsMe holds "erin" from the bug1011 call while knocked is now
        // "frank", showing both ties write the same fields.
        assertFalse(keeper.canIComeIn());
        local1012.itsMe("frank");
        assertTrue(keeper.canIComeIn());
    }

    @Test
    void referencesHandedOnStillReachTheServant()
    {
        final Any any = client.create_any();
        // One Any holds one value: the bug1012 insert below replaces this Door.
        DoorHelper.insert(any, remote1011);
        assertTrue(Example.enter(DoorHelper.extract(any), "gina", "gina"));
        org.syrimex.test.bugs.bug1012.DoorHelper.insert(any, remote1012);
        assertTrue(Example.enter(org.syrimex.test.bugs.bug1012.DoorHelper.extract(any), "gina", "gina"));

        final OutputStream out = client.create_output_stream();
        // Both references go into one stream, and the _read calls below take them out in the same
        // order, bug1011 first.
        new DoorHolder(remote1011)._write(out);
        new org.syrimex.test.bugs.bug1012.DoorHolder(remote1012)._write(out);
        final DoorHolder holder1011 = new DoorHolder();
        final org.syrimex.test.bugs.bug1012.DoorHolder holder1012 = new org.syrimex.test.bugs.bug1012.DoorHolder();
        final org.omg.CORBA.portable.InputStream in = out.create_input_stream();
        holder1011._read(in);
        holder1012._read(in);
        // False for different names shows the read-back reference carries the call to the servant
        // and the comparison really happens there.
        assertFalse(Example.enter(holder1011.value, "hank", "ivy"));
        assertTrue(Example.enter(holder1012.value, "hank", "hank"));

        final org.omg.CORBA.Object plain1011 = client.string_to_object(server.object_to_string(local1011));
        final org.omg.CORBA.Object plain1012 = client.string_to_object(server.object_to_string(local1012));
        // unchecked_narrow gives the Door type without checking the reference's type with the
        // server.
        assertTrue(Example.enter(DoorHelper.unchecked_narrow(plain1011), "jo", "jo"));
        assertTrue(Example.enter(org.syrimex.test.bugs.bug1012.DoorHelper.unchecked_narrow(plain1012), "jo", "jo"));
    }

    @Test
    void doorsOfTheOtherPackageAndUnknownOperationsAreRefused()
    {
        // Each Helper refuses a Door of the other package with BAD_PARAM, although both offer the
        // same operations.
        assertThrows(BAD_PARAM.class, () -> DoorHelper.narrow(remote1012));
        assertThrows(BAD_PARAM.class, () -> org.syrimex.test.bugs.bug1012.DoorHelper.narrow(remote1011));
        // The null streams are never touched because the unknown name is refused first; only the
        // bug1011 message text is checked.
        assertEquals("open not found",
            assertThrows(BAD_OPERATION.class, () -> tie1011._invoke("open", null, null)).getMessage());
        assertThrows(BAD_OPERATION.class, () -> tie1012._invoke("open", null, null));
    }
}
