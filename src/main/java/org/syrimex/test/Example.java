/*
 * Starts two ORBs of the org.syrimex.orb.ORB class from the same settings, serves one Doorkeeper
 * through tie skeletons of the bug1011 and bug1012 packages on the server's root POA, and calls it
 * through references the client ORB rebuilt from stringified references and through the server's
 * own ones. All four references reach the same two fields, so each enter call replaces the names
 * the previous call left. After the doors, main sends a Credential and a fixedT amount through
 * Anys of the client ORB and prints what comes back or why the amount was refused. The tests reuse
 * orb, rootPOA, Doorkeeper and enter.
 */
package org.syrimex.test;

import java.math.BigDecimal;
import java.util.Properties;

import org.omg.CORBA.Any;
import org.omg.CORBA.DATA_CONVERSION;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

import org.syrimex.test.bugs.bug1011.CORRECT_SECRET;
import org.syrimex.test.bugs.bug1011.Credential;
import org.syrimex.test.bugs.bug1011.CredentialHelper;
import org.syrimex.test.orb.connection.timeout.MyServerPackage.fixedTHelper;

/**
 * Runs the bindings as their caller does: a Door served by one ORB and called from another over
 * IIOP and from its own ORB, a Credential and a fixedT value through an Any.
 */
public final class Example
{
    /**
     * The Door of both IDL packages: the one who said itsMe may come in if it is the one who knocked.
     */
    public static final class Doorkeeper
        implements org.syrimex.test.bugs.bug1011.DoorOperations, org.syrimex.test.bugs.bug1012.DoorOperations
    {
        /**
         * Last name given to knock_knock through any reference; null until the first knock, and
         * then canIComeIn is false.
         */
        private String knocked;
        private String itsMe;

        /**
         * The three methods share one lock because both ties and remote and local calls reach this
         * one servant; a caller's knock and itsMe are still separate calls, so another caller can
         * step in between them.
         */
        public synchronized void knock_knock(final String name)
        {
            knocked = name;
            System.out.println("knock knock: " + name);
        }

        public synchronized void itsMe(final String name)
        {
            itsMe = name;
            System.out.println("it's me: " + name);
        }

        public synchronized boolean canIComeIn()
        {
            // Example: knock "alice" then itsMe "alice" gives true; itsMe "bob" gives false; itsMe
            // without any knock gives false.
            return knocked != null && knocked.equals(itsMe);
        }
    }

    private Example()
    {
    }

    /**
     * An ORB of the stand-in class whose references point at this machine.
     */
    public static org.omg.CORBA.ORB orb()
    {
        final Properties props = new Properties();
        // ORB.init builds the class named here, whose create_any hands out its own Any.
        props.setProperty("org.omg.CORBA.ORBClass", "org.syrimex.orb.ORB");
        props.setProperty("com.sun.corba.ee.ORBServerHost", "localhost");
        // No command-line arguments; every setting comes from props.
        return org.omg.CORBA.ORB.init(new String[0], props);
    }

    public static POA rootPOA(final org.omg.CORBA.ORB orb) throws Exception
    {
        final POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
        // Requests to the POA are only dispatched once its manager is active, so remote calls to
        // the Door depend on this step.
        poa.the_POAManager().activate();
        return poa;
    }

    /**
     * Always knocks, then names itself, then asks, so the answer reflects these two names unless
     * another caller changes the servant between the calls.
     */
    static boolean enter(final org.syrimex.test.bugs.bug1011.Door door, final String knocker, final String me)
    {
        door.knock_knock(knocker);
        door.itsMe(me);
        return door.canIComeIn();
    }

    /**
     * Same steps for the bug1012 Door, whose type the bug1011 overload does not take.
     */
    static boolean enter(final org.syrimex.test.bugs.bug1012.Door door, final String knocker, final String me)
    {
        door.knock_knock(knocker);
        door.itsMe(me);
        return door.canIComeIn();
    }

    public static void main(final String[] args) throws Exception
    {
        // Stops with status 2 before any ORB starts; arguments past the fourth are ignored.
        if (args.length < 4)
        {
            System.err.println("usage: Example <knocker> <itsMe> <secret> <amount>");
            System.exit(2);
        }
        final String knocker = args[0];
        final String me = args[1];

        final org.omg.CORBA.ORB server = orb();
        final org.omg.CORBA.ORB client = orb();
        try
        {
            final POA poa = rootPOA(server);
            final Doorkeeper keeper = new Doorkeeper();
            // Both ties wrap the same keeper, so calls through either package change the same
            // fields.
            final org.syrimex.test.bugs.bug1011.DoorPOATie tie1011 = new org.syrimex.test.bugs.bug1011.DoorPOATie(keeper, poa);
            final org.syrimex.test.bugs.bug1012.DoorPOATie tie1012 = new org.syrimex.test.bugs.bug1012.DoorPOATie(keeper, poa);

            // _this activates the tie in the root POA and returns a reference of the server ORB,
            // so calls on it stay in this process.
            final org.syrimex.test.bugs.bug1011.Door local1011 = tie1011._this(server);
            final org.syrimex.test.bugs.bug1012.Door local1012 = tie1012._this(server);
            // Stringified by the server and read back by the client, the reference belongs to the
            // client ORB and its calls go over a connection; narrow gives it the bug1011 Door
            // type.
            final org.syrimex.test.bugs.bug1011.Door remote1011 = org.syrimex.test.bugs.bug1011.DoorHelper.narrow(
                client.string_to_object(server.object_to_string(local1011)));
            final org.syrimex.test.bugs.bug1012.Door remote1012 = org.syrimex.test.bugs.bug1012.DoorHelper.narrow(
                client.string_to_object(server.object_to_string(local1012)));

            // Each line overwrites the names of the one before: with arguments "alice alice" all
            // four print true, with "alice bob" all four print false.
            System.out.println("bug1011 remote: may come in: " + enter(remote1011, knocker, me));
            System.out.println("bug1012 remote: may come in: " + enter(remote1012, knocker, me));
            System.out.println("bug1011 local: may come in: " + enter(local1011, knocker, me));
            System.out.println("bug1012 local: may come in: " + enter(local1012, knocker, me));

            final Any credential = client.create_any();
            // Third argument goes into an Any and back out; the comparison with
            // CORRECT_SECRET.value is only printed.
            CredentialHelper.insert(credential, new Credential(args[2]));
            final String secret = CredentialHelper.extract(credential).secret;
            System.out.println("secret: " + secret + " (correct: " + CORRECT_SECRET.value.equals(secret) + ")");

            final Any amount = client.create_any();
            try
            {
                // A fourth argument that is not a number throws NumberFormatException here, which
                // is not caught and ends main after the finally block; an amount of the wrong
                // scale or with too many digits gives DATA_CONVERSION instead.
                fixedTHelper.insert(amount, new BigDecimal(args[3]));
                System.out.println("amount: " + fixedTHelper.extract(amount));
            }
            catch (final DATA_CONVERSION e)
            {
                System.out.println("amount refused: " + e.getMessage());
            }
        }
        finally
        {
            // Runs whether or not the steps above failed; true waits for calls in progress to
            // finish.
            client.shutdown(true);
            server.shutdown(true);
        }
    }
}
