/*
 * Converts between plain CORBA object references and Door. narrow checks the type before wrapping,
 * and read and extract narrow whatever they obtain. type() lazily builds the interface TypeCode
 * once under a class lock.
 */
package org.syrimex.test.bugs.bug1011;

public abstract class DoorHelper
{
    private static volatile org.omg.CORBA.TypeCode _type;

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            synchronized (DoorHelper.class)
            {
                if (_type == null)
                {
                    _type = org.omg.CORBA.ORB.init().create_interface_tc( "IDL:org/syrimex/test/bugs/bug1011/Door:1.0", "Door");
                }
            }
        }

        return _type;
    }

    public static void insert(final org.omg.CORBA.Any any, final Door s)
    {
        any.insert_Object (s);
    }

    public static Door extract(final org.omg.CORBA.Any any)
    {
        return narrow (any.extract_Object());
    }

    public static String id()
    {
        return "IDL:org/syrimex/test/bugs/bug1011/Door:1.0";
    }

    public static Door read(final org.omg.CORBA.portable.InputStream _in)
    {
        return narrow(_in.read_Object(_DoorStub.class));
    }

    public static void write(final org.omg.CORBA.portable.OutputStream _out, final Door s)
    {
        _out.write_Object(s);
    }

    /**
     * Order matters: null passes through, and an existing Door is reused without asking _is_a.
     * Only then is _is_a consulted. A wrapped stub shares the original delegate, so both reach the
     * same target.
     */
    public static Door narrow(final org.omg.CORBA.Object obj)
    {
        if (obj == null)
        {
            return null;
        }
        else if (obj instanceof Door)
        {
            return (Door)obj;
        }
        else if (obj._is_a("IDL:org/syrimex/test/bugs/bug1011/Door:1.0"))
        {
            _DoorStub stub = new _DoorStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
            return stub;
        }

        // Reached when _is_a answers false.
        throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
    }

    /**
     * Skips the _is_a check, so any non-null reference that is not a Door gets a stub. obj must be
     * an ObjectImpl, or the cast throws ClassCastException.
     */
    public static Door unchecked_narrow(final org.omg.CORBA.Object obj)
    {
        if (obj == null)
        {
            return null;
        }
        else if (obj instanceof Door)
        {
            return (Door)obj;
        }
        else {
            final _DoorStub stub = new _DoorStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
            return stub;
        }
    }
}
