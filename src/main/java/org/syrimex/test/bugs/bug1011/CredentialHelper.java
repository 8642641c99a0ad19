/*
 * Builds the struct TypeCode for Credential and moves Credential values into and out of Any values
 * and CORBA streams. insert and extract go through write and read, so those two alone define the
 * wire layout: one string.
 */
package org.syrimex.test.bugs.bug1011;

public abstract class CredentialHelper
{
    /**
     * Volatile so that the double-checked lazy initialisation in type() publishes the finished
     * TypeCode to other threads.
     */
    private static volatile org.omg.CORBA.TypeCode _type;

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            synchronized (CredentialHelper.class)
            {
                if (_type == null)
                {
                    org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init();
                    // A bound of 0 makes the member an unbounded string, and the struct id comes
                    // from id() so the two always agree.
                    _type = _orb.create_struct_tc
                        (id(), "Credential", new org.omg.CORBA.StructMember[] {
                         (new org.omg.CORBA.StructMember ("secret", _orb.create_string_tc( 0 ), null))
                    });
                }
            }
        }

        return _type;
    }

    public static void insert(final org.omg.CORBA.Any any, final Credential s)
    {
        // The type is set before writing so the Any carries a matching TypeCode.
        any.type (type ());
        write (any.create_output_stream (), s);
    }

    public static Credential extract(final org.omg.CORBA.Any any)
    {
        final org.omg.CORBA.portable.InputStream in = any.create_input_stream();
        try
        {
            return read (in);
        }
        finally
        {
            // Closing happens even when read fails; an IOException on close is rethrown unchecked.
            try
            {
                in.close();
            }
            catch (final java.io.IOException e)
            {
                throw new RuntimeException("Unexpected exception " + e.toString());
            }
        }
    }

    public static String id()
    {
        return "IDL:org/syrimex/test/bugs/bug1011/Credential:1.0";
    }

    public static Credential read(final org.omg.CORBA.portable.InputStream in)
    {
        final Credential result = new Credential();
        result.secret = in.read_string();
        return result;
    }

    public static void write(final org.omg.CORBA.portable.OutputStream out, final Credential s)
    {
        out.write_string(s.secret);
    }

}
